// Stand-in for androidx.activity's EdgeToEdge setup runnable (tag 1: apply the bar styles for the current night mode).
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

public final class BarsSetupTask implements Runnable {
    public final BarsImpl impl;
    public final BarStyle status;
    public final BarStyle navigation;
    public final Activity activity;
    public final View view;
    public final byte tag;

    public BarsSetupTask(BarsImpl impl, BarStyle status, BarStyle navigation, Activity activity, View view, byte tag) {
        this.impl = impl;
        this.status = status;
        this.navigation = navigation;
        this.activity = activity;
        this.view = view;
        this.tag = tag;
    }

    @Override
    public void run() {
        Resources resources = this.view.getResources();
        this.impl.setUp(this.status, this.navigation, this.activity.getWindow(), this.view,
                (Boolean) this.status.detectDarkMode.invoke(resources), (Boolean) this.navigation.detectDarkMode.invoke(resources));
    }
}
