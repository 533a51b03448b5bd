// Stand-in for the androidx InputMethodManager field accessor base (compile-only).
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public abstract class InputMethodAccessor {
    public InputMethodAccessor() {
    }

    public abstract boolean clearNextServedView(InputMethodManager imm);

    public abstract Object getLock(InputMethodManager imm);

    public abstract View getServedView(InputMethodManager imm);
}
