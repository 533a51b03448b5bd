// Stand-in for Compose's platform locale lock object (compile-only).
package unnamed;

public class LocaleHolder {
}
