/*
 * Update state wrapping a Release. Equality compares the wrapped release, two null releases are
 * equal, and toString prints ReadyToInstall(...) without the State suffix.
 */
package unnamed;

import java.util.Objects;

public final class ReadyToInstallState implements UpdateState {
    public final Release release;

    public ReadyToInstallState(Release release) {
        this.release = release;
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ReadyToInstallState && Objects.equals(release, ((ReadyToInstallState) obj).release));
    }

    public final int hashCode() {
        return Objects.hashCode(release);
    }

    public final String toString() {
        return "ReadyToInstall(release=" + release + ')';
    }
}
