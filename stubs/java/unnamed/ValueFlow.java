// Stand-in for kotlinx.coroutines.flow.Flow (compile-only).
package unnamed;

public interface ValueFlow {
    Object collectInto(FlowSink collector, Resumable continuation);
}
