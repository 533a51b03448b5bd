// Stand-in for the continuation of a flow's collect as R8 merged it (compile-only).
package unnamed;

public class CollectContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public Object savedContext;
    public ContinuationBase collector;

    public CollectContinuation(Object owner, Resumable completion) {
    }
}
