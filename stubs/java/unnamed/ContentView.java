// Stand-in for Compose's ComposeView: runs the content with a plain Composer and shows its nodes as Android views.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowInsets;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function0;

public class ContentView extends FrameLayout {
    static final Set<ContentView> LIVE = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));
    final Composer composer;
    final Handler main = new Handler(Looper.getMainLooper());
    final InsetsHolder insets = new InsetsHolder();
    volatile Set<Object> reads = Collections.emptySet();
    ComposableBlock content;
    boolean composing;
    boolean dirty;

    public ContentView(Context context) {
        super(context);
        composer = new Composer(this);
        composer.provided.put(AndroidLocals.LocalContext, context);
        composer.provided.put(UiLocals.LocalUriOpener, (UriOpener) url -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        });
        InsetsHolder.cache.put(this, insets);
    }

    /**
     * Ignored here; ComposeView's setParentCompositionContext makes the given context the parent
     * of its composition.
     */
    public void setParentCompositionContext(Object parentOrNull) {
    }

    public void setContent(ComposableBlock content) {
        this.content = content;
        if (isAttachedToWindow()) {
            recompose();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        LIVE.add(this);
        recompose();
    }

    @Override
    protected void onDetachedFromWindow() {
        LIVE.remove(this);
        super.onDetachedFromWindow();
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets windowInsets) {
        EdgeInsets ime = new EdgeInsets(0, 0, 0, 0);
        EdgeInsets safe;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            android.graphics.Insets platformInsets = windowInsets.getInsets(WindowInsets.Type.ime());
            ime = new EdgeInsets(platformInsets.left, platformInsets.top, platformInsets.right, platformInsets.bottom);
            platformInsets = windowInsets.getInsets(WindowInsets.Type.systemBars() | WindowInsets.Type.displayCutout() | WindowInsets.Type.ime());
            safe = new EdgeInsets(platformInsets.left, platformInsets.top, platformInsets.right, platformInsets.bottom);
        } else {
            safe = new EdgeInsets(windowInsets.getSystemWindowInsetLeft(), windowInsets.getSystemWindowInsetTop(),
                    windowInsets.getSystemWindowInsetRight(), windowInsets.getSystemWindowInsetBottom());
        }
        if (!same(insets.ime.insets, ime) || !same(insets.safeDrawing.insets, safe)) {
            insets.ime.insets = ime;
            insets.safeDrawing.insets = safe;
            main.post(this::recompose);
        }
        return windowInsets;
    }

    static boolean same(EdgeInsets a, EdgeInsets b) {
        return a.left == b.left && a.top == b.top && a.right == b.right && a.bottom == b.bottom;
    }

    /**
     * Recomposes the whole content at once, for up to 20 passes while state keeps changing;
     * Compose recomposes only invalidated scopes, on the next frame.
     */
    void recompose() {
        if (content == null) {
            return;
        }
        if (composing) {
            dirty = true;
            return;
        }
        composing = true;
        Composer previous = Composer.current;
        try {
            int passes = 0;
            do {
                dirty = false;
                Composer.current = composer;
                ArrayList<Object[]> items = composer.compose(content);
                Composer.current = previous;
                reads = composer.reads;
                Composer.sync(this, items, false);
                composer.runEffects();
            } while (dirty && ++passes < 20);
        } finally {
            Composer.current = previous;
            composing = false;
        }
    }

    static void stateChanged(Object state) {
        ContentView[] views;
        synchronized (LIVE) {
            views = LIVE.toArray(new ContentView[0]);
        }
        boolean onMain = Looper.myLooper() == Looper.getMainLooper();
        for (ContentView view : views) {
            if (view.reads.contains(state)) {
                if (onMain) {
                    view.recompose();
                } else {
                    view.main.post(view::recompose);
                }
            }
        }
    }

    public boolean onBackPressed() {
        List<Function0> handlers = composer.backHandlers;
        if (handlers.isEmpty()) {
            return false;
        }
        handlers.get(handlers.size() - 1).invoke();
        return true;
    }

    public static boolean dispatchBack(Activity activity) {
        ContentView[] views;
        synchronized (LIVE) {
            views = LIVE.toArray(new ContentView[0]);
        }
        for (ContentView view : views) {
            Context c = view.getContext();
            while (c instanceof ContextWrapper && c != activity) {
                c = ((ContextWrapper) c).getBaseContext();
            }
            if (c == activity && view.onBackPressed()) {
                return true;
            }
        }
        return false;
    }
}
