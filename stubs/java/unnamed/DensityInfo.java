// Stand-in for Compose's Density (compile-only).
package unnamed;

public interface DensityInfo {
}
