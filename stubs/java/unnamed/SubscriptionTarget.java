// Stand-in for a subscription target that subscribers attach to (compile-only).
package unnamed;

public interface SubscriptionTarget {
    static void attach(SubscriptionTarget target, Subscriber subscriber) {
    }
}
