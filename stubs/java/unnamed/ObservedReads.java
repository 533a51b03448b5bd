// Stand-in for a snapshot flow read observer (compile-only).
package unnamed;

public class ObservedReads {
    public Object lock;
    public HashedObjectSet readSet;
    public Object stateObject;
    public Waiter waiter;
}
