// Stand-in for a semantics property reference (compile-only).
package unnamed;

public class PropertyRef {
}
