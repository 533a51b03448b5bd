// Stand-in for androidx.webkit's delegating InvocationHandler: calls the same-named method on the delegate.
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MessageListenerHandler implements InvocationHandler {
    public final Object delegate;

    public MessageListenerHandler(Object delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        try {
            return this.delegate.getClass().getMethod(method.getName(), method.getParameterTypes()).invoke(this.delegate, args);
        } catch (InvocationTargetException e) {
            throw e.getTargetException();
        }
    }
}
