/*
 * In-progress page state holding a progress value and a slow flag, compared by value.
 */
package unnamed;

public final class PageState implements NavigationState {
    public final int progress;
    public final boolean slow;

    public PageState(int progress, boolean slow) {
        this.progress = progress;
        this.slow = slow;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PageState && ((PageState) other).progress == this.progress && ((PageState) other).slow == this.slow;
    }

    @Override
    public int hashCode() {
        // For example, progress 40 with slow true hashes to 40*31+1 = 1241.
        return this.progress * 31 + (this.slow ? 1 : 0);
    }

    @Override
    public String toString() {
        return "PageState(progress=" + this.progress + ", slow=" + this.slow + ")";
    }
}
