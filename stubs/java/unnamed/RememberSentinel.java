// Stand-in for Compose's Composer.Empty: the value of a slot not yet remembered.
package unnamed;

public final class RememberSentinel {
    public static final Token EMPTY = new Token();

    private RememberSentinel() {
    }
}
