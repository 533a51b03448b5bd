/*
 * An immutable value that pairs a numeric version code with a version name and is compared by both
 * fields.
 */
package unnamed;

import java.util.Objects;

public final class LatestVersion {
    public final long versionCode;
    public final String versionName;

    public LatestVersion(long versionCode, String versionName) {
        this.versionCode = versionCode;
        this.versionName = versionName;
    }

    /**
     * Objects.equals lets a null versionName match only another null one; hashCode uses the same
     * two fields, so equal objects hash alike.
     */
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof LatestVersion && versionCode == ((LatestVersion) obj).versionCode
                && Objects.equals(versionName, ((LatestVersion) obj).versionName));
    }

    public final int hashCode() {
        return Objects.hash(versionCode, versionName);
    }
}
