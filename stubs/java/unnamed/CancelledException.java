// Stand-in for kotlinx.coroutines' cancellation exception with a tag (compile-only).
package unnamed;

import java.util.concurrent.CancellationException;

public class CancelledException extends CancellationException {
    public CancelledException(String message, byte tag) {
        super(message);
    }
}
