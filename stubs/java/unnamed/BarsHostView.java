// Stand-in for androidx.activity's invisible edge-to-edge host view: re-applies the bars on a configuration change.
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public class BarsHostView extends View {
    public final BarsSetupTask task;

    public BarsHostView(BarsSetupTask task, Context context) {
        super(context);
        this.task = task;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        this.task.run();
    }
}
