// Stand-in for a software keyboard controller (compile-only).
package unnamed;

import android.os.Handler;

public class KeyboardController {
    public Handler handler;
}
