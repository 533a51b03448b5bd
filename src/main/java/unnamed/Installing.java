/*
 * Update state holding only a release. Equal releases give equal states.
 */
package unnamed;

import java.util.Objects;

public final class Installing implements UpdateState {
    public final Release release;

    public Installing(Release release) {
        this.release = release;
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof Installing && Objects.equals(release, ((Installing) obj).release));
    }

    public final int hashCode() {
        return Objects.hashCode(release);
    }

    public final String toString() {
        return "Installing(release=" + release + ')';
    }
}
