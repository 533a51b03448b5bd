/*
 * When the splash screen exits, removes the splash view and, if the activity's web host exists,
 * sets its splashDone state to true. With no web host, only the view is removed.
 */
package unnamed;

import android.window.SplashScreen;
import android.window.SplashScreenView;

import cn.dallanix.banling.MainActivity;

public final class SplashExitListener implements SplashScreen.OnExitAnimationListener {
    public final MainActivity activity;

    public SplashExitListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSplashScreenExit(SplashScreenView view) {
        view.remove();
        if (this.activity.webHost != null) {
            this.activity.webHost.splashDone.setValue(Boolean.TRUE);
        }
    }
}
