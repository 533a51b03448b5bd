/*
 * Update state for a failed step, holding the release and a message. Equality and hash cover both
 * fields, and Objects.equals lets either be null.
 */
package unnamed;

import java.util.Objects;

public final class FailedState implements UpdateState {
    public final Release release;
    public final String message;

    public FailedState(Release release, String message) {
        this.release = release;
        this.message = message;
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof FailedState && Objects.equals(release, ((FailedState) obj).release)
                && Objects.equals(message, ((FailedState) obj).message));
    }

    public final int hashCode() {
        return Objects.hash(release, message);
    }

    public final String toString() {
        return "Failed(release=" + release + ", message=" + message + ')';
    }
}
