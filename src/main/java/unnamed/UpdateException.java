/*
 * Unchecked exception that only carries a message, handed straight to RuntimeException.
 */
package unnamed;

public final class UpdateException extends RuntimeException {
    public UpdateException(String message) {
        super(message);
    }
}
