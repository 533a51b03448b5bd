// Stand-in for kotlin.io.CloseableKt.closeFinally.
package unnamed;

import java.io.Closeable;

public final class Streams {
    private Streams() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable t) {
            if (cause == null) {
                Streams.<RuntimeException>rethrow(t);
            }
            cause.addSuppressed(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
