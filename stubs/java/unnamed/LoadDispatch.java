// Stand-in for emoji2's listener dispatch task (compile-only).
package unnamed;

import java.util.List;

public class LoadDispatch implements Runnable {
    public LoadDispatch(List observers, int code, Throwable failure) {
    }

    @Override
    public void run() {
    }
}
