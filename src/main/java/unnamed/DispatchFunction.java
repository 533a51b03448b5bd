package unnamed;

public final class DispatchFunction implements wz {
    public final byte kind;
    public final hz handler;
    public final String label;
    public final sz callback;

    /**
     * The flags argument is accepted but not stored.
     */
    public DispatchFunction(String label, sz callback, hz handler, int flags, byte kind) {
        this.kind = kind;
        this.label = label;
        this.callback = callback;
        this.handler = handler;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        n00 composer = (n00) composerArg;
        ((Integer) changedArg).getClass();
        byte kind = this.kind;
        sb1 unit = sb1.a;
        hz handler = this.handler;
        sz callback = this.callback;
        String str = this.label;
        // kind 0 shows bottom tabs; every other value, including negatives, shows main tabs.
        switch (kind) {
            case 0:
                // Both branches pass the fixed value m70.x(385) instead of the incoming changed
                // argument.
                TabScreens.showBottomTabs(str, callback, handler, composer, m70.x(385));
                return unit;
            default:
                TabScreens.showMainTabs(str, callback, handler, composer, m70.x(385));
                return unit;
        }
    }
}
