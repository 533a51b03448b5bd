// Stand-in for Compose's Animations lookup by index (compile-only).
package unnamed;

public interface SpecLookup {
    FloatSpec get(int index);
}
