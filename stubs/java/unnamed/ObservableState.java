// Stand-in for Compose's MutableState: an observable value whose change re-runs the compositions that read it.
package unnamed;

import java.util.Objects;

public class ObservableState implements ReadableValue {
    private volatile Object value;

    public ObservableState(Object initial) {
        this.value = initial;
    }

    @Override
    public Object getValue() {
        Composer.read(this);
        return value;
    }

    public void setValue(Object value) {
        if (Objects.equals(this.value, value)) {
            return;
        }
        this.value = value;
        ContentView.stateChanged(this);
    }
}
