// Stand-in for a registry listener (compile-only).
package unnamed;

public class RegistryListener {
}
