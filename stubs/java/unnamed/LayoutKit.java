// Stand-in for Compose's painterResource and LazyColumn: a drawable id and a LinearLayout of every item.
package unnamed;

import android.view.Gravity;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class LayoutKit {
    private LayoutKit() {
    }

    public static Object painterResource(int drawableRes, Composer composer) {
        return drawableRes;
    }

    public static void lazyColumn(Modifier modifier, ListState state, Object contentPadding, Object verticalArrangement, Object horizontalAlignment,
            Object flingBehavior, boolean userScrollPlaceholder, Object overscroll, Function1 content, Composer composer, int changed) {
        ArrayList<Function3<Object, Object, Object, Object>> items = new ArrayList<>();
        content.invoke((ListScope) items::add);
        // Padding, arrangement, alignment, fling and overscroll are ignored, while LazyColumn
        // applies them.
        composer.open(new ColumnPolicy(Gravity.NO_GRAVITY), modifier).scroll = true;
        for (int i = 0; i < items.size(); i++) {
            composer.startReplaceGroup(i);
            items.get(i).invoke(Alignments.BOX_SCOPE, composer, 0);
            composer.endGroup(false);
        }
        composer.close();
    }
}
