/*
 * Implements one Function2 class that dispatches on a byte tag to one of many unrelated
 * two-argument bodies. Each body casts the stored target and both arguments to the types it
 * expects. The tag fixed at construction decides those casts, so a target or argument of the wrong
 * type fails with ClassCastException inside invoke. The bodies include composable restart and
 * content lambdas driven by Composer flags, snapshot apply observers that match changed sets
 * against hash-table-backed object sets and resume waiters, a flow context check, a list-save
 * validator, bottom-sheet anchor computation and a delimiter search.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class DispatchingFunction implements Function2 {
    /**
     * Tags 0 to 14 select named bodies; any other value falls through to invokeWithFirst.
     */
    public final byte tag;
    public final Object target;

    public DispatchingFunction(Object target, byte tag) {
        this.tag = tag;
        this.target = target;
    }

    /**
     * The int parameter is never read; this builds the same object as the two-argument
     * constructor.
     */
    public DispatchingFunction(Object target, int ignored, byte tag) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        // Integer arguments are unboxed into int parameters, so a null where a body expects an
        // Integer throws NullPointerException.
        switch (tag) {
            case 0:
                return dismissButton((Function0) target, (Composer) arg1, (Integer) arg2);

            case 1:
                restartProgress((PageState) target, (Composer) arg1, (Integer) arg2);
                return Unit.INSTANCE;

            case 2:
                restartFeedback((ContentState) target, (Composer) arg1, (Integer) arg2);
                return Unit.INSTANCE;

            case 3:
                return trackRemembered((RememberTracker) target, (Integer) arg1, arg2);

            case 4:
                return throwingContent((Composer) arg1, (Integer) arg2);

            case 5:
                return saveList((Function2) target, (SaveRegistry) arg1, arg2);

            case 6:
                return restartSection((Section) target, (Composer) arg1, (Integer) arg2);

            case 7:
                return sheetAnchors((SheetState) target, (SheetLayout) arg1, (PackedConstraints) arg2);

            case 8:
                return onChangesApplied((ScopeTracker) target, (Set<? extends Object>) arg1, (SnapshotState) arg2);

            case 9:
                return collectInvalidations((GuardedNode) target, (Set<? extends Object>) arg1, (SnapshotState) arg2);

            case 10:
                return countContextElement((ParamHolder) target, (Integer) arg1, (ContextElement) arg2);

            case 11:
                return launchSetValue((Scope) target, (Float) arg1, (Float) arg2);

            case 12:
                return resumeIfReadChanged((ObservedReads) target, (Set<? extends Object>) arg1, (SnapshotState) arg2);

            case 13:
                return queueChanges((NotifyHolder) target, (Set<? extends Object>) arg1, (SnapshotState) arg2);

            case 14:
                return nextDelimiter((char[]) target, (CharSequence) arg1, (Integer) arg2);

            default:
                return invokeWithFirst((Function1) target, arg1, (Unit) arg2);
        }
    }

    private Object dismissButton(Function0 target, Composer composer, int flags) {
        // shouldExecute gets the low flag bit and whether the low two bits differ from 2. For
        // flags 2 it gets 0 and false; for flags 3 it gets 1 and true.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            ModifierChain.textButton(target, null, false, null, null, null, null, SharedLambdas.laterLabel, composer, 805306368);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private void restartProgress(PageState target, Composer composer, int flags) {
        // The incoming flags are unused; the restart always passes ChangedFlags.update(1).
        CategoryScreensKt.showProgress(target, composer, ChangedFlags.update(1));
    }

    private void restartFeedback(ContentState target, Composer composer, int flags) {
        FeedbackRenderer.render(target, composer, ChangedFlags.update(1));
    }

    /**
     * The index argument is unused. A value that implements several of these interfaces is handled
     * by each matching branch in turn.
     */
    private Object trackRemembered(RememberTracker target, Integer index, Object value) {
        if (value instanceof Disposable) {
            Disposable disposable = (Disposable) value;
            HashedObjectSet pending = target.pending;
            // The pending set is created lazily on the first Disposable, so it stays null until
            // one arrives.
            if (pending == null) {
                pending = new HashedObjectSet();
                target.pending = pending;
            }
            pending.add(disposable);
            target.listeners.add(disposable);
        }
        if (value instanceof Change) {
            target.record((Change) value);
        }
        if (value instanceof Releasable) {
            ((Releasable) value).release();
        }
        return Unit.INSTANCE;
    }

    /**
     * Only the skip path returns. When shouldExecute is true, throw null raises a
     * NullPointerException.
     */
    private Object throwingContent(Composer composer, int flags) {
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            throw null;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    /**
     * Counts context elements that match the stored context. For the job key, the emitted job's
     * ancestry must lead to the expected job. Any other element must be the identical instance, or
     * the count becomes Integer.MIN_VALUE; later increments keep it negative, for example
     * MIN_VALUE + 1 = -2147483647.
     */
    private Object countContextElement(ParamHolder target, int count, ContextElement element) {
        ContextKey key = element.getKey();
        ContextElement current = target.context.get(key);
        if (key == JobKey.KEY) {
            JobHandle expected = (JobHandle) current;
            JobHandle job = (JobHandle) element;
            Object parent = null;
            // Walk up the parent chain until the expected job or a non-scope job is reached
            while (job != null) {
                // The walk stops at the expected job or at the first job that is not a ChildScope,
                // and parent takes that job.
                if (job == expected || !(job instanceof ChildScope)) {
                    parent = job;
                    break;
                }
                ChildScope scope = (ChildScope) job;
                // The parent handle is read as a volatile field through Unsafe at a fixed offset.
                // A null handle ends the chain with parent still null.
                ParentHandle handle = (ParentHandle) UnsafeAccess.UNSAFE.getObjectVolatile(scope, JobOffsets.PARENT_HANDLE);
                if (handle != null) {
                    job = handle.getParent();
                    continue;
                }
                job = null;
            }
            // A chain that ends without reaching the expected job throws. With a null expected
            // job, a chain ending in null passes and adds nothing to the count.
            if (parent != expected) {
                String message = ("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                        + parent + ", expected child of " + expected
                        + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                        .toString();
                throw new IllegalStateException(message);
            }
            if (expected != null) {
                count++;
            }
        } else if (element != current) {
            count = Integer.MIN_VALUE;
        } else {
            count++;
        }
        return count;
    }

    /**
     * Default tag: the second argument must be a Unit and is ignored.
     */
    private Object invokeWithFirst(Function1 target, Object first, Unit second) {
        target.invoke(first);
        return Unit.INSTANCE;
    }

    /**
     * Under the state lock, and only when the state is at or beyond Idle, changed objects are
     * added to the invalidations. The waiter returned by nextWork() is resumed after the lock is
     * released.
     */
    private Object collectInvalidations(GuardedNode target, Set<? extends Object> changed, SnapshotState snapshot) {
        Waiter notifier;
        synchronized (target.stateLock) {
            if (((StateValue) target.state.getValue()).compareTo(StateValue.Idle) >= 0) {
                HashedObjectSet invalidations = target.invalidations;
                // An ObjectSetView exposes its backing table, so its slots are scanned directly
                // instead of going through an iterator.
                if (changed instanceof ObjectSetView) {
                    HashedObjectSet backing = ((ObjectSetView) changed).set;
                    Object[] elements = backing.elements;
                    long[] metadata = backing.metadata;
                    // Each metadata long packs eight one-byte slot tags. A tag below 128 marks an
                    // occupied slot whose element sits at index group * 8 + slot.
                    int last = metadata.length - 2;
                    // Visit every occupied slot of the backing hash table
                    if (last >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // A group is skipped only when every one of its eight tag bytes has
                            // the high bit set and the low bit clear, which means none of them is
                            // occupied.
                            if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                                // This gives 8 slots for every group before last and 7 for the
                                // last group. For example, with a metadata length of 3, last is 1,
                                // so group 0 scans 8 slots and group 1 scans 7, and then the loop
                                // stops.
                                int slots = 8 - (~(group - last) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    if ((word & 0xffL) < 128L) {
                                        Object element = elements[(group << 3) + slot];
                                        // A ReleasableRef is kept only when isReadIn(1) is true;
                                        // every other object is always added.
                                        if (!(element instanceof ReleasableRef) || ((ReleasableRef) element).isReadIn(1)) {
                                            invalidations.add(element);
                                        }
                                    }
                                    word >>= 8;
                                }
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (group == last) {
                                break;
                            }
                            group++;
                        }
                    }
                } else {
                    for (Object element : changed) {
                        if (element instanceof ReleasableRef && !((ReleasableRef) element).isReadIn(1)) {
                            continue;
                        }
                        invalidations.add(element);
                    }
                }
                notifier = target.nextWork();
            } else {
                notifier = null;
            }
        }
        if (notifier != null) {
            notifier.resume(Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }

    private Object nextDelimiter(char[] delimiters, CharSequence text, int startIndex) {
        // Finds the first of the delimiters at or after startIndex. It returns that index paired
        // with length 1, or null if none is found.
        int index = StringsKt.indexOfAny(text, delimiters, startIndex, false);
        if (index >= 0) {
            return new Pair<>(index, 1);
        }
        return null;
    }

    /**
     * Returns TRUE whatever the launched SetValueJob later does.
     */
    private Object launchSetValue(Scope target, float x, float y) {
        ColorUtils.launch(target.coroutineScope(), null, new SetValueJob(target, x, y, null), 3);
        return Boolean.TRUE;
    }

    private Object restartSection(Section target, Composer composer, int flags) {
        target.render(ChangedFlags.update(1), composer);
        return Unit.INSTANCE;
    }

    /**
     * Builds anchor offsets measured from the top. Hidden sits at the full height,
     * PartiallyExpanded at half of it, and Expanded at the full height minus the sheet height.
     * With max height 1000 and sheet height 700, the anchors are Hidden 1000, PartiallyExpanded
     * 500 and Expanded 300.
     */
    private Pair<AnchorMap, SheetAnchorValue> sheetAnchors(SheetState target, SheetLayout layout, PackedConstraints constraints) {
        SheetAnchorValue targetValue;
        float fullHeight = PackedConstraints.maxHeight(constraints.value);
        Map<SheetAnchorValue, Float> anchorMap = new LinkedHashMap<>();
        anchorMap.put(SheetAnchorValue.Hidden, fullHeight);

        // Half of the full height is the partially expanded anchor
        int sheetHeight = (int) (layout.packedSize & 0xFFFFFFFFL);
        float halfHeight = fullHeight / 2.0F;
        // A sheet no taller than half the space, such as 400 of 1000, gets no partial anchor. A
        // sheet of height 0 also gets no Expanded anchor.
        if (sheetHeight > halfHeight && !target.skipPartial) {
            anchorMap.put(SheetAnchorValue.PartiallyExpanded, halfHeight);
        }

        if (sheetHeight != 0) {
            // Clamped at 0, so a sheet of 1200 in 1000 of space expands to offset 0.
            anchorMap.put(SheetAnchorValue.Expanded, Math.max(0.0F, fullHeight - sheetHeight));
        }

        AnchorMap anchors = new AnchorMap(anchorMap);
        SheetAnchorValue currentValue = (SheetAnchorValue) target.anchoredState.currentValue.getValue();
        // The current anchor is kept if it still exists. Otherwise Expanded falls back to Hidden,
        // and PartiallyExpanded falls back to Expanded and then to Hidden. Any other current value
        // goes to fail() and yields null.
        if (currentValue == SheetAnchorValue.Hidden) {
            targetValue = SheetAnchorValue.Hidden;
        } else if (currentValue == SheetAnchorValue.Expanded) {
            targetValue = SheetAnchorValue.Expanded;
            targetValue = anchorMap.containsKey(targetValue) ? targetValue : SheetAnchorValue.Hidden;
        } else if (currentValue == SheetAnchorValue.PartiallyExpanded) {
            targetValue = SheetAnchorValue.PartiallyExpanded;
            targetValue = anchorMap.containsKey(targetValue) ? targetValue : (anchorMap.containsKey(SheetAnchorValue.Expanded) ? SheetAnchorValue.Expanded : SheetAnchorValue.Hidden);
        } else {
            ColorTransferConverter.fail();
            return null;
        }
        return new Pair<>(anchors, targetValue);
    }

    /**
     * Runs the save function, then checks every non-null item against the registry validator and
     * reports the first rejected index. Null items and a null validator skip the check.
     */
    private Object saveList(Function2 save, SaveRegistry registry, Object value) {
        List list = (List) save.invoke(registry, value);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Object item = list.get(i);
            if (item != null) {
                Validator validator = registry.validator;
                if (validator != null && !validator.canBeSaved(item)) {
                    throw new IllegalArgumentException(("item at index " + i + " can't be saved: ") + item);
                }
            }
        }
        // An empty list saves as null; otherwise the items are copied into a new ArrayList.
        return !list.isEmpty() ? new ArrayList(list) : null;
    }

    /**
     * Under the lock, chooses the waiter when any object this reader depends on is in the changed
     * set. Without a read set, only the single stateObject is checked. The waiter is resumed
     * outside the lock.
     */
    private Object resumeIfReadChanged(ObservedReads target, Set<? extends Object> changed, SnapshotState snapshot) {
        Waiter waiter;
        synchronized (target.lock) {
            HashedObjectSet readSet = target.readSet;
            search:
            {
                if (readSet == null) {
                    if (CollectionsKt.contains((Iterable) changed, target.stateObject)) {
                        waiter = target.waiter;
                    } else {
                        waiter = null;
                    }
                } else {
                    Object[] elements = readSet.elements;
                    long[] metadata = readSet.metadata;
                    int last = metadata.length - 2;
                    // Look for any changed object among the occupied slots
                    if (last >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                                int slots = 8 - (~(group - last) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    // Uses the same group and slot scan as collectInvalidations,
                                    // but leaves the labelled block at the first changed element.
                                    if ((word & 0xffL) < 128L && changed.contains(elements[(group << 3) + slot])) {
                                        waiter = target.waiter;
                                        break search;
                                    }
                                    word >>= 8;
                                }
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (group == last) {
                                break;
                            }
                            group++;
                        }
                    }
                    // Reached only when the scan finds no changed element.
                    waiter = null;
                }
            }
        }
        if (waiter != null) {
            waiter.resume(Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }


    /**
     * Under the lock, the tagged function is applied to every observer for this change set. Then
     * every waiting entry is resumed and the waiter set is cleared. Unlike the other observers,
     * this one resumes its waiters while still holding the lock.
     */
    private Object onChangesApplied(ScopeTracker target, Set<? extends Object> changed, SnapshotState snapshot) {
        synchronized (target.lock) {
            HashedObjectSet observers = target.observers;
            TaggedFunction taggedFunction = new TaggedFunction(changed, target, (byte) 17);
            RecorderHolder.checkArity(1, taggedFunction);
            Object[] elements = observers.elements;
            long[] metadata = observers.metadata;
            int last = metadata.length - 2;
            // Apply the function to every occupied slot
            if (last >= 0) {
                int group = 0;
                while (true) {
                    long word = metadata[group];
                    if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                        int slots = 8 - (~(group - last) >>> 31);
                        for (int slot = 0; slot < slots; slot++) {
                            if ((word & 0xffL) < 128L) {
                                taggedFunction.invoke(elements[(group << 3) + slot]);
                            }
                            word >>= 8;
                        }
                        if (slots != 8) {
                            break;
                        }
                    }
                    if (group == last) {
                        break;
                    }
                    group++;
                }
            }
            HashedObjectSet waiters = target.waiters;
            Object[] waiterElements = waiters.elements;
            long[] waiterMetadata = waiters.metadata;
            int waiterLast = waiterMetadata.length - 2;
            // Resume every waiting entry
            if (waiterLast >= 0) {
                int group = 0;
                while (true) {
                    long word = waiterMetadata[group];
                    if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                        int slots = 8 - (~(group - waiterLast) >>> 31);
                        for (int slot = 0; slot < slots; slot++) {
                            if ((word & 0xffL) < 128L) {
                                ((Waiter) waiterElements[(group << 3) + slot]).resume(Unit.INSTANCE);
                            }
                            word >>= 8;
                        }
                        if (slots != 8) {
                            break;
                        }
                    }
                    if (group == waiterLast) {
                        break;
                    }
                    group++;
                }
            }
            // The waiters are cleared only after all of them have been resumed, so each waiter
            // present at the start is resumed exactly once per call.
            target.waiters.clear();
        }
        return Unit.INSTANCE;
    }

    /**
     * Accumulates change sets in the atomic slot without locking. Null becomes the set itself, a
     * single Set becomes a two-element list, and a List gains the new set at its end. Any other
     * value is rejected.
     */
    private Object queueChanges(NotifyHolder target, Set<? extends Object> changed, SnapshotState snapshot) {
        AtomicReference pending = target.pending;
        retry:
        while (true) {
            Object current = pending.get();
            Collection merged;
            if (current == null) {
                merged = changed;
            } else if (current instanceof Set) {
                merged = SharedLambdas.listOf(new Set[]{(Set) current, changed});
            } else {
                if (!(current instanceof List)) {
                    ColorTransferConverter.throwIllegalState("Unexpected notification");
                    ColorTransferConverter.abort();
                    return null;
                }
                merged = CollectionsKt.plus((Collection) current, SharedLambdas.listOfOne(changed));
            }
            // If another thread replaced the value, the merge is rebuilt from the new value; the
            // CAS repeats only while the slot still holds the value that was read.
            while (!pending.compareAndSet(current, merged)) {
                if (pending.get() != current) {
                    continue retry;
                }
            }
            // A ViewTask with tag 11 is dispatched only when observers exist; the queued changes
            // stay in the slot either way.
            if (target.hasObservers()) {
                target.dispatcher.invoke(new ViewTask(target, (byte) 11));
            }
            return Unit.INSTANCE;
        }
    }
}
