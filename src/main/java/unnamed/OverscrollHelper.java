package unnamed;

import android.widget.EdgeEffect;

public final class OverscrollHelper {
    public final ScrollNode state;

    public OverscrollHelper(ScrollNode state) {
        this.state = state;
    }

    /**
     * Records source on the owner, then runs the scroll through the edge effects around the parent
     * dispatch. It returns what was consumed: the pull amount plus the parent's share. Without
     * overscroll, or when neither direction can scroll, the scroll passes straight through.
     */
    public final long consumeScroll(int source, long scroll) {
        ScrollNode owner = state;
        owner.source = (byte) source;
        EdgeOverscroll pullToRefreshState = owner.overscroll;
        if (pullToRefreshState != null) {
            if (owner.scrollable.canScrollForward() || owner.scrollable.canScrollBackward()) {
                int currentSource = owner.source;
                ScrollNode self = (ScrollNode) owner.reference.value;
                EdgeOverscroll state = pullToRefreshState;
                long sourceValue = scroll;
                int sourceKey = currentSource;

                // An empty container size skips all edge handling and returns the parent dispatch
                // result.
                boolean isHorizontal = SizeUtils.isEmpty(state.containerSize);
                EdgeEffects pulling = state.effects;

                if (isHorizontal) {
                    long scrollOfParent = self.dispatchScroll(self.dispatcher, scroll, self.source);
                    return new PackedOffset(scrollOfParent).packed;
                }
                // On the first call only, any effect that is already stretched is pulled with a
                // zero delta. started is then set so this never repeats.
                if (!state.started) {
                    boolean topPulling = EdgeEffects.isStretched(pulling.left);
                    if (topPulling) {
                        state.pullLeft(0L);
                    }
                    boolean bottomPulling = EdgeEffects.isStretched(pulling.right);
                    if (bottomPulling) {
                        state.pullRight(0L);
                    }
                    boolean rightPulling = EdgeEffects.isStretched(pulling.top);
                    if (rightPulling) {
                        state.pullTop(0L);
                    }
                    boolean leftPulling = EdgeEffects.isStretched(pulling.bottom);
                    if (leftPulling) {
                        state.pullBottom(0L);
                    }
                    state.started = true;
                }
                int defaultSource = ScrollSources.DEFAULT;
                boolean isFling = sourceKey == 2;
                // Source 2 (fling) pulls with four times the delta. For example, y = -10 pulls
                // with -40.
                long effectiveScroll = PackedOffset.times(isFling ? 4.0f : 1.0f, sourceValue);
                // x holds the low (top/bottom) half of the scroll, and y below holds the high
                // (left/right) half.
                int x = (int) (sourceValue & 4294967295L);
                float consumedY = 0.0f;
                if (Float.intBitsToFloat(x) != 0.0f) {
                    if ((EdgeEffects.isStretched(pulling.top) && Float.intBitsToFloat(x) < 0.0f)) {
                        float remainingY = state.pullTop(effectiveScroll);
                        if (!EdgeEffects.isStretched(pulling.top)) {
                            pulling.topEffect().finish();
                        }
                        // A partial pull is scaled back by the same factor; a full pull reports
                        // the raw component. For example, a -20 pull from an effective -40 reports
                        // -5, while a full -40 reports -10.
                        if (remainingY != Float.intBitsToFloat((int) (effectiveScroll & 4294967295L))) {
                            remainingY /= (isFling ? 4.0f : 1.0f);
                        } else {
                            remainingY = Float.intBitsToFloat(x);
                        }
                        consumedY = remainingY;
                    } else if ((EdgeEffects.isStretched(pulling.bottom) && Float.intBitsToFloat(x) > 0.0f)) {
                        float remainingY;
                        remainingY = state.pullBottom(effectiveScroll);
                        if (!EdgeEffects.isStretched(pulling.bottom)) {
                            pulling.bottomEffect().finish();
                        }
                        if (remainingY != Float.intBitsToFloat((int) (effectiveScroll & 4294967295L))) {
                            remainingY /= (isFling ? 4.0f : 1.0f);
                        } else {
                            remainingY = Float.intBitsToFloat(x);
                        }
                        consumedY = remainingY;
                    }
                }
                int y = (int) (sourceValue >> 32);
                float consumedX = 0.0f;
                if (Float.intBitsToFloat(y) != 0.0f) {
                    if ((EdgeEffects.isStretched(pulling.left) && Float.intBitsToFloat(y) < 0.0f)) {
                        float remainingX = state.pullLeft(effectiveScroll);
                        if (!EdgeEffects.isStretched(pulling.left)) {
                            pulling.leftEffect().finish();
                        }
                        if (remainingX != Float.intBitsToFloat((int) (effectiveScroll >> 32))) {
                            remainingX /= (isFling ? 4.0f : 1.0f);
                        } else {
                            remainingX = Float.intBitsToFloat(y);
                        }
                        consumedX = remainingX;
                    } else if ((EdgeEffects.isStretched(pulling.right) && Float.intBitsToFloat(y) > 0.0f)) {
                        float rightX;
                        rightX = state.pullRight(effectiveScroll);
                        if (!EdgeEffects.isStretched(pulling.right)) {
                            pulling.rightEffect().finish();
                        }
                        if (rightX != Float.intBitsToFloat((int) (effectiveScroll >> 32))) {
                            rightX /= (isFling ? 4.0f : 1.0f);
                        } else {
                            rightX = Float.intBitsToFloat(y);
                        }
                        consumedX = rightX;
                    }
                }
                // Repacks the pulled amounts with consumedX in the high half, matching the input
                // layout.
                long scrollPulled = ((long) Float.floatToRawIntBits(consumedX) << 32) | (Float.floatToRawIntBits(consumedY) & 4294967295L);
                if (!PackedOffset.isEqual(scrollPulled, 0L)) {
                    state.invalidate();
                }
                // Only the part not absorbed by stretched effects goes to the parent.
                // scrollLeftAfterPull is what the parent did not consume either.
                long target = PackedOffset.minus(scroll, scrollPulled);
                long scrollOfParent = self.dispatchScroll(self.dispatcher, target, self.source);
                long scrollLeft = new PackedOffset(scrollOfParent).packed;
                long scrollLeftAfterPull = PackedOffset.minus(target, scrollLeft);
                // Releases when the parent moved a nonzero delta while any edge is stretched.
                boolean hasPulled = (!(Float.intBitsToFloat((int) (target >> 32)) == 0.0f && Float.intBitsToFloat((int) (target & 4294967295L)) == 0.0f)) && (!(Float.intBitsToFloat((int) (scrollLeft >> 32)) == 0.0f && Float.intBitsToFloat((int) (scrollLeft & 4294967295L)) == 0.0f)) && (EdgeEffects.isStretched(pulling.left) || EdgeEffects.isStretched(pulling.top) || EdgeEffects.isStretched(pulling.right) || EdgeEffects.isStretched(pulling.bottom));

                if (hasPulled) {
                    state.release();
                }

                boolean needsInvalidate = false;
                // Only source 1 turns leftover scroll into new pulls. A component must exceed 0.5
                // in magnitude, and its sign picks the edge: positive x pulls left, positive y
                // pulls top.
                if (sourceKey == 1) {
                    boolean referencedY;
                    float currentX = Float.intBitsToFloat((int) (scrollLeftAfterPull >> 32));
                    boolean hasX;
                    if (currentX > 0.5f) {
                        state.pullLeft(scrollLeftAfterPull);
                        hasX = true;
                    } else if (currentX < -0.5f) {
                        state.pullRight(scrollLeftAfterPull);
                        hasX = true;
                    } else {
                        hasX = false;
                    }
                    float currentY = Float.intBitsToFloat((int) (scrollLeftAfterPull & 4294967295L));
                    if (currentY > 0.5f) {
                        state.pullTop(scrollLeftAfterPull);
                        referencedY = true;
                    } else if (currentY < -0.5f) {
                        state.pullBottom(scrollLeftAfterPull);
                        referencedY = true;
                    } else {
                        referencedY = false;
                    }
                    needsInvalidate = hasX || referencedY;
                }

                // Active effects facing the raw input direction are released. DeltaEdgeEffect adds
                // up deltas and releases only past releaseThreshold; a plain EdgeEffect releases
                // at once.
                if (!PackedOffset.isEqual(target, 0L)) {
                    boolean hasEdgeEffect;
                    float currentX = Float.intBitsToFloat(y);
                    if (EdgeEffects.isActive(pulling.left) && currentX < 0.0f) {
                        EdgeEffect edgeEffect = pulling.leftEffect();
                        float currentDelta = Float.intBitsToFloat(y);
                        if (edgeEffect instanceof DeltaEdgeEffect) {
                            DeltaEdgeEffect custom = (DeltaEdgeEffect) edgeEffect;
                            custom.accumulated += currentDelta;
                            if (Math.abs(custom.accumulated) > custom.releaseThreshold) {
                                custom.onRelease();
                            }
                        } else {
                            edgeEffect.onRelease();
                        }
                        hasEdgeEffect = EdgeEffects.isActive(pulling.left);
                    } else {
                        hasEdgeEffect = false;
                    }

                    if (EdgeEffects.isActive(pulling.right)) {
                        currentX = Float.intBitsToFloat(y);
                        if (currentX > 0.0f) {
                            EdgeEffect edgeEffect = pulling.rightEffect();
                            float currentDelta = Float.intBitsToFloat(y);
                            if (edgeEffect instanceof DeltaEdgeEffect) {
                                DeltaEdgeEffect custom = (DeltaEdgeEffect) edgeEffect;
                                custom.accumulated += currentDelta;
                                if (Math.abs(custom.accumulated) > custom.releaseThreshold) {
                                    custom.onRelease();
                                }
                            } else {
                                edgeEffect.onRelease();
                            }
                            hasEdgeEffect = hasEdgeEffect || EdgeEffects.isActive(pulling.right);
                        }
                    }

                    currentX = Float.intBitsToFloat(x);
                    if (EdgeEffects.isActive(pulling.top) && currentX < 0.0f) {
                        float currentDelta;
                        EdgeEffect edgeEffect = pulling.topEffect();
                        currentDelta = Float.intBitsToFloat(x);
                        if (edgeEffect instanceof DeltaEdgeEffect) {
                            DeltaEdgeEffect custom = (DeltaEdgeEffect) edgeEffect;
                            custom.accumulated += currentDelta;
                            if (Math.abs(custom.accumulated) > custom.releaseThreshold) {
                                custom.onRelease();
                            }
                        } else {
                            edgeEffect.onRelease();
                        }
                        hasEdgeEffect = hasEdgeEffect || EdgeEffects.isActive(pulling.top);
                    }

                    if (EdgeEffects.isActive(pulling.bottom)) {
                        float currentY = Float.intBitsToFloat(x);
                        if (currentY > 0.0f) {
                            EdgeEffect edgeEffect = pulling.bottomEffect();
                            float currentDelta = Float.intBitsToFloat(x);
                            if (edgeEffect instanceof DeltaEdgeEffect) {
                                DeltaEdgeEffect custom = (DeltaEdgeEffect) edgeEffect;
                                custom.accumulated += currentDelta;
                                if (Math.abs(custom.accumulated) > custom.releaseThreshold) {
                                    custom.onRelease();
                                }
                            } else {
                                edgeEffect.onRelease();
                            }
                            hasEdgeEffect = hasEdgeEffect || EdgeEffects.isActive(pulling.bottom);
                        }
                    }
                    needsInvalidate = hasEdgeEffect || needsInvalidate;
                }

                if (needsInvalidate) {
                    state.invalidate();
                }

                return PackedOffset.plus(scrollPulled, scrollLeft);
            }
        }
        return owner.dispatchScroll(owner.dispatcher, scroll, source);
    }
}
