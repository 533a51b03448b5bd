/*
 * A CancellationException that also carries a ResultBox, which Java serialization drops because
 * the field is transient.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ResultCancellationException extends CancellationException {

    public final transient ResultBox result;

    public ResultCancellationException(String message, ResultBox result) {
        super(message);
        this.result = result;
    }
}
