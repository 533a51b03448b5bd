// Stand-in for the merged (Object, byte) view and snapshot tasks of Compose UI (compile-only).
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ViewTask implements Runnable, Function0 {
    public final Object target;
    public final byte tag;

    public ViewTask(Object target, byte tag) {
        this.target = target;
        this.tag = tag;
    }

    @Override
    public void run() {
        invoke();
    }

    @Override
    public Object invoke() {
        switch (tag) {
            case 3:
                return ((View) ((UpdateChecker) target).primary).getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            case 10:
                View view = (View) target;
                ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
                return Unit.INSTANCE;
            default:
                ((NotifyHolder) target).sendNotifications();
                return Unit.INSTANCE;
        }
    }
}
