// Stand-in for Compose's MutableIntState: an observable int.
package unnamed;

public class StateHolder {
    private volatile int value;

    public StateHolder(int initial) {
        this.value = initial;
    }

    public int get() {
        Composer.read(this);
        return value;
    }

    public void store(int value) {
        if (this.value != value) {
            this.value = value;
            ContentView.stateChanged(this);
        }
    }
}
