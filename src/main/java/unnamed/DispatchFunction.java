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
        // kind 0 shows bottom tabs; every other value, including negatives, shows main tabs.
        switch (kind) {
            case 0:
                // Both branches pass the fixed value ChangedFlags.update(385) instead of the incoming changed
                // argument.
                CategoryScreensKt.showBottomTabs(label, callback, handler, composer, ChangedFlags.update(385));
                return Unit.INSTANCE;
            default:
                CategoryScreensKt.showMainTabs(label, callback, handler, composer, ChangedFlags.update(385));
                return Unit.INSTANCE;
        }
    }
}
