// Stand-in for a pending keyboard command (compile-only).
package unnamed;

public class PendingCommand implements Runnable {
    @Override
    public void run() {
    }
}
