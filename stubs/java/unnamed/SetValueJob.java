// Stand-in for a suspend job that sets a value pair (compile-only).
package unnamed;

public class SetValueJob {
    public SetValueJob(Scope target, float x, float y, Object continuation) {
    }
}
