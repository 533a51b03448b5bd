// Stand-in for androidx.webkit's BoundaryInterfaceReflectionUtil: wraps a glue InvocationHandler in a boundary interface.
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public abstract class BoundaryReflection {
    public static Object castToSuppLibClass(Class iface, InvocationHandler handler) {
        return handler == null ? null : Proxy.newProxyInstance(iface.getClassLoader(), new Class[]{iface}, handler);
    }
}
