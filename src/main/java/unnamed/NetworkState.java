/*
 * Kinds of page failure; RENDERER_GONE is used when the WebView renderer process dies.
 */
package unnamed;

public enum NetworkState {
    OFFLINE,
    UNKNOWN,
    SSL,
    RENDERER_GONE,
    HTTP
}
