// Stand-in for Compose's SnapshotThreadLocal thread map (compile-only).
package unnamed;

public class ValueTable {
    public Object[] values = new Object[0];

    /**
     * This always gives -1, and with below ignores its arguments and returns this, where Compose's
     * thread map finds and adds per-thread entries.
     */
    public int indexOf(long threadId) {
        return -1;
    }

    public ValueTable with(long threadId, Object value) {
        return this;
    }
}
