/*
 * Failure page state carrying a NetworkState kind and a message, compared by both fields.
 */
package unnamed;

import java.util.Objects;

public final class PageError implements NavigationState {
    public final NetworkState kind;
    public final String message;

    public PageError(NetworkState kind, String message) {
        this.kind = kind;
        this.message = message;
    }

    /**
     * Used where no detail text exists, such as the renderer-gone path; it equals any PageError of
     * the same kind with an empty message.
     */
    public PageError(NetworkState kind) {
        this(kind, "");
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PageError && ((PageError) other).kind == this.kind && Objects.equals(((PageError) other).message, this.message);
    }

    @Override
    public int hashCode() {
        return this.kind.hashCode() * 31 + this.message.hashCode();
    }

    @Override
    public String toString() {
        return "PageError(kind=" + this.kind + ", message=" + this.message + ")";
    }
}
