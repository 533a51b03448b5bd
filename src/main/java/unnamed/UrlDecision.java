/*
 * The three outcomes UrlPolicy.classify returns for an address.
 */
package unnamed;

public enum UrlDecision {
    INTERNAL,
    EXTERNAL,
    BLOCK
}
