/*
 * Update state carrying the release under verification; equals and hashCode depend on the release
 * alone, so a fresh instance built from an equal release compares equal under assertEquals.
 */
package unnamed;

import java.util.Objects;

public final class VerifyingState implements UpdateState {
    public final Release release;

    public VerifyingState(Release release) {
        this.release = release;
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof VerifyingState && Objects.equals(release, ((VerifyingState) obj).release));
    }

    public final int hashCode() {
        return Objects.hashCode(release);
    }

    public final String toString() {
        return "Verifying(release=" + release + ')';
    }
}
