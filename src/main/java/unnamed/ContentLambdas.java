/*
 * Root content that shows the main screen for a MainActivity, using its webHost and updater plus
 * an exit action bound to finish.
 */
package unnamed;

import cn.dallanix.banling.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambdas implements Function2 {
    public final MainActivity activity;
    public final byte tag;

    public ContentLambdas(MainActivity activity, byte tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Runs only when shouldExecute agrees. Otherwise skipToGroupEnd is called.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The finish reference is built once and stored in the composer's remembered slot.
            // Later runs reuse it, because the slot no longer holds RememberSentinel.EMPTY.
            Object exit = composer.rememberedValue();
            if (exit == RememberSentinel.EMPTY) {
                exit = new FunctionRef(0, activity, MainActivity.class, "finish", "finish()V", 0, (byte) 0);
                composer.updateRememberedValue(exit);
            }
            CategoryScreensKt.showMainScreen(activity.webHost, activity.updater, (Function0) exit, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
