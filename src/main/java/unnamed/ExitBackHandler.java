/*
 * Back-press handler with three steps in order. It first closes the drawer if it is open, then
 * steps back in the WebView history, and only when neither applies does it require a second press
 * within 2000 ms to call onExit. lastBackPressAt keeps the time of the previous press between
 * calls.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExitBackHandler implements Function0 {
    public final AppUpdateManager manager;
    public final Function0 onExit;
    public final boolean keyboardVisible;
    public final UriOpener uriOpener;
    public final WebBridge bridge;
    public final Context context;
    public final String exitMessage;
    public final LongState lastBackPressAt;
    public final ObservableState drawerOpen;

    public ExitBackHandler(AppUpdateManager manager, Function0 onExit, boolean keyboardVisible, UriOpener uriOpener, WebBridge bridge, Context context,
            String exitMessage, LongState lastBackPressAt, ObservableState drawerOpen) {
        this.manager = manager;
        this.onExit = onExit;
        this.keyboardVisible = keyboardVisible;
        this.uriOpener = uriOpener;
        this.bridge = bridge;
        this.context = context;
        this.exitMessage = exitMessage;
        this.lastBackPressAt = lastBackPressAt;
        this.drawerOpen = drawerOpen;
    }

    @Override
    public Object invoke() {
        // Boolean.TRUE.equals treats a null drawer value as closed.
        if (Boolean.TRUE.equals(drawerOpen.getValue())) {
            drawerOpen.setValue(Boolean.FALSE);
        } else if (bridge.webView.canGoBack()) {
            bridge.webView.goBack();
        } else {
            // uptimeMillis does not follow wall-clock changes, so setting the clock cannot shorten
            // or stretch the window.
            long now = SystemClock.uptimeMillis();
            long last = lastBackPressAt.getLongValue();
            // 0 means there was no earlier press. For example, last 10000 and now 11500 gives a
            // gap of 1500 ≤ 2000, so onExit runs. At now 12500 the press restarts the window and
            // shows the toast instead.
            if (last != 0L && now - last <= 2000L) {
                onExit.invoke();
            } else {
                lastBackPressAt.setLongValue(now);
                Toast.makeText(context, exitMessage, Toast.LENGTH_SHORT).show();
            }
        }
        return Unit.INSTANCE;
    }
}
