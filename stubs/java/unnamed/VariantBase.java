// Stand-in for a merged library base class without members (compile-only).
package unnamed;

public class VariantBase {
}
