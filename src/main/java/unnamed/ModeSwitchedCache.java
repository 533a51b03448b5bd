/*
 * Wraps a Cache and forwards asMap, size, stats and hitCount to delegate in either mode; only trim
 * depends on mode. Mode 0 sets the Observer's capacity to indexAfterMeasure and trims result. It
 * then removes every table entry whose key is not among the first capacity hot keys, and finally
 * evicts down to state.limit. Any other mode sets state.limit instead, trims result, and evicts
 * only when the owner has no pending value.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class ModeSwitchedCache implements Cache {
    public final byte mode;
    public final Observer subcompositionState;
    public final int indexAfterMeasure;
    public final Cache result;
    public final Cache delegate;

    public ModeSwitchedCache(Cache delegate, Observer subcompositionState, int indexAfterMeasure, Cache result, byte mode) {
        this.mode = mode;
        this.subcompositionState = subcompositionState;
        this.indexAfterMeasure = indexAfterMeasure;
        this.result = result;
        this.delegate = delegate;
    }

    @Override
    public final Map asMap() {
        switch (mode) {
            case 0:
                return delegate.asMap();
            default:
                return delegate.asMap();
        }
    }

    @Override
    public final void trim() {
        switch (mode) {
            case 0: {
                Observer state = this.subcompositionState;
                state.capacity = this.indexAfterMeasure;
                result.trim();
                RequestArray hotKeys = state.hotKeys;
                KeyedList entries = state.entries;
                long[] ctrl = entries.control;
                // Groups 0 through length minus 2 are scanned. For example, 3 control words give
                // groups 0 and 1.
                int lastGroup = ctrl.length - 2;
                // Walk the occupied slots of the table, eight control bytes per group
                if (lastGroup >= 0) {
                    int i = 0;
                    while (true) {
                        long word = ctrl[i];
                        // A word is skipped only when every byte has its top bit set and its low
                        // bit clear. Otherwise the loop below looks at each byte and treats a
                        // value below 128 as an occupied slot.
                        if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                            // The shift yields 1 only when i equals lastGroup, so the final group
                            // checks 7 bytes and every earlier group checks 8.
                            int limit = 8 - (~(i - lastGroup) >>> 31);
                            for (int b = 0; b < limit; b++) {
                                if ((word & 0xffL) < 128L) {
                                    int slot = (i << 3) + b;
                                    Object key = entries.keys[slot];
                                    SlotHandle handle = (SlotHandle) entries.values[slot];
                                    int n = hotKeys.indexOf(key);
                                    // Entries whose key lies outside the retained budget are dropped
                                    if (n < 0 || n >= state.capacity) {
                                        if (n >= 0) {
                                            hotKeys.content[n] = ModifierChain.DELETED;
                                        }
                                        // The handle is disposed only when state.state still
                                        // contains the key; the table entry is removed either way.
                                        if (state.state.contains(key)) {
                                            handle.dispose();
                                        }
                                        entries.remove(slot);
                                    }
                                }
                                word >>= 8;
                            }
                            if (limit != 8) {
                                break;
                            }
                        }
                        if (i == lastGroup) {
                            break;
                        }
                        i++;
                    }
                }
                state.evict(state.limit);
                return;
            }
            default: {
                Observer state = this.subcompositionState;
                state.limit = this.indexAfterMeasure;
                result.trim();
                // Eviction is skipped while the owner has a pending value.
                if (state.owner.pending == null) {
                    state.evict(state.limit);
                }
            }
        }
    }

    @Override
    public final int size() {
        switch (mode) {
            case 0:
                return delegate.size();
            default:
                return delegate.size();
        }
    }

    @Override
    public final Function1 stats() {
        switch (mode) {
            case 0:
                return delegate.stats();
            default:
                return delegate.stats();
        }
    }

    @Override
    public final int hitCount() {
        switch (mode) {
            case 0:
                return delegate.hitCount();
            default:
                return delegate.hitCount();
        }
    }
}
