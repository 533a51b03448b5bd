// Stand-in for a subscriber core (compile-only).
package unnamed;

public class SubscriberCore {
    public SubscriberCore(Object parent, SubscriberBuilder builder) {
    }
}
