package unnamed;

import kotlin.Unit;

public final class DispatchFunction implements AttributeKey {
    public final byte kind;
    public final Listener handler;
    public final String label;
    public final BlockContent callback;

    /**
     * The flags argument is accepted but not stored.
     */
    public DispatchFunction(String label, BlockContent callback, Listener handler, int flags, byte kind) {
        this.kind = kind;
        this.label = label;
        this.callback = callback;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Listener handler = this.handler;
        BlockContent callback = this.callback;
        String str = this.label;
        // kind 0 shows bottom tabs; every other value, including negatives, shows main tabs.
        switch (kind) {
            case 0:
                // Both branches pass the fixed value ChangedFlags.update(385) instead of the incoming changed
                // argument.
                CategoryScreensKt.showBottomTabs(str, callback, handler, composer, ChangedFlags.update(385));
                return unit;
            default:
                CategoryScreensKt.showMainTabs(str, callback, handler, composer, ChangedFlags.update(385));
                return unit;
        }
    }
}
