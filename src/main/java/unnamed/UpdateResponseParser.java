/*
 * Turns the update service's JSON reply into an UpdateResponse and rejects malformed data with an
 * UpdateException. parseUpdateResponse reads the data object and requires a positive current
 * version. It validates the optional latest version and update release, clamps the manifest
 * revision and revalidation delay, and collects non-blank trusted origins into a frozen set.
 * parseRelease validates a single release. An in-app APK release must carry a complete asset with
 * a lowercase hex SHA-256 and no redirect, while an external-page release must carry a redirect
 * and no asset.
 */
package unnamed;

import java.util.Objects;
import kotlin.ranges.RangesKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 解析升级服务返回的数据
 */
public abstract class UpdateResponseParser {
    /**
     * Requires exactly 64 lowercase hex characters, so an uppercase digest fails.
     */
    public static final Regex APK_SHA256_PATTERN = new Regex("^[a-f0-9]{64}$");

    public static Release parseRelease(JSONObject object) {
        String id = StringsKt.trim(object.optString("id")).toString();
        long versionCode = object.optLong("versionCode", 0L);
        String versionName = StringsKt.trim(object.optString("versionName")).toString();
        String title = StringsKt.trim(object.optString("title")).toString();
        // The delivery mode is not trimmed and must match exactly. A missing key reads as an empty
        // string and is rejected.
        String deliveryModeText = object.optString("deliveryMode");

        DeliveryMode deliveryMode;
        if (Objects.equals(deliveryModeText, "in_app_apk")) {
            deliveryMode = DeliveryMode.IN_APP_APK;
        } else if (Objects.equals(deliveryModeText, "external_page")) {
            deliveryMode = DeliveryMode.EXTERNAL_PAGE;
        } else {
            // The mode is checked before the other fields, so a bad mode is reported even when the
            // other fields are also wrong.
            throw new UpdateException("升级交付方式无效");
        }

        // A missing or zero versionCode reads as 0, so it fails here just like a negative one.
        if (id.length() == 0 || versionCode <= 0 || versionName.length() == 0 || title.length() == 0) {
            throw new UpdateException("升级版本信息无效");
        }
        JSONObject apkJSON = object.optJSONObject("apk");
        ReleaseAsset apk = null;
        if (apkJSON != null) {
            String url = StringsKt.trim(apkJSON.optString("url")).toString();
            String fileName = StringsKt.trim(apkJSON.optString("fileName")).toString();
            // A missing size defaults to 0, which an in-app APK release then rejects.
            long sizeBytes = apkJSON.optLong("sizeBytes", 0L);
            String sha256 = StringsKt.trim(apkJSON.optString("sha256")).toString();
            apk = new ReleaseAsset(url, fileName, sizeBytes, sha256);
        }
        // A blank or whitespace-only redirect counts as absent.
        String redirectText = StringsKt.trim(object.optString("redirectUrl")).toString();
        String redirectUrl = null;
        if (redirectText.length() != 0) {
            redirectUrl = redirectText;
        }

        switch (deliveryMode) {
            case IN_APP_APK:
                if (apk == null
                        || apk.url.length() == 0
                        || apk.fileName.length() == 0
                        || apk.sizeBytes <= 0
                        || !APK_SHA256_PATTERN.matches(apk.sha256)) {
                    throw new UpdateException("APK 制品信息无效");
                }
                if (redirectUrl != null) {
                    throw new UpdateException("APK 升级不能包含跳转地址");
                }
                break;

            case EXTERNAL_PAGE:
                if (redirectUrl == null || apk != null) {
                    throw new UpdateException("外部更新页面信息无效");
                }
                break;

            default:
                ColorTransferConverter.fail();
                return null;
        }
        // Unlike the other text fields, the release notes are neither trimmed nor required.
        String releaseNotes = object.optString("releaseNotes");
        boolean required = object.optBoolean("required", false);
        String mandatoryAfterText = StringsKt.trim(object.optString("mandatoryAfter")).toString();
        String mandatoryAfter = null;
        if (mandatoryAfterText.length() != 0) {
            mandatoryAfter = mandatoryAfterText;
        }
        return new Release(
                id,
                versionCode,
                versionName,
                title,
                releaseNotes,
                required,
                deliveryMode,
                mandatoryAfter,
                apk,
                redirectUrl);
    }

    public static UpdateResponse parseUpdateResponse(String response) throws JSONException {
        // Text that is not valid JSON throws JSONException from the constructor. A missing or
        // non-object data field becomes an UpdateException instead.
        JSONObject object = (new JSONObject(response)).optJSONObject("data");
        if (object == null) {
            throw new UpdateException("升级服务响应无效");
        }
        long currentVersionCode = object.optLong("currentVersionCode", 0L);
        if (currentVersionCode <= 0) {
            throw new UpdateException("升级服务未返回当前版本");
        }
        JSONObject latestJSON = object.optJSONObject("latestVersion");
        LatestVersion latestVersion = null;
        // A missing latestVersion is allowed and stays null, but a present one must be complete.
        if (latestJSON != null) {
            long versionCode = latestJSON.optLong("versionCode", 0L);
            String versionName = StringsKt.trim(latestJSON.optString("versionName")).toString();
            if (versionCode <= 0 || versionName.length() == 0) {
                throw new UpdateException("最新版本信息无效");
            }
            latestVersion = new LatestVersion(versionCode, versionName);
        }
        JSONObject updateJSON = object.optJSONObject("update");

        Release update = null;
        if (updateJSON != null) {
            update = parseRelease(updateJSON);
        }
        long manifestRevision = object.optLong("manifestRevision", 0L);
        // A negative revision is turned into 0 rather than rejected.
        if (manifestRevision < 0) {
            manifestRevision = 0L;
        }
        // The delay is clamped to the range 0 to 3600 seconds, so 7200 becomes 3600 and -5 becomes
        // 0.
        long revalidateAfterSeconds = RangesKt.coerceIn(object.optLong("revalidateAfterSeconds", 0L), 0L, 60 * 60);
        TrustedOrigins trustedOrigins = new TrustedOrigins();

        JSONArray trustedOriginsJSON = object.optJSONArray("trustedOrigins");
        if (trustedOriginsJSON != null) {
            int length = trustedOriginsJSON.length();
            for (int i = 0; i < length; i++) {
                String value = StringsKt.trim(trustedOriginsJSON.optString(i)).toString();
                // Entries that are blank after trimming are skipped.
                if (!(value.length() > 0)) { value = null; }
                if (value != null) {
                    trustedOrigins.add(value);
                }
            }
        }
        OriginMapBuilder originMap = trustedOrigins.backing;
        originMap.checkMutable();
        originMap.frozen = true;
        // After freezing, an empty collection is swapped for the shared TrustedOrigins.EMPTY.
        trustedOrigins = (originMap.size > 0 ? trustedOrigins : TrustedOrigins.EMPTY);
        return new UpdateResponse(
                currentVersionCode,
                latestVersion,
                update,
                manifestRevision,
                revalidateAfterSeconds,
                trustedOrigins);
    }
}
