package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;

/**
 * Two-argument function whose body is chosen by tag. The target is the captured value that each
 * branch casts to its own type. The second constructor ignores its int argument.
 */
public final class DispatchingFunction implements AttributeKey {
    public final byte tag;
    public final Object target;

    public DispatchingFunction(Object target, byte tag) {
        this.tag = tag;
        this.target = target;
    }

    public DispatchingFunction(Object target, int ignored, byte tag) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public Object invoke(Object a, Object b) {
        // Any tag outside 0 to 14 runs the default branch.
        switch (tag) {
            case 0:
                return lambda_PieChart((Listener) target, (Composer) a, (Integer) b);

            case 1:
                lambda_CatListScreen((PageState) target, (Composer) a, (Integer) b);
                return Unit.INSTANCE;

            case 2:
                lambda_ArticleListScreen((ContentState) target, (Composer) a, (Integer) b);
                return Unit.INSTANCE;

            case 3:
                return lambda_BuildContent((RememberTracker) target, (Integer) a, b);

            case 4:
                return lambda_Toolbar((Composer) a, (Integer) b);

            case 5:
                return lambda_CreateSaver((AttributeKey) target, (SaveRegistry) a, b);

            case 6:
                return lambda_SectionRow((Section) target, (Composer) a, (Integer) b);

            case 7:
                return lambda_ModalBottomSheet((SheetState) target, (SheetLayout) a, (PackedConstraints) b);

            case 8:
                return lambda_Divider((ScopeTracker) target, (Set<? extends Object>) a, (SnapshotState) b);

            case 9:
                return lambda_Modifier((GuardedNode) target, (Set<? extends Object>) a, (SnapshotState) b);

            case 10:
                return lambda_ParamHolder((ParamHolder) target, (Integer) a, (ContextElement) b);

            case 11:
                return lambda_Dynamic((Scope) target, (Float) a, (Float) b);

            case 12:
                return lambda_MapObj((ObservedReads) target, (Set<? extends Object>) a, (SnapshotState) b);

            case 13:
                return lambda_ColumnScope((NotifyHolder) target, (Set<? extends Object>) a, (SnapshotState) b);

            case 14:
                return lambda_ParamNumHolder((char[]) target, (CharSequence) a, (Integer) b);

            default:
                return lambda_Snackbar((BlockContent) target, a, (Unit) b);
        }
    }

    private Object lambda_PieChart(Listener target, Composer composer, int flags) {
        // shouldExecute gets bit 0 of flags and whether the low two bits differ from 2. When it
        // declines, the group is skipped.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            ModifierChain.textButton(target, null, false, null, null, null, null, SharedLambdas.iconContent, composer, 805306368);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private void lambda_CatListScreen(PageState target, Composer composer, int flags) {
        // The incoming flags are not used; the renderer always gets ChangedFlags.update(1).
        CategoryScreensKt.showProgress(target, composer, ChangedFlags.update(1));
    }

    private void lambda_ArticleListScreen(ContentState target, Composer composer, int flags) {
        FeedbackRenderer.render(target, composer, ChangedFlags.update(1));
    }

    private Object lambda_BuildContent(RememberTracker target, Integer a, Object b) {
        // One value can pass several of the three checks below, and each applies in turn.
        if (b instanceof Disposable) {
            Disposable disposable = (Disposable) b;
            HashedObjectSet pending = target.pending;
            // The pending set is created only when the first Disposable arrives.
            if (pending == null) {
                pending = new HashedObjectSet();
                target.pending = pending;
            }
            pending.add(disposable);
            target.listeners.add(disposable);
        }
        if (b instanceof Change) {
            target.record((Change) b);
        }
        if (b instanceof Releasable) {
            ((Releasable) b).release();
        }
        return Unit.INSTANCE;
    }

    private Object lambda_Toolbar(Composer composer, int flags) {
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            throw null;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    private Object lambda_ParamHolder(ParamHolder target, int count, ContextElement b) {
        ContextKey key = b.getKey();
        ContextElement current = target.context.get(key);
        // For the job key, the emitting job's parent chain must reach the expected job, or an
        // IllegalStateException is thrown.
        if (key == JobKey.KEY) {
            JobHandle expected = (JobHandle) current;
            JobHandle job = (JobHandle) b;
            Object parent = null;
            // Walk up the parent chain until the expected job or a non-scope job is reached
            while (job != null) {
                // The walk stops at the expected job or at the first job that is not a ChildScope.
                // If a scope has no parent handle, the result stays null.
                if (job == expected || !(job instanceof ChildScope)) {
                    parent = job;
                    break;
                }
                ChildScope scope = (ChildScope) job;
                // The parent handle is read with volatile semantics at a fixed field offset.
                ParentHandle handle = (ParentHandle) UnsafeAccess.UNSAFE.getObjectVolatile(scope, JobOffsets.PARENT_HANDLE);
                if (handle != null) {
                    job = handle.getParent();
                    continue;
                }
                job = null;
            }
            if (parent != expected) {
                String message = ("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                        + parent + ", expected child of " + expected
                        + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                        .toString();
                throw new IllegalStateException(message);
            }
            // A matching job counts only when an expected job exists. Any other key that differs
            // from the current element returns Integer.MIN_VALUE instead of a count.
            if (expected != null) {
                count++;
            }
        } else if (b != current) {
            count = Integer.MIN_VALUE;
        } else {
            count++;
        }
        return count;
    }

    private Object lambda_Snackbar(BlockContent target, Object a, Unit b) {
        target.invoke(a);
        return Unit.INSTANCE;
    }

    private Object lambda_Modifier(GuardedNode target, Set<? extends Object> a, SnapshotState b) {
        Waiter notifier;
        synchronized (target.stateLock) {
            // Changes are recorded, and the next work resumed, only while the state is at least
            // Idle.
            if (((StateValue) target.state.getValue()).compareTo(StateValue.Idle) >= 0) {
                HashedObjectSet invalidations = target.invalidations;
                // Fast path that reads the backing hash table directly instead of iterating the
                // set.
                if (a instanceof ObjectSetView) {
                    HashedObjectSet backing = ((ObjectSetView) a).set;
                    Object[] elements = backing.elements;
                    long[] metadata = backing.metadata;
                    int last = metadata.length - 2;
                    // Visit every occupied slot of the backing hash table
                    if (last >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // Each metadata long holds eight one-byte slot tags. A group is
                            // skipped only when every byte has its high bit set and bit 0 clear. A
                            // byte below 128 marks a filled slot, at index group * 8 + slot.
                            if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                                // Every group reads 8 slots except the last, which reads 7. For
                                // example, with metadata.length 3, last is 1, so group 0 reads 8
                                // slots and group 1 reads 7 before the loop ends.
                                int slots = 8 - (~(group - last) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    if ((word & 0xffL) < 128L) {
                                        Object element = elements[(group << 3) + slot];
                                        // A ReleasableRef is added only if isReadIn(1) holds.
                                        // Every other element is added. The slow path below
                                        // applies the same rule.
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
                    for (Object element : a) {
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
        // Resumed after the lock is released.
        if (notifier != null) {
            notifier.resume(Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }

    private Object lambda_ParamNumHolder(char[] target, CharSequence a, int b) {
        // Finds the first of the target characters at or after index b. It returns that index
        // paired with length 1, or null if none is found.
        int index = Strings.indexOfAny(a, target, b, false);
        if (index >= 0) {
            return new ValuePair(index, 1);
        }
        return null;
    }

    private Object lambda_Dynamic(Scope target, float a, float b) {
        ColorUtils.launch(target.coroutineScope(), null, new SetValueJob(target, a, b, null), 3);
        // Launches the update job and always reports true.
        return Boolean.TRUE;
    }

    private Object lambda_SectionRow(Section target, Composer composer, int flags) {
        target.render(ChangedFlags.update(1), composer);
        return Unit.INSTANCE;
    }

    private ValuePair lambda_ModalBottomSheet(SheetState target, SheetLayout a, PackedConstraints b) {
        SheetAnchorValue categoryContent;
        // Offsets run from the top of the maximum height. For example, with max height 1000, sheet
        // height 600 and skipPartial false, the anchors are Hidden at 1000, PartiallyExpanded at
        // 500 and Expanded at 400.
        float positionalThreshold = PackedConstraints.maxHeight(b.value);
        Map<SheetAnchorValue, Float> anchorMap = new LinkedHashMap<>();
        anchorMap.put(SheetAnchorValue.Hidden, positionalThreshold);

        // Half of the full height is the partially expanded anchor
        int sheetHeight = (int) (a.packedSize & 0xFFFFFFFFL);
        float halfHeight = positionalThreshold / 2.0F;
        if (sheetHeight > halfHeight && !target.skipPartial) {
            anchorMap.put(SheetAnchorValue.PartiallyExpanded, halfHeight);
        }

        // A zero-height sheet gets no Expanded anchor, and Expanded never goes below 0.
        if (sheetHeight != 0) {
            anchorMap.put(SheetAnchorValue.Expanded, Math.max(0.0F, positionalThreshold - sheetHeight));
        }

        AnchorMap anchors = new AnchorMap(anchorMap);
        // The current value maps to an anchor that exists. Expanded falls back to Hidden.
        // PartiallyExpanded falls back to Expanded, then Hidden.
        SheetAnchorValue currentValue = (SheetAnchorValue) target.anchoredState.currentValue.getValue();
        if (currentValue == SheetAnchorValue.Hidden) {
            categoryContent = SheetAnchorValue.Hidden;
        } else if (currentValue == SheetAnchorValue.Expanded) {
            categoryContent = SheetAnchorValue.Expanded;
            categoryContent = anchorMap.containsKey(categoryContent) ? categoryContent : SheetAnchorValue.Hidden;
        } else if (currentValue == SheetAnchorValue.PartiallyExpanded) {
            categoryContent = SheetAnchorValue.PartiallyExpanded;
            categoryContent = anchorMap.containsKey(categoryContent) ? categoryContent : (anchorMap.containsKey(SheetAnchorValue.Expanded) ? SheetAnchorValue.Expanded : SheetAnchorValue.Hidden);
        } else {
            ColorTransferConverter.fail();
            return null;
        }
        return new ValuePair(anchors, categoryContent);
    }

    /**
     * Each non-null item must pass the registry's validator when one is set. An empty list saves
     * as null, and otherwise a new ArrayList is returned.
     */
    private Object lambda_CreateSaver(AttributeKey target, SaveRegistry registry, Object value) {
        List list = (List) target.invoke(registry, value);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Object obj = list.get(i);
            if (obj != null) {
                Validator validator = registry.validator;
                if (validator != null && !validator.canBeSaved(obj)) {
                    throw new IllegalArgumentException(("item at index " + i + " can't be saved: ") + obj);
                }
            }
        }
        return !list.isEmpty() ? new ArrayList(list) : null;
    }

    private Object lambda_MapObj(ObservedReads target, Set<? extends Object> key, SnapshotState snapshot) {
        Waiter waiter;
        synchronized (target.lock) {
            HashedObjectSet readSet = target.readSet;
            search:
            {
                // With no read set, only the single stateObject is checked against the changed
                // set.
                if (readSet == null) {
                    if (CollectionUtils.contains((Iterable) key, target.stateObject)) {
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
                                    // The first filled slot whose element is in the changed set
                                    // selects the waiter and leaves the whole search.
                                    if ((word & 0xffL) < 128L && key.contains(elements[(group << 3) + slot])) {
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
                    // Reached only when no read object changed.
                    waiter = null;
                }
            }
        }
        // Resumed outside the lock.
        if (waiter != null) {
            waiter.resume(Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }


    private Object lambda_Divider(ScopeTracker target, Set<? extends Object> a, SnapshotState b) {
        synchronized (target.lock) {
            HashedObjectSet observers = target.observers;
            // The tag-17 function is applied to every observer while the lock is held.
            TaggedFunction taggedFunction = new TaggedFunction(a, target, (byte) 17);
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
            // Waiters are cleared only after all of them have been resumed, still under the lock.
            target.waiters.clear();
        }
        return Unit.INSTANCE;
    }

    private Object lambda_ColumnScope(NotifyHolder target, Set<? extends Object> a, SnapshotState b) {
        AtomicReference atomicReference = target.pending;
        retry:
        while (true) {
            Object current = atomicReference.get();
            Collection merged;
            // Pending changes accumulate. Null becomes this set, a single set becomes a two-set
            // list, and a list gets this set appended. Anything else raises.
            if (current == null) {
                merged = a;
            } else if (current instanceof Set) {
                merged = SharedLambdas.listOf(new Set[]{(Set) current, a});
            } else {
                if (!(current instanceof List)) {
                    ColorTransferConverter.throwIllegalState("Unexpected notification");
                    ColorTransferConverter.abort();
                    return null;
                }
                merged = CollectionUtils.plus((Collection) current, SharedLambdas.listOfOne(a));
            }
            // If the reference has moved, merged is rebuilt from the fresh value. If it is
            // unchanged, only the compareAndSet is retried.
            while (!atomicReference.compareAndSet(current, merged)) {
                if (atomicReference.get() != current) {
                    continue retry;
                }
            }
            // Dispatch happens only when someone is observing.
            if (target.hasObservers()) {
                target.dispatcher.invoke(new ViewTask(target, (byte) 11));
            }
            return Unit.INSTANCE;
        }
    }
}
