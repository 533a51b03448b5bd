// Stand-in for the WebView provider's support-library glue: lists features, records message listeners and reply-proxy posts.
package org.chromium.support_lib_glue;

import android.net.Uri;
import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;

public final class SupportLibReflectionUtil implements InvocationHandler {
    public static final String[] FEATURES = {"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER", "ALGORITHMIC_DARKENING", "CACHE_PROVIDER"};
    /**
     * Each entry holds the WebView, the JS object name, the allowed origin rules, the listener
     * handler and a fresh reply-proxy handler. Registering only records the entry, and deliver
     * replays a message to it.
     */
    public static final List<Object[]> listeners = new ArrayList<>();
    public static final List<String> posted = new ArrayList<>();
    public Object value;

    public SupportLibReflectionUtil(Object value) {
        this.value = value;
    }

    public static InvocationHandler createWebViewProviderFactory() {
        return new SupportLibReflectionUtil(null);
    }

    public static void deliver(Object[] listener, String message, String sourceOrigin, boolean isMainFrame) {
        WebMessageListenerBoundaryInterface target = (WebMessageListenerBoundaryInterface) Proxy.newProxyInstance(
                WebMessageListenerBoundaryInterface.class.getClassLoader(), new Class[]{WebMessageListenerBoundaryInterface.class}, (InvocationHandler) listener[3]);
        target.onPostMessage((WebView) listener[0], new SupportLibReflectionUtil(message), Uri.parse(sourceOrigin), isMainFrame, (InvocationHandler) listener[4]);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Exception {
        switch (method.getName()) {
            case "getSupportedFeatures":
                return FEATURES.clone();
            case "createWebView":
                return new SupportLibReflectionUtil(args[0]);
            case "getWebkitToCompatConverter":
            case "convertSettings":
                return new SupportLibReflectionUtil(null);
            case "addWebMessageListener":
                listeners.add(new Object[]{this.value, args[0], args[1], args[2], new SupportLibReflectionUtil(null)});
                return null;
            case "postMessage":
                // Reply-proxy posts land in this list rather than in any page.
                posted.add((String) args[0]);
                return null;
            case "getOrCreatePeer":
                if (this.value == null) {
                    this.value = ((Callable<?>) args[0]).call();
                }
                return this.value;
            case "getData":
            case "getAsString":
                return this.value;
            case "getMessagePayload":
                return this;
            case "getPorts":
                return new InvocationHandler[0];
            case "getType":
                return 0;
            case "hashCode":
                return System.identityHashCode(proxy);
            case "equals":
                return proxy == args[0];
            default:
                return null;
        }
    }
}
