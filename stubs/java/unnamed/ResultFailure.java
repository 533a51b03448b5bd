// Stand-in for kotlin.Result.Failure, runCatching's failure box.
package unnamed;

public final class ResultFailure {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }
}
