// Stand-in for Material 3's SheetState: skipPartiallyExpanded and the anchored drag state.
package unnamed;

public final class SheetState {
    public final boolean skipPartial;
    public final Anchored anchoredState = new Anchored();

    public static final class Anchored {
        /**
         * Starts at Expanded, where Material 3's modal sheet state starts Hidden.
         */
        public final ObservableState currentValue = new ObservableState(SheetAnchorValue.Expanded);
        public final Offset offset = new Offset();
    }

    public static final class Offset {
        public float value;

        public float getFloat() {
            return value;
        }
    }

    public SheetState(boolean skipPartial) {
        this.skipPartial = skipPartial;
    }
}
