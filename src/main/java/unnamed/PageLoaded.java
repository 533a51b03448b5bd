/*
 * Stateless loaded-page state; the private constructor makes INSTANCE its single value.
 */
package unnamed;

public final class PageLoaded implements NavigationState {
    public static final PageLoaded INSTANCE = new PageLoaded();

    private PageLoaded() {
    }
}
