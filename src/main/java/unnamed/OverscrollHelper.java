/*
 * Routes a scroll delta through edge overscroll effects before and after handing it to a scroll
 * dispatcher, and returns how much was consumed. consumeScroll first lets deltas that move away
 * from a stretched edge shrink that stretch. It then dispatches the rest, turns large enough
 * leftovers into new pulls for source 1, and releases edges the delta moves away from. Offsets are
 * two floats packed in one long, x in the high half and y in the low half. The ScrollNode held in
 * state supplies the source byte, the EdgeOverscroll, the scrollable and the dispatcher.
 */
package unnamed;

import android.widget.EdgeEffect;

public final class OverscrollHelper {
    public final ScrollNode state;

    public OverscrollHelper(ScrollNode state) {
        this.state = state;
    }

    /**
     * Returns the packed sum of what stretched edges absorbed and what the dispatcher consumed;
     * leftover that only feeds new pulls is not counted as consumed.
     */
    public final long consumeScroll(int source, long scroll) {
        ScrollNode owner = state;
        // The source is saved on owner first; inside the overscroll branch the dispatches go
        // through self, the ScrollNode from owner.reference, and pass self.source rather than the
        // argument.
        owner.source = (byte) source;
        EdgeOverscroll overscroll = owner.overscroll;
        if (overscroll != null) {
            if (owner.scrollable.canScrollForward() || owner.scrollable.canScrollBackward()) {
                int sourceKey = owner.source;
                ScrollNode self = (ScrollNode) owner.reference.value;

                // With an empty container size no effect is touched and the whole delta is
                // dispatched.
                boolean containerEmpty = SizeUtils.isEmpty(overscroll.containerSize);
                EdgeEffects effects = overscroll.effects;

                if (containerEmpty) {
                    return self.dispatchScroll(self.dispatcher, scroll, self.source);
                }
                // While started is false, each edge that is already stretched is pulled with a
                // zero offset, and started is then set so later calls skip this step.
                if (!overscroll.started) {
                    if (EdgeEffects.isStretched(effects.left)) {
                        overscroll.pullLeft(0L);
                    }
                    if (EdgeEffects.isStretched(effects.right)) {
                        overscroll.pullRight(0L);
                    }
                    if (EdgeEffects.isStretched(effects.top)) {
                        overscroll.pullTop(0L);
                    }
                    if (EdgeEffects.isStretched(effects.bottom)) {
                        overscroll.pullBottom(0L);
                    }
                    overscroll.started = true;
                }
                // Source 2 scales the delta by 4 before edges are pulled, and every other source
                // uses 1; for example, a y delta of -10 becomes -40 in effectiveScroll.
                boolean isFling = sourceKey == 2;
                long effectiveScroll = PackedOffset.times(isFling ? 4.0f : 1.0f, scroll);
                // yBits holds the low (top/bottom) half of the scroll, and xBits below holds the
                // high (left/right) half.
                int yBits = (int) (scroll & 0xFFFFFFFFL);
                float consumedY = 0.0f;
                if (Float.intBitsToFloat(yBits) != 0.0f) {
                    // A negative y against a stretched top edge, or a positive y against a
                    // stretched bottom edge, first reduces that stretch, and the effect is
                    // finished once it is no longer stretched.
                    if ((EdgeEffects.isStretched(effects.top) && Float.intBitsToFloat(yBits) < 0.0f)) {
                        float remainingY = overscroll.pullTop(effectiveScroll);
                        if (!EdgeEffects.isStretched(effects.top)) {
                            effects.topEffect().finish();
                        }
                        // When the pull returns something other than the effective component, it
                        // is scaled back by the multiplier; otherwise the original component is
                        // reused exactly, with no rounding from multiplying and dividing. For
                        // example, with source 2 and y = -10, a return of -20 gives -5 consumed,
                        // while a return of -40 gives -10.
                        if (remainingY != Float.intBitsToFloat((int) (effectiveScroll & 0xFFFFFFFFL))) {
                            remainingY /= (isFling ? 4.0f : 1.0f);
                        } else {
                            remainingY = Float.intBitsToFloat(yBits);
                        }
                        consumedY = remainingY;
                    } else if ((EdgeEffects.isStretched(effects.bottom) && Float.intBitsToFloat(yBits) > 0.0f)) {
                        float remainingY = overscroll.pullBottom(effectiveScroll);
                        if (!EdgeEffects.isStretched(effects.bottom)) {
                            effects.bottomEffect().finish();
                        }
                        if (remainingY != Float.intBitsToFloat((int) (effectiveScroll & 0xFFFFFFFFL))) {
                            remainingY /= (isFling ? 4.0f : 1.0f);
                        } else {
                            remainingY = Float.intBitsToFloat(yBits);
                        }
                        consumedY = remainingY;
                    }
                }
                int xBits = (int) (scroll >> 32);
                float consumedX = 0.0f;
                if (Float.intBitsToFloat(xBits) != 0.0f) {
                    // The x axis mirrors the y logic: a negative x relieves a stretched left edge
                    // and a positive x a stretched right edge.
                    if ((EdgeEffects.isStretched(effects.left) && Float.intBitsToFloat(xBits) < 0.0f)) {
                        float remainingX = overscroll.pullLeft(effectiveScroll);
                        if (!EdgeEffects.isStretched(effects.left)) {
                            effects.leftEffect().finish();
                        }
                        if (remainingX != Float.intBitsToFloat((int) (effectiveScroll >> 32))) {
                            remainingX /= (isFling ? 4.0f : 1.0f);
                        } else {
                            remainingX = Float.intBitsToFloat(xBits);
                        }
                        consumedX = remainingX;
                    } else if ((EdgeEffects.isStretched(effects.right) && Float.intBitsToFloat(xBits) > 0.0f)) {
                        float remainingX = overscroll.pullRight(effectiveScroll);
                        if (!EdgeEffects.isStretched(effects.right)) {
                            effects.rightEffect().finish();
                        }
                        if (remainingX != Float.intBitsToFloat((int) (effectiveScroll >> 32))) {
                            remainingX /= (isFling ? 4.0f : 1.0f);
                        } else {
                            remainingX = Float.intBitsToFloat(xBits);
                        }
                        consumedX = remainingX;
                    }
                }
                long scrollPulled = ((long) Float.floatToRawIntBits(consumedX) << 32) | (Float.floatToRawIntBits(consumedY) & 0xFFFFFFFFL);
                // A non-zero absorbed amount means an effect changed, so a redraw is requested.
                if (!PackedOffset.isEqual(scrollPulled, 0L)) {
                    overscroll.invalidate();
                }
                // Only the part not absorbed by stretched effects goes to the parent.
                // leftover is what the parent did not consume either.
                long leftAfterPull = PackedOffset.minus(scroll, scrollPulled);
                long consumedByParent = self.dispatchScroll(self.dispatcher, leftAfterPull, self.source);
                long leftover = PackedOffset.minus(leftAfterPull, consumedByParent);
                // Release happens only when something remained after pulling, the dispatcher
                // consumed part of it, and at least one edge is still stretched.
                boolean hasPulled = (!(Float.intBitsToFloat((int) (leftAfterPull >> 32)) == 0.0f && Float.intBitsToFloat((int) (leftAfterPull & 0xFFFFFFFFL)) == 0.0f)) && (!(Float.intBitsToFloat((int) (consumedByParent >> 32)) == 0.0f && Float.intBitsToFloat((int) (consumedByParent & 0xFFFFFFFFL)) == 0.0f)) && (EdgeEffects.isStretched(effects.left) || EdgeEffects.isStretched(effects.top) || EdgeEffects.isStretched(effects.right) || EdgeEffects.isStretched(effects.bottom));

                if (hasPulled) {
                    overscroll.release();
                }

                boolean needsInvalidate = false;
                // For source 1 only, leftover beyond half a pixel on an axis pulls an edge:
                // positive x pulls left, negative x pulls right, positive y pulls top and negative
                // y pulls bottom. For example, a leftover of (0.3, -4) pulls only the bottom edge.
                if (sourceKey == 1) {
                    boolean pulledY;
                    float currentX = Float.intBitsToFloat((int) (leftover >> 32));
                    boolean pulledX;
                    if (currentX > 0.5f) {
                        overscroll.pullLeft(leftover);
                        pulledX = true;
                    } else if (currentX < -0.5f) {
                        overscroll.pullRight(leftover);
                        pulledX = true;
                    } else {
                        pulledX = false;
                    }
                    float currentY = Float.intBitsToFloat((int) (leftover & 0xFFFFFFFFL));
                    if (currentY > 0.5f) {
                        overscroll.pullTop(leftover);
                        pulledY = true;
                    } else if (currentY < -0.5f) {
                        overscroll.pullBottom(leftover);
                        pulledY = true;
                    } else {
                        pulledY = false;
                    }
                    needsInvalidate = pulledX || pulledY;
                }

                // When anything remained after pulling, each active edge that the delta moves away
                // from is released; this uses xBits and yBits, the unscaled delta, not the
                // leftover.
                if (!PackedOffset.isEqual(leftAfterPull, 0L)) {
                    boolean effectStillActive;
                    float currentX = Float.intBitsToFloat(xBits);
                    if (EdgeEffects.isActive(effects.left) && currentX < 0.0f) {
                        EdgeEffect edgeEffect = effects.leftEffect();
                        float currentDelta = Float.intBitsToFloat(xBits);
                        // A DeltaEdgeEffect is released only once the sum of deltas it has
                        // received exceeds its releaseThreshold in magnitude: with threshold 5 and
                        // deltas of -2, -2 and -2, it releases on the third. Any other EdgeEffect
                        // is released at once.
                        if (edgeEffect instanceof DeltaEdgeEffect) {
                            DeltaEdgeEffect custom = (DeltaEdgeEffect) edgeEffect;
                            custom.accumulated += currentDelta;
                            if (Math.abs(custom.accumulated) > custom.releaseThreshold) {
                                custom.onRelease();
                            }
                        } else {
                            edgeEffect.onRelease();
                        }
                        // effectStillActive records whether any edge handled here is still active
                        // after its release attempt, and that forces a redraw below.
                        effectStillActive = EdgeEffects.isActive(effects.left);
                    } else {
                        effectStillActive = false;
                    }

                    if (EdgeEffects.isActive(effects.right)) {
                        currentX = Float.intBitsToFloat(xBits);
                        if (currentX > 0.0f) {
                            EdgeEffect edgeEffect = effects.rightEffect();
                            float currentDelta = Float.intBitsToFloat(xBits);
                            if (edgeEffect instanceof DeltaEdgeEffect) {
                                DeltaEdgeEffect custom = (DeltaEdgeEffect) edgeEffect;
                                custom.accumulated += currentDelta;
                                if (Math.abs(custom.accumulated) > custom.releaseThreshold) {
                                    custom.onRelease();
                                }
                            } else {
                                edgeEffect.onRelease();
                            }
                            effectStillActive = effectStillActive || EdgeEffects.isActive(effects.right);
                        }
                    }

                    float deltaY = Float.intBitsToFloat(yBits);
                    if (EdgeEffects.isActive(effects.top) && deltaY < 0.0f) {
                        float currentDelta;
                        EdgeEffect edgeEffect = effects.topEffect();
                        currentDelta = Float.intBitsToFloat(yBits);
                        if (edgeEffect instanceof DeltaEdgeEffect) {
                            DeltaEdgeEffect custom = (DeltaEdgeEffect) edgeEffect;
                            custom.accumulated += currentDelta;
                            if (Math.abs(custom.accumulated) > custom.releaseThreshold) {
                                custom.onRelease();
                            }
                        } else {
                            edgeEffect.onRelease();
                        }
                        effectStillActive = effectStillActive || EdgeEffects.isActive(effects.top);
                    }

                    if (EdgeEffects.isActive(effects.bottom)) {
                        float currentY = Float.intBitsToFloat(yBits);
                        if (currentY > 0.0f) {
                            EdgeEffect edgeEffect = effects.bottomEffect();
                            float currentDelta = Float.intBitsToFloat(yBits);
                            if (edgeEffect instanceof DeltaEdgeEffect) {
                                DeltaEdgeEffect custom = (DeltaEdgeEffect) edgeEffect;
                                custom.accumulated += currentDelta;
                                if (Math.abs(custom.accumulated) > custom.releaseThreshold) {
                                    custom.onRelease();
                                }
                            } else {
                                edgeEffect.onRelease();
                            }
                            effectStillActive = effectStillActive || EdgeEffects.isActive(effects.bottom);
                        }
                    }
                    needsInvalidate = effectStillActive || needsInvalidate;
                }

                if (needsInvalidate) {
                    overscroll.invalidate();
                }

                return PackedOffset.plus(scrollPulled, consumedByParent);
            }
        }
        // Without overscroll, or when the scrollable can scroll in neither direction, owner
        // dispatches the full delta with the source argument.
        return owner.dispatchScroll(owner.dispatcher, scroll, source);
    }
}
