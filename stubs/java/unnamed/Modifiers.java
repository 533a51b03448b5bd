// Stand-in for Compose's size, fill and clickable modifiers, and the plain renderer that applies a chain to an Android view.
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

public final class Modifiers {
    public static final FillModifier FILL_MAX_SIZE = new FillModifier(1.0F, 2);
    public static final Token ARRANGE_TOP = new Token();
    public static final Token ARRANGE_START = new Token();
    static final int JOIN = 0, SIZE = 1, HEIGHT = 2, PAD = 3, INSETS = 4, BG = 5, CLICK = 6, ALIGN = 7;

    static final class Mod implements Modifier {
        final int kind;
        final float a, b, c, d;
        final Object o, p;

        Mod(int kind, float a, float b, float c, float d, Object o, Object p) {
            this.kind = kind;
            this.a = a;
            this.b = b;
            this.c = c;
            this.d = d;
            this.o = o;
            this.p = p;
        }
    }

    private Modifiers() {
    }

    static Modifier join(Modifier a, Modifier b) {
        if (a == null || a == ModifierCompanion.INSTANCE) {
            return b == null ? ModifierCompanion.INSTANCE : b;
        }
        if (b == null || b == ModifierCompanion.INSTANCE) {
            return a;
        }
        return new Mod(JOIN, 0, 0, 0, 0, a, b);
    }

    static Modifier add(Modifier m, int kind, float a, float b, float c, float d, Object o) {
        return join(m, new Mod(kind, a, b, c, d, o, null));
    }

    static void flatten(Modifier m, ArrayList<Modifier> out) {
        if (m instanceof Mod && ((Mod) m).kind == JOIN) {
            flatten((Modifier) ((Mod) m).o, out);
            flatten((Modifier) ((Mod) m).p, out);
        } else if (m != null && m != ModifierCompanion.INSTANCE) {
            out.add(m);
        }
    }

    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return join(modifier, new FillModifier(fraction, 0));
    }

    public static Modifier fillMaxHeight(Modifier modifier, float fraction) {
        return join(modifier, new FillModifier(fraction, 1));
    }

    public static Modifier widthIn(Modifier modifier, float min, float max, int defaults) {
        // This returns the chain unchanged, so no width bounds apply, whereas Compose constrains
        // the width between min and max.
        return modifier;
    }

    public static Modifier size(Modifier modifier, float dp) {
        return add(modifier, SIZE, dp, dp, 0, 0, null);
    }

    public static Modifier height(Modifier modifier, float dp) {
        return add(modifier, HEIGHT, dp, 0, 0, 0, null);
    }

    public static Modifier clickable(Modifier modifier, Function0 onClick) {
        return add(modifier, CLICK, 0, 0, 0, 0, onClick);
    }

    static void apply(View v, Modifier m, ViewGroup parent) {
        float dp = v.getResources().getDisplayMetrics().density;
        int wrap = ViewGroup.LayoutParams.WRAP_CONTENT;
        int match = ViewGroup.LayoutParams.MATCH_PARENT;
        int w = wrap, h = wrap, gravity = FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY, pl = 0, pt = 0, pr = 0, pb = 0, minW = 0, minH = 0;
        float weight = 0;
        boolean sized = false;
        Integer bg = null;
        Function0 click = null;
        ArrayList<Modifier> elements = new ArrayList<>();
        flatten(m, elements);
        for (Modifier e : elements) {
            if (e instanceof FillModifier) {
                FillModifier f = (FillModifier) e;
                // The fill fraction is never read here, so any fraction becomes MATCH_PARENT,
                // whereas Compose fills only that fraction of the space.
                if (f.axis != 1) {
                    w = match;
                }
                if (f.axis != 0) {
                    h = match;
                }
            } else if (e instanceof FloatFlagElement) {
                weight = ((FloatFlagElement) e).weight;
            } else if (e instanceof Mod) {
                Mod x = (Mod) e;
                if (x.kind == SIZE && !sized) {
                    sized = true;
                    // On a ViewGroup a size element only sets the minimum width and height while
                    // layout stays WRAP_CONTENT, so content can grow it. In Compose, size fixes
                    // both exactly.
                    if (v instanceof ViewGroup) {
                        minW = Math.round(x.a * dp);
                        minH = Math.round(x.b * dp);
                    } else {
                        w = Math.round(x.a * dp);
                        h = Math.round(x.b * dp);
                    }
                } else if (x.kind == HEIGHT) {
                    // Each height element overwrites h, so the last one in the chain wins. In
                    // Compose the first size constraint in the chain wins.
                    h = Math.round(x.a * dp);
                } else if (x.kind == PAD) {
                    pl += Math.round(x.a * dp);
                    pt += Math.round(x.b * dp);
                    pr += Math.round(x.c * dp);
                    pb += Math.round(x.d * dp);
                } else if (x.kind == INSETS) {
                    EdgeInsets i = ((InsetsSource) x.o).value();
                    pl += i.left;
                    pt += i.top;
                    pr += i.right;
                    pb += i.bottom;
                } else if (x.kind == BG) {
                    int argb = Graphics.argb((Long) x.o);
                    bg = argb >>> 24 == 0 ? null : argb;
                } else if (x.kind == CLICK) {
                    click = (Function0) x.o;
                } else if (x.kind == ALIGN) {
                    gravity = ((BiasAlignment) x.o).gravity();
                }
            }
        }
        ViewGroup.LayoutParams lp;
        if (parent instanceof LinearLayout) {
            boolean vertical = ((LinearLayout) parent).getOrientation() == LinearLayout.VERTICAL;
            if (weight > 0) {
                if (vertical) {
                    h = 0;
                } else {
                    w = 0;
                }
            }
            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(w, h, weight);
            p.gravity = gravity;
            lp = p;
        } else if (parent instanceof FrameLayout) {
            lp = new FrameLayout.LayoutParams(w, h, gravity);
        } else {
            lp = new ViewGroup.LayoutParams(w, h);
        }
        v.setLayoutParams(lp);
        v.setMinimumWidth(minW);
        v.setMinimumHeight(minH);
        if (v instanceof WebView) {
            return;
        }
        // Padding always lies inside the view's background, whatever its order against the
        // background element, and repeated paddings add up. In Compose, a background placed after
        // a padding is drawn only inside that padding.
        v.setPadding(pl, pt, pr, pb);
        Drawable old = v.getBackground();
        if (bg == null) {
            v.setBackground(null);
        } else if (!(old instanceof ColorDrawable) || ((ColorDrawable) old).getColor() != bg) {
            v.setBackground(new ColorDrawable(bg));
        }
        if (click == null) {
            v.setOnClickListener(null);
            v.setClickable(false);
        } else {
            Function0 onClick = click;
            v.setOnClickListener(view -> onClick.invoke());
            if (v instanceof ViewGroup) {
                delegateClicks((ViewGroup) v, v);
            }
        }
    }

    static void delegateClicks(ViewGroup group, View target) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.isClickable() || child instanceof WebView) {
                continue;
            }
            if (child instanceof ViewGroup) {
                delegateClicks((ViewGroup) child, target);
            } else {
                child.setOnClickListener(view -> target.performClick());
            }
        }
    }
}
