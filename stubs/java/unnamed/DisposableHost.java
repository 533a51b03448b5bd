// Stand-in for a holder of a subscription target and its factory (compile-only).
package unnamed;

public class DisposableHost {
    public SubscriptionTarget disposable;
    public DisposableFactory factory;
}
