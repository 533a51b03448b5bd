/*
 * Update state that wraps one Release. Two instances are equal when their releases are equal,
 * including when both are null, and hashCode is 0 for a null release.
 */
package unnamed;

import java.util.Objects;

public final class OpeningPage implements UpdateState {
    public final Release release;

    public OpeningPage(Release release) {
        this.release = release;
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof OpeningPage && Objects.equals(release, ((OpeningPage) obj).release));
    }

    public final int hashCode() {
        return Objects.hashCode(release);
    }

    public final String toString() {
        return "OpeningPage(release=" + release + ')';
    }
}
