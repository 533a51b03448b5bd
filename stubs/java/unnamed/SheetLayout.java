// Stand-in for Material3 sheet layout size (compile-only).
package unnamed;

public class SheetLayout {
    public long packedSize;
}
