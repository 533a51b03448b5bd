// Stand-in for androidx.webkit's WebViewGlueCommunicator: finds the WebView provider's glue; any failure means no features.
package unnamed;

import android.os.Build;
import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public final class WebViewGlue {
    public static final WebViewProviderFactoryBoundaryInterface factory = loadFactory();
    public static final Set<String> features = factory == null ? new HashSet<>() : new HashSet<>(Arrays.asList(factory.getSupportedFeatures()));
    public static final WebkitAdapter converter = new WebkitAdapter(factory == null ? null
            : BoundaryReflection.castToSuppLibClass(WebkitToCompatConverterBoundaryInterface.class, factory.getWebkitToCompatConverter()));

    private WebViewGlue() {
    }

    /**
     * Below API 28, and on any Throwable, this gives null and so no features, while
     * androidx.webkit also finds the provider on older releases and rethrows failures other than a
     * missing glue class.
     */
    private static WebViewProviderFactoryBoundaryInterface loadFactory() {
        if (Build.VERSION.SDK_INT < 28) {
            return null;
        }
        try {
            ClassLoader loader = WebView.getWebViewClassLoader();
            if (loader == null) {
                loader = WebViewGlue.class.getClassLoader();
            }
            Class<?> util = Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, loader);
            InvocationHandler handler = (InvocationHandler) util.getDeclaredMethod("createWebViewProviderFactory").invoke(null);
            return (WebViewProviderFactoryBoundaryInterface) BoundaryReflection.castToSuppLibClass(WebViewProviderFactoryBoundaryInterface.class, handler);
        } catch (Throwable e) {
            return null;
        }
    }
}
