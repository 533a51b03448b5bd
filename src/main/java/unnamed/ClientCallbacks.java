/*
 * Bound function reference that turns five untyped arguments into a MainActivity.downloadFile call
 * and then returns Unit.
 */
package unnamed;

import cn.dallanix.banling.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ClientCallbacks extends FunctionReferenceImpl implements Function5 {
    public ClientCallbacks(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    /**
     * The first four arguments are cast to String. The length is read through Number.longValue, so
     * any boxed numeric type works.
     */
    @Override
    public Object invoke(Object url, Object userAgent, Object contentDisposition, Object mimeType, Object contentLength) {
        ((MainActivity) getBoundReceiver()).downloadFile((String) url, (String) userAgent, (String) contentDisposition, (String) mimeType, ((Number) contentLength).longValue());
        return Unit.INSTANCE;
    }
}
