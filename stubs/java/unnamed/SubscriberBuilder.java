// Stand-in for a subscriber list builder (compile-only).
package unnamed;

import java.util.List;

public class SubscriberBuilder {
    public List subscribers;
}
