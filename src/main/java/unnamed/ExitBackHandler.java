package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.widget.Toast;

import kotlin.Unit;

public final class ExitBackHandler implements Listener {
    public final AppUpdateManager manager;
    public final Listener activity;
    public final boolean keyboardVisible;
    public final UriOpener uriOpener;
    public final WebBridge bridge;
    public final Context context;
    public final String exitMessage;
    public final LongState dismissStartedAt;
    public final ObservableState dismissed;

    public ExitBackHandler(AppUpdateManager manager, Listener activity, boolean keyboardVisible, UriOpener uriOpener, WebBridge bridge, Context context,
            String exitMessage, LongState dismissStartedAt, ObservableState dismissed) {
        this.manager = manager;
        this.activity = activity;
        this.keyboardVisible = keyboardVisible;
        this.uriOpener = uriOpener;
        this.bridge = bridge;
        this.context = context;
        this.exitMessage = exitMessage;
        this.dismissStartedAt = dismissStartedAt;
        this.dismissed = dismissed;
    }

    @Override
    public Object invoke() {
        if (Boolean.TRUE.equals(dismissed.getValue())) {
            dismissed.setValue(Boolean.FALSE);
        } else if (bridge.webView.canGoBack()) {
            bridge.webView.goBack();
        } else {
            long now = SystemClock.uptimeMillis();
            long last = dismissStartedAt.getLongValue();
            if (last != 0L && now - last <= 2000L) {
                activity.invoke();
            } else {
                dismissStartedAt.setLongValue(now);
                Toast.makeText(context, exitMessage, Toast.LENGTH_SHORT).show();
            }
        }
        return Unit.INSTANCE;
    }
}
