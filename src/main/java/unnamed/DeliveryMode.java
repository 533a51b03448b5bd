/*
 * How a release is delivered: as an APK installed in-app, or as an external page to open.
 */
package unnamed;

public enum DeliveryMode {
    IN_APP_APK,
    EXTERNAL_PAGE
}
