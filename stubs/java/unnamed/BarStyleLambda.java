// Stand-in for androidx.activity's SystemBarStyle dark-mode detector (tag 15: the night-mode bits of the configuration).
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;
import kotlin.jvm.functions.Function1;

public final class BarStyleLambda implements Function1 {
    public final byte tag;

    public BarStyleLambda(byte tag) {
        this.tag = tag;
    }

    /**
     * Reads the night-mode bits whatever the tag, so every tag acts as tag 15.
     */
    @Override
    public Object invoke(Object resources) {
        return Boolean.valueOf((((Resources) resources).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES);
    }
}
