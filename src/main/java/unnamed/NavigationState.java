/*
 * Marker type for page states; PageState, PageLoaded and PageError implement it.
 */
package unnamed;

public interface NavigationState {
}
