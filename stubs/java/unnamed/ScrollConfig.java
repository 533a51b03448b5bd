// Stand-in for Compose scroll configuration (compile-only).
package unnamed;

public class ScrollConfig {
}
