// Stand-in for androidx.startup's StartupException (compile-only).
package unnamed;

public class StartupException extends RuntimeException {
    public StartupException(Throwable cause) {
        super(cause);
    }
}
