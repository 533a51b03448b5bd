// Stand-in for Kotlin's IntRange with its first and last bounds (compile-only).
package unnamed;

public class IntRange {
    public final int first;
    public final int last;

    public IntRange(int first, int last) {
        this.first = first;
        this.last = last;
    }
}
