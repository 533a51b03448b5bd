/*
 * Bound function reference whose action is chosen by tag. Tag 0 finishes a MainActivity, 2
 * continues installation, 5 and 6 check for updates now, 7 reloads a WebBridge and 8 opens it in
 * the browser. The bound receiver's type must match the tag, or the cast throws
 * ClassCastException.
 */
package unnamed;

import cn.dallanix.banling.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FunctionRef extends FunctionReferenceImpl implements Function0 {
    public final byte tag;

    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte tag) {
        super(arity, receiver, owner, name, signature, flags);
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        Object receiver = getBoundReceiver();
        switch (tag) {
            case 0:
                ((MainActivity) receiver).finish();
                break;
            case 2:
                ((AppUpdateManager) receiver).continueInstallation();
                break;
            case 5:
            case 6:
                ((AppUpdateManager) receiver).checkNow();
                break;
            case 7:
                ((WebBridge) receiver).reload();
                break;
            case 8:
                ((WebBridge) receiver).openInBrowser();
                break;
            // Every unlisted tag, such as 1, 3 or 4, ends here, so the receiver must then be an
            // AppUpdateManager.
            default:
                ((AppUpdateManager) receiver).performUpdateAction();
                break;
        }
        return Unit.INSTANCE;
    }
}
