// Stand-in for a factory of subscription targets (compile-only).
package unnamed;

public interface DisposableFactory {
    SubscriptionTarget create();
}
