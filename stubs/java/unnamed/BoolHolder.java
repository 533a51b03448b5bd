// Stand-in for Kotlin Ref.BooleanRef (compile-only).
package unnamed;

public class BoolHolder {
    public boolean value;
}
