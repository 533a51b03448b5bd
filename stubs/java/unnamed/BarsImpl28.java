// Stand-in for androidx.activity's edge-to-edge implementation for API 28.
package unnamed;

import android.view.Window;
import android.view.WindowManager;

public class BarsImpl28 extends BarsImpl26 {
    @Override
    public void applyTo(Window window) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.layoutInDisplayCutoutMode = cutoutMode();
        window.setAttributes(attributes);
    }

    protected int cutoutMode() {
        return WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
