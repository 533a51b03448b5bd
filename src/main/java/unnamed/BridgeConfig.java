/*
 * Bound function reference that turns a two-argument call into MainActivity.chooseFile. It casts
 * the arguments to file-chooser params and a Uri-array callback, then boxes the boolean result.
 */
package unnamed;

import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import cn.dallanix.banling.MainActivity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BridgeConfig extends FunctionReferenceImpl implements Function2 {
    public BridgeConfig(int arity, Object receiver, Class owner, String name, String signature, int flags, byte tag) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object params, Object callback) {
        return Boolean.valueOf(((MainActivity) getBoundReceiver()).chooseFile((WebChromeClient.FileChooserParams) params, (ValueCallback) callback));
    }
}
