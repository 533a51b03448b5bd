// Stand-in for kotlinx.coroutines.flow.FlowCollector (compile-only).
package unnamed;

public interface FlowSink {
}
