// Stand-in for a registry owner (compile-only).
package unnamed;

public class RegistryOwner {
}
