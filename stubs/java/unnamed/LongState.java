// Stand-in for Compose's MutableLongState: an observable long.
package unnamed;

public class LongState {
    private volatile long value;

    public LongState(long initial) {
        this.value = initial;
    }

    public long getLongValue() {
        Composer.read(this);
        return value;
    }

    public void setLongValue(long value) {
        if (this.value != value) {
            this.value = value;
            ContentView.stateChanged(this);
        }
    }
}
