// Stand-in for a merged suspend lambda (compile-only).
package unnamed;

public class TaggedSuspendFunction {
    public TaggedSuspendFunction(Object payload, Object target, Object continuation, byte tag) {
    }
}
