// Stand-in for Compose's semantics Role (compile-only).
package unnamed;

public class RoleValue {
}
