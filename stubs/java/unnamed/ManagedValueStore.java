// Stand-in for Compose's managed values store (compile-only).
package unnamed;

public class ManagedValueStore {
    public boolean abandoned;
    public boolean entered;

    public void onEnter() {
    }
}
