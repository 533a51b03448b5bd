// Stand-in for Compose's ComposableLambda: forwards each arity to its block inside its own group.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ComposableBlock implements Function2, Function3, Function4 {
    public final int key;
    public final boolean tracked;
    public final Object block;

    public ComposableBlock(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    /**
     * Opens a replace group under key; Compose's ComposableLambda opens a restart group and
     * records a recompose scope instead.
     */
    private Composer begin(Object composer) {
        if (composer instanceof Composer) {
            ((Composer) composer).startReplaceGroup(key);
            return (Composer) composer;
        }
        return null;
    }

    private static Object end(Composer composer, Object result) {
        if (composer != null) {
            composer.endGroup(false);
        }
        return result;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = begin(composer);
        return end(c, block instanceof Function2 ? ((Function2) block).invoke(composer, changed) : ((Function3) block).invoke(null, composer, changed));
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = begin(composer);
        return end(c, block instanceof Function3 ? ((Function3) block).invoke(scope, composer, changed) : ((Function2) block).invoke(composer, changed));
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        Composer c = begin(composer);
        return end(c, block instanceof Function4 ? ((Function4) block).invoke(scope, index, composer, changed)
                : ((Function3) block).invoke(scope, composer, changed));
    }
}
