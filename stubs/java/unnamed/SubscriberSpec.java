// Stand-in for a subscriber and its builder (compile-only).
package unnamed;

public class SubscriberSpec {
    public Subscriber subscriber;
    public SubscriberBuilder builder;
}
