// Stand-in for Kotlin's ResultKt.throwOnFailure (compile-only).
package unnamed;

public final class ResultChecks {
    public static void throwIfFailure(Object result) {
        if (result instanceof ResultFailure) {
            ResultChecks.<RuntimeException>raise(((ResultFailure) result).exception);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void raise(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
