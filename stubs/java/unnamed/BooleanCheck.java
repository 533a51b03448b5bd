// Stand-in for a merged library boolean-returning interface (compile-only).
package unnamed;

public interface BooleanCheck {
    boolean a();
}
