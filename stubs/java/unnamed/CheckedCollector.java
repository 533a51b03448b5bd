// Stand-in for kotlinx.coroutines' SafeCollector (compile-only).
package unnamed;

public class CheckedCollector extends ContinuationBase implements FlowSink {
    /**
     * Both arguments are dropped here; SafeCollector keeps the collector and its context.
     */
    public CheckedCollector(FlowSink downstream, Object context) {
    }
}
