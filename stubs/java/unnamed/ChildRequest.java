// Stand-in for a queued child request of the request queue (compile-only).
package unnamed;

public class ChildRequest {
    public Waiter request;
}
