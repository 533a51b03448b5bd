// Stand-in for Material3 SheetValue (compile-only).
package unnamed;

public enum SheetAnchorValue {
    Hidden, Expanded, PartiallyExpanded
}
