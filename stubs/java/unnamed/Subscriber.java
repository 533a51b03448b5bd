// Stand-in for a subscriber (compile-only).
package unnamed;

public class Subscriber {
    public Subscriber(SubscriberBuilder builder, SubscriberCore core) {
    }
}
