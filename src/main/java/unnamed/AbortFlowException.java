package unnamed;

import java.util.concurrent.CancellationException;

public final class AbortFlowException extends CancellationException {

    /**
     * Holds the owner that aborted the flow. It is transient, so it is not serialized.
     */
    public final transient Object owner;

    public AbortFlowException(FlowOwner owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }

    // No stack trace is captured; the exception only signals early termination
    @Override
    public final Throwable fillInStackTrace() {
        // Skips the stack walk.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
