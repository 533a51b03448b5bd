// Stand-in for kotlin.Result.exceptionOrNull over a runCatching outcome.
package unnamed;

public final class Results {
    private Results() {
    }

    public static Throwable exceptionOf(Object outcome) {
        return outcome instanceof ResultFailure ? ((ResultFailure) outcome).exception : null;
    }
}
