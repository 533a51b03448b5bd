/*
 * Bound function reference that passes a Uri to MainActivity.openExternal and boxes its boolean
 * result.
 */
package unnamed;

import android.net.Uri;

import cn.dallanix.banling.MainActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ExternalLauncher extends FunctionReferenceImpl implements Function1 {
    public ExternalLauncher(int arity, Object receiver, Class owner, String name, String signature, int flags, byte tag) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object uri) {
        return Boolean.valueOf(((MainActivity) getBoundReceiver()).openExternal((Uri) uri));
    }
}
