// Stand-in for Compose's change-list apply failure (compile-only).
package unnamed;

public class ApplyException extends RuntimeException {
    public ApplyException(ObjectStack values, ObjectStack reused, OpCodeBuffer ops, int lastIndex, Exception cause) {
        super(cause);
    }
}
