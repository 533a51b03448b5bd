// Stand-in for a holder of a cancellable job (compile-only).
package unnamed;

public class JobOwner {
    public Cancellable job;
}
