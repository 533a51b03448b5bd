/*
 * Acts as a pass-through layout node that also feeds clip information into semantics. Measurement
 * gives the child the same constraints and reports the child's size, with placement left to a
 * PlaceableBlock, and intrinsic sizes come from LayoutIntrinsics. For semantics it takes the
 * layer's shape and clip flag from the coordinator's layer parameters or, if there are none, by
 * running block on a shared, reused LayerRecorder. It records the shape only when clip is true.
 */
package unnamed;

import java.util.Collections;
import kotlin.jvm.functions.Function1;

public final class BlockGraphicsLayerModifier extends LayoutModifierNode implements LayoutModifierNodeCompat, DrawModifierNodeCompat {
    public Function1 block;

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope intrinsicScope, Measurable measurable, int size) {
        return LayoutIntrinsics.maxHeight(this, intrinsicScope, measurable, size);
    }

    @Override
    public final void applySemantics(SemanticsReceiver receiver) {
        LayerCoordinator coordinator = ModifierChain.requireCoordinator(this, 2);
        Shape shape;
        boolean clip;
        // Without layer parameters the values come from running block. The single static recorder
        // is created on first use and reset before each later reuse, then given the node's density
        // and measured size.
        if (!coordinator.hasLayerParams) {
            LayerRecorder existing = RecorderHolder.recorder;
            if (existing == null) {
                RecorderHolder.recorder = new LayerRecorder();
            } else {
                existing.reset();
            }
            LayerRecorder recorder = RecorderHolder.recorder;
            recorder.density = coordinator.layoutNode.density;
            recorder.size = ColorUtils.toSize(coordinator.measuredSize);
            // Snapshot read observation is switched off while block runs and restored in finally,
            // so state reads inside block aren't tracked here, even if block throws.
            SnapshotState snapshot = SnapshotKt.currentSnapshot();
            Function1 readObserver = snapshot != null ? snapshot.readObserver() : null;
            SnapshotState previous = SnapshotKt.makeCurrentNonObservable(snapshot);
            try {
                this.block.invoke(recorder);
            } finally {
                SnapshotKt.restoreNonObservable(snapshot, previous, readObserver);
            }
            shape = recorder.shape;
            clip = recorder.clip;
        } else {
            shape = coordinator.layerShape;
            clip = coordinator.layerClip;
        }
        // When clip is false no shape is set, whichever shape was found.
        if (!clip) {
            return;
        }
        SemanticsProperties.setShape(receiver, shape);
    }

    @Override
    public final boolean mergesDescendants() {
        return false;
    }

    @Override
    public final boolean clearsDescendants() {
        return false;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        Placeable placeable = measurable.measure(constraints);
        return measureScope.layout(placeable.width, placeable.height, Collections.emptyMap(), new PlaceableBlock(placeable, this, (byte) 4));
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope intrinsicScope, Measurable measurable, int size) {
        return LayoutIntrinsics.minHeight(this, intrinsicScope, measurable, size);
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope intrinsicScope, Measurable measurable, int size) {
        return LayoutIntrinsics.minWidth(this, intrinsicScope, measurable, size);
    }

    @Override
    public final boolean isImportantForBounds() {
        return false;
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope intrinsicScope, Measurable measurable, int size) {
        return LayoutIntrinsics.maxWidth(this, intrinsicScope, measurable, size);
    }

    @Override
    public final String toString() {
        return "BlockGraphicsLayerModifier(block=" + this.block + ")";
    }
}
