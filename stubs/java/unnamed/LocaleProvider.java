// Stand-in for Compose's PlatformLocaleDelegate (compile-only).
package unnamed;

public interface LocaleProvider {
    LocaleSet getCurrent();
}
