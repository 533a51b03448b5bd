/*
 * Marker interface for update states; it declares nothing, so code tells states apart by
 * instanceof or by identity.
 */
package unnamed;

public interface UpdateState {
}
