// Stand-in for a coroutine result holder (compile-only).
package unnamed;

public class ResultBox {
}
