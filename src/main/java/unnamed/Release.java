/*
 * Immutable description of an available app release: version code and name, title and notes,
 * whether it is required, how it is delivered, and an optional APK asset and redirect URL. It is a
 * plain value type, and equals, hashCode and toString cover all ten fields. Two instances
 * therefore compare equal only when every field matches, including the nested ReleaseAsset.
 */
package unnamed;

import java.util.Objects;

public final class Release {
    public final String id;
    public final long versionCode;
    public final String versionName;
    public final String title;
    public final String releaseNotes;
    public final boolean required;
    public final DeliveryMode deliveryMode;
    public final String mandatoryAfter;
    public final ReleaseAsset apkAsset;
    public final String redirectUrl;

    public Release(String id, long versionCode, String versionName, String title, String releaseNotes, boolean required,
            DeliveryMode deliveryMode, String mandatoryAfter, ReleaseAsset apkAsset, String redirectUrl) {
        this.id = id;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.title = title;
        this.releaseNotes = releaseNotes;
        this.required = required;
        this.deliveryMode = deliveryMode;
        this.mandatoryAfter = mandatoryAfter;
        this.apkAsset = apkAsset;
        this.redirectUrl = redirectUrl;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Release)) {
            return false;
        }
        Release o = (Release) obj;
        // The long, boolean and enum fields compare with ==, while strings and the asset use
        // Objects.equals, so a null field matches only another null.
        return Objects.equals(id, o.id) && versionCode == o.versionCode && Objects.equals(versionName, o.versionName)
                && Objects.equals(title, o.title) && Objects.equals(releaseNotes, o.releaseNotes) && required == o.required
                && deliveryMode == o.deliveryMode && Objects.equals(mandatoryAfter, o.mandatoryAfter)
                && Objects.equals(apkAsset, o.apkAsset) && Objects.equals(redirectUrl, o.redirectUrl);
    }

    public final int hashCode() {
        // Objects.hash boxes versionCode and required and hashes the same ten fields that equals
        // compares, so equal releases always hash alike.
        return Objects.hash(id, versionCode, versionName, title, releaseNotes, required, deliveryMode, mandatoryAfter, apkAsset, redirectUrl);
    }

    public final String toString() {
        return "Release(id=" + id + ", versionCode=" + versionCode + ", versionName=" + versionName + ", title=" + title
                + ", releaseNotes=" + releaseNotes + ", required=" + required + ", deliveryMode=" + deliveryMode
                + ", mandatoryAfter=" + mandatoryAfter + ", apkAsset=" + apkAsset + ", redirectUrl=" + redirectUrl + ')';
    }
}
