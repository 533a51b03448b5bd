// Stand-in for kotlinx.coroutines.flow.Flow (compile-only).
package unnamed;

public interface ValueFlow {
    Object collect(FlowSink collector, Resumable continuation);
}
