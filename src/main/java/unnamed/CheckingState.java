/*
 * Singleton update state with no data; test for it by identity against INSTANCE.
 */
package unnamed;

public final class CheckingState implements UpdateState {
    public static final CheckingState INSTANCE = new CheckingState();

    private CheckingState() {
    }
}
