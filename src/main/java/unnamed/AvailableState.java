/*
 * Update state that holds a release which can be acted on. Equality and hash depend only on the
 * release, so two instances wrapping equal releases compare equal.
 */
package unnamed;

import java.util.Objects;

public final class AvailableState implements UpdateState {
    public final Release release;

    public AvailableState(Release release) {
        this.release = release;
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof AvailableState && Objects.equals(release, ((AvailableState) obj).release));
    }

    public final int hashCode() {
        return Objects.hashCode(release);
    }

    public final String toString() {
        return "Available(release=" + release + ')';
    }
}
