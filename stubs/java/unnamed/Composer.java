// Stand-in for Compose's Composer: a plain runtime that keeps remembered slots per group and turns nodes into Android views.
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class Composer {
    static Composer current;
    public boolean inserting;
    public long compoundKeyHash;
    public final ContentView owner;
    public final Context context;
    final Map<LocalKey, Object> provided = new IdentityHashMap<>();
    final ArrayList<Group> stack = new ArrayList<>();
    final ArrayList<ArrayList<Object[]>> outs = new ArrayList<>();
    final ArrayList<Object[]> overlays = new ArrayList<>();
    final ArrayList<Function2> effects = new ArrayList<>();
    final ArrayList<Function0> backHandlers = new ArrayList<>();
    final Group root = new Group(0, null);
    ArrayList<Object[]> out = new ArrayList<>();
    Set<Object> reads = Collections.newSetFromMap(new IdentityHashMap<>());
    int contentColor;
    TextStyle textStyle;
    int iconLabels;

    static final class Group {
        final int key;
        final Object dataKey;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        int slot;
        int child;
        boolean isNode;
        Object node;
        View view;
        RecomposeScope scope;

        Group(int key, Object dataKey) {
            this.key = key;
            this.dataKey = dataKey;
        }
    }

    static final class Node {
        Object policy;
        Modifier modifier;
        boolean overlay;
        boolean spread;
        boolean scroll;
        android.widget.ScrollView scroller;
    }

    public Composer(ContentView owner) {
        this.owner = owner;
        this.context = owner.getContext();
    }

    static void read(Object state) {
        Composer c = current;
        if (c != null && Looper.myLooper() == Looper.getMainLooper()) {
            c.reads.add(state);
        }
    }

    ArrayList<Object[]> compose(Function2 content) {
        stack.clear();
        stack.add(root);
        root.slot = 0;
        root.child = 0;
        outs.clear();
        overlays.clear();
        effects.clear();
        backHandlers.clear();
        out = new ArrayList<>();
        reads = Collections.newSetFromMap(new IdentityHashMap<>());
        contentColor = Graphics.argb(((ColorScheme) LocalColorScheme.local.defaultValue).onSurface);
        textStyle = null;
        ArrayList<Object[]> top = out;
        content.invoke(this, 0);
        while (stack.size() > 1) {
            endGroup(false);
        }
        trim(root);
        top.addAll(overlays);
        return top;
    }

    Group top() {
        return stack.get(stack.size() - 1);
    }

    Group start(int key, Object dataKey) {
        Group p = top();
        Group g = null;
        for (int i = p.child; i < p.children.size(); i++) {
            Group c = p.children.get(i);
            if (c.key == key && Objects.equals(c.dataKey, dataKey)) {
                g = c;
                p.children.subList(p.child, i).clear();
                break;
            }
        }
        if (g == null) {
            g = new Group(key, dataKey);
            p.children.add(p.child, g);
        }
        p.child++;
        g.slot = 0;
        g.child = 0;
        stack.add(g);
        return g;
    }

    static void trim(Group g) {
        while (g.children.size() > g.child) {
            g.children.remove(g.children.size() - 1);
        }
        while (g.slots.size() > g.slot) {
            g.slots.remove(g.slots.size() - 1);
        }
    }

    public Composer startRestartGroup(int key) {
        start(key, null);
        return this;
    }

    public RecomposeScope endRestartGroup() {
        Group g = top();
        endGroup(false);
        if (g.scope == null) {
            g.scope = new RecomposeScope();
        }
        return g.scope;
    }

    public void startReplaceGroup(int key) {
        start(key, null);
    }

    public void startKeyedGroup(int key, int kind, Object dataKey, Object data) {
        start(key, dataKey);
    }

    public void endGroup(boolean closesNode) {
        if (stack.size() <= 1) {
            return;
        }
        Group g = stack.remove(stack.size() - 1);
        trim(g);
        if (g.isNode) {
            closeNode(g);
        }
    }

    /**
     * Does nothing here; Compose's Composer skips the rest of the current group.
     */
    public void skipToGroupEnd() {
    }

    /**
     * Always reports a change, so every composable body reruns; Compose's Composer compares the
     * value with the one kept in its slot table.
     */
    public boolean changed(Object value) {
        return true;
    }

    public boolean changedInstance(Object value) {
        return true;
    }

    public boolean changedInt(int value) {
        return true;
    }

    public boolean changedBoolean(boolean value) {
        return true;
    }

    public boolean changedLong(long value) {
        return true;
    }

    public boolean shouldExecute(int forceBit, boolean parametersChanged) {
        return true;
    }

    public Object rememberedValue() {
        Group g = top();
        if (g.slot < g.slots.size()) {
            return g.slots.get(g.slot++);
        }
        g.slots.add(RememberSentinel.EMPTY);
        g.slot++;
        return RememberSentinel.EMPTY;
    }

    public void updateRememberedValue(Object value) {
        Group g = top();
        g.slots.set(g.slot - 1, value);
    }

    Object remember(Object initial) {
        Object v = rememberedValue();
        if (v == RememberSentinel.EMPTY) {
            v = initial;
            updateRememberedValue(v);
        }
        return v;
    }

    public Object consume(LocalKey key) {
        return provided.containsKey(key) ? provided.get(key) : key.defaultValue;
    }

    /**
     * Gives the same LocalMap.INSTANCE on every call, whatever has been provided; Compose's
     * Composer gives the locals in scope at this point.
     */
    public LocalMap currentCompositionLocalMap() {
        return LocalMap.INSTANCE;
    }

    public void startReusableNode() {
        Group g = start(125, null);
        g.isNode = true;
        inserting = g.node == null;
        outs.add(out);
        out = new ArrayList<>();
    }

    public void createNode(Function0 factory) {
        top().node = factory.invoke();
        inserting = false;
    }

    public void useNode() {
    }

    public void apply(Object value, Function2 block) {
        block.invoke(top().node, value);
    }

    Node open(Object policy, Modifier modifier) {
        startReusableNode();
        Group g = top();
        if (g.node == null) {
            g.node = new Node();
        }
        inserting = false;
        Node n = (Node) g.node;
        n.policy = policy;
        n.modifier = modifier;
        n.overlay = false;
        n.spread = false;
        n.scroll = false;
        return n;
    }

    void close() {
        endGroup(true);
    }

    void closeNode(Group g) {
        ArrayList<Object[]> items = out;
        out = outs.remove(outs.size() - 1);
        Node n = g.node instanceof Node ? (Node) g.node : new Node();
        Object p = n.policy;
        ViewGroup vg;
        if (p instanceof BoxPolicy) {
            vg = g.view instanceof FrameLayout ? (FrameLayout) g.view : new FrameLayout(context);
        } else {
            LinearLayout ll = g.view instanceof LinearLayout ? (LinearLayout) g.view : new LinearLayout(context);
            ll.setOrientation(p instanceof RowPolicy ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
            ll.setGravity(p instanceof RowPolicy ? ((RowPolicy) p).gravity : p instanceof ColumnPolicy ? ((ColumnPolicy) p).gravity : Gravity.NO_GRAVITY);
            vg = ll;
        }
        g.view = vg;
        sync(vg, items, n.spread);
        View shown = vg;
        if (n.scroll) {
            if (n.scroller == null) {
                n.scroller = new android.widget.ScrollView(context);
            }
            sync(n.scroller, Collections.singletonList(new Object[]{vg, Modifiers.fillMaxWidth(null, 1.0F)}), false);
            shown = n.scroller;
        }
        (n.overlay ? overlays : out).add(new Object[]{shown, n.modifier});
    }

    static void sync(ViewGroup vg, List<Object[]> items, boolean spread) {
        boolean same = vg.getChildCount() == items.size();
        for (int i = 0; same && i < items.size(); i++) {
            same = vg.getChildAt(i) == items.get(i)[0];
        }
        if (!same) {
            vg.removeAllViews();
            for (Object[] item : items) {
                View v = (View) item[0];
                if (v.getParent() instanceof ViewGroup) {
                    ((ViewGroup) v.getParent()).removeView(v);
                }
                vg.addView(v);
            }
        }
        for (Object[] item : items) {
            Modifiers.apply((View) item[0], (Modifier) item[1], vg);
            if (spread && vg instanceof LinearLayout) {
                ((View) item[0]).setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0F));
            }
        }
    }

    View leaf(int key, Modifier modifier, java.util.function.Function<Context, View> make) {
        Group g = start(key, null);
        if (g.view == null) {
            g.view = make.apply(context);
        }
        endGroup(false);
        out.add(new Object[]{g.view, modifier});
        return g.view;
    }

    void emit(View view, Modifier modifier) {
        out.add(new Object[]{view, modifier});
    }

    void content(Object block, Object scope) {
        if (block instanceof Function3) {
            ((Function3) block).invoke(scope, this, 0);
        } else if (block instanceof Function2) {
            ((Function2) block).invoke(this, 0);
        }
    }

    void runEffects() {
        ArrayList<Function2> list = new ArrayList<>(effects);
        effects.clear();
        for (Function2 effect : list) {
            effect.invoke(null, null);
        }
    }
}
