/*
 * Shared composable building blocks. It holds prebuilt lambdas for a sheet drag handle, a close
 * icon, a divider, fixed button labels and section headers, plus helpers that read the colour
 * scheme, typography and screen width from composition locals. Further helpers start layout nodes
 * for boxes, columns and rows. The label and header factories capture a string resource id and
 * resolve it each time the lambda runs, so one instance serves every composition. startNode opens
 * a node that the caller must later close with endGroup, as ScreenLambda does.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;

import cn.dallanix.banling.R;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SharedLambdas {
    public static final Object bottomBarInsets = new Rect();
    public static final Function2 sheetDragHandle = (composer, changed) -> {
        Composer c = (Composer) composer;
        // Builds a bar 4 tall with 12 vertical padding and both width bounds at 32, filled with
        // onSurfaceVariant and rounded by 2.
        Modifier handle = Modifiers.height(Modifiers.widthIn(Paddings.paddingXY(ModifierCompanion.INSTANCE, 0.0F, 12.0F), 32.0F, 32.0F, 0), 4.0F);
        Boxes.box(ComposeHelpers.background(handle, colors(c).onSurfaceVariant, Shapes.rounded(2.0F)), c, 0);
        return Unit.INSTANCE;
    };
    public static final Function2 closeIcon = (composer, changed) -> {
        Composer c = (Composer) composer;
        Icons.icon(LayoutKit.painterResource(R.drawable.ic_close, c), Strings.stringResource(R.string.action_close, c), null, 0L, c, 0, 12);
        return Unit.INSTANCE;
    };
    /**
     * Built once when the class loads; each one resolves its string resource only when invoked.
     */
    public static final Function3 checkButtonLabel = label(R.string.update_check);
    public static final Function3 retryCheckButtonLabel = label(R.string.update_check_again);
    public static final Function3 continueInstallLabel = label(R.string.update_continue_install);
    public static final Function3 reopenPageLabel = label(R.string.update_open_page_again);
    public static final Function3 laterLabel = label(R.string.update_later);
    public static final Function3 createHeader = header(R.string.drawer_section_create);
    public static final Function3 toolboxHeader = header(R.string.drawer_section_toolbox);
    public static final Function3 divider = (scope, composer, changed) -> {
        Material.divider(null, 0.0F, 0L, (Composer) composer, 0, 7);
        return Unit.INSTANCE;
    };

    private SharedLambdas() {
    }

    public static List listOf(Object[] items) {
        // Wraps the array without copying, so the list rejects changes but still reflects later
        // writes to items.
        return Collections.unmodifiableList(Arrays.asList(items));
    }

    public static List listOfOne(Object item) {
        // Returns an immutable one-element list; a null element is allowed.
        return Collections.singletonList(item);
    }

    public static Function3 label(int textRes) {
        return (scope, composer, changed) -> {
            Composer c = (Composer) composer;
            text(Strings.stringResource(textRes, c), null, 0L, null, c);
            return Unit.INSTANCE;
        };
    }

    static Function3 header(int textRes) {
        return (scope, composer, changed) -> {
            CategoryScreensKt.showLabel(textRes, 0, (Composer) composer);
            return Unit.INSTANCE;
        };
    }

    static void text(String text, Modifier modifier, long color, TextStyle style, Composer composer) {
        // The last argument starts at 131070 and clears 2 when a modifier is given and 4 when
        // color is non-zero. For example, a modifier with color 0 gives 131068.
        Labels.text(text, modifier, color, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 131070 & ~(modifier == null ? 0 : 2) & ~(color == 0L ? 0 : 4));
    }

    static ColorScheme colors(Composer composer) {
        return (ColorScheme) composer.consume(LocalColorScheme.local);
    }

    static Typography typography(Composer composer) {
        return (Typography) composer.consume(LocalTypography.local);
    }

    static boolean wide(Composer composer) {
        Context context = (Context) composer.consume(AndroidLocals.LocalContext);
        // Returns false when no Context is provided. Otherwise the cutoff is 600dp of current
        // screen width, and exactly 600 counts as wide.
        return context != null && context.getResources().getConfiguration().screenWidthDp >= 600;
    }

    static void startNode(Composer composer, Object policy, Modifier modifier) {
        long keyHash = composer.compoundKeyHash;
        LocalMap localMap = composer.currentCompositionLocalMap();
        Modifier materialized = ModifierChain.materialize(composer, modifier);
        // A node is created from the factory only while the composer is inserting; otherwise
        // useNode is called on the existing node.
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeSetters.factory);
        } else {
            composer.useNode();
        }
        Updater.set(NodeSetters.setMeasurePolicy, composer, policy);
        Updater.set(NodeSetters.setLocalMap, composer, localMap);
        // Folds the 64-bit key hash into an int by XOR of its high and low halves, so
        // 0x0000000100000002 becomes 3.
        Updater.set(NodeSetters.setKeyHash, composer, (int) (keyHash ^ keyHash >>> 32));
        Updater.initKeyHash(composer, NodeSetters.keyHashInit);
        Updater.set(NodeSetters.setModifier, composer, materialized);
    }

    static void column(Composer composer, Modifier modifier) {
        // Column with top arrangement and start alignment; like every startNode caller, it needs a
        // matching endGroup.
        startNode(composer, Columns.measurePolicy(Modifiers.ARRANGE_TOP, Alignments.START, composer, 0), modifier);
    }

    static void row(Composer composer, Modifier modifier) {
        // Row counterpart of column, with start arrangement and vertically centred children.
        startNode(composer, Rows.measurePolicy(Modifiers.ARRANGE_START, Alignments.CENTER_VERTICALLY, composer, 48), modifier);
    }
}
