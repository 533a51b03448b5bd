/*
 * Immutable update state carrying one Release; equals, hashCode and toString all derive from that
 * release alone.
 */
package unnamed;

public final class AwaitingInstallPermissionState implements UpdateState {
    public final Release release;

    public AwaitingInstallPermissionState(Release release) {
        this.release = release;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Both equality and hashCode dereference release, so a null release makes either of them
        // throw NullPointerException.
        return (obj instanceof AwaitingInstallPermissionState) && this.release.equals(((AwaitingInstallPermissionState) obj).release);
    }

    public final int hashCode() {
        return this.release.hashCode();
    }

    public final String toString() {
        return "AwaitingInstallPermission(release=" + this.release + ')';
    }
}
