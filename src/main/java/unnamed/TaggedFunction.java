/*
 * One Function1 class carries a target, an argument and a kind byte, and its invoke runs the
 * behavior chosen by kind on them and on the call's value. Each branch casts target, argument and
 * value to the types it expects, so a kind paired with objects of other types fails at the cast.
 * Most branches return Unit. Kinds 2, 12, 23 and the default return a TaggedDisposable tagged 0 to
 * 3, and kind 22 returns a NoOpDisposable. Kind 13 returns a new RegistryEntry, and kinds 7 and 8
 * return a Boolean.
 */
package unnamed;

import android.view.View;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import kotlin.ExceptionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class TaggedFunction implements Function1 {
    public final byte kind;
    public final Object target;
    public final Object argument;

    public TaggedFunction(Object target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
        // Kind 0 removes the captured QueuedTask from the registry, and the call's value is
        // ignored.
        case 0: {
            HandlerRegistry registry = (HandlerRegistry) target;
            QueuedTask task = (QueuedTask) argument;
            registry.remove(task);
            return Unit.INSTANCE;
        }
        
        // Kind 1 cancels and clears any job on the receiver before completing the element's state
        // with Unit. It then drops the state reference whether or not a state was set.
        case 1: {
            JobOwner receiver = (JobOwner) target;
            LayoutNodeElement element = (LayoutNodeElement) argument;
            
            Cancellable job = receiver.job;
            if (job != null) {
                job.cancel();
            }
            receiver.job = null;
            CompletableState state = element.state;
            if (state != null) {
                // Keep retrying completion until it no longer asks for a retry
                while (true) {
                    Object current = state.currentState();
                    Object result = state.tryComplete(current, Unit.INSTANCE);
                    // DONE, WAITING and any other non-RETRY result all end the loop; only RETRY
                    // reads the state again and tries once more.
                    if (result == Constants.DONE) {
                        break;
                    }
                    if (result == Constants.WAITING) {
                        break;
                    }
                    if (result != Constants.RETRY) {
                        break;
                    }
                }
            }
            element.state = null;
            return Unit.INSTANCE;
        }
        
        case 2: {
            // Kind 2 attaches spec.subscriber to an existing disposable. Without one, it builds a
            // new Subscriber from spec.builder, records it in builder.subscribers and attaches it
            // to a disposable made by the factory. Either way the result wraps receiver and spec
            // with tag 0.
            DisposableHost receiver = (DisposableHost) target;
            SubscriberSpec spec = (SubscriberSpec) argument;
            if (receiver.disposable != null) {
                SubscriptionTarget.attach(receiver.disposable, spec.subscriber);
            } else {
                DisposableFactory factory = receiver.factory;
                // With neither a disposable nor a factory there is nothing to attach to, so the
                // branch stops through throwIllegalState.
                if (factory == null) {
                    ColorTransferConverter.throwIllegalState("Unreachable");
                    // Reached only if throwIllegalState returns.
                    return null;
                }
                SubscriberBuilder builder = spec.builder;
                SubscriberCore core = new SubscriberCore(null, builder);
                Subscriber subscriber = new Subscriber(builder, core);
                builder.subscribers.add(subscriber);
                SubscriptionTarget.attach(factory.create(), subscriber);
            }
            return new TaggedDisposable(receiver, spec, (byte) 0);
        }
        
        case 3: {
            UriOpener uriOpener = (UriOpener) target;
            ObservableState state = (ObservableState) argument;
            String url = (String) value;
            // Kind 3 sets the state to false before the URL taken from value is passed to the
            // opener.
            state.setValue(Boolean.FALSE);
            uriOpener.open(url);
            return Unit.INSTANCE;
        }
        
        case 4: {
            String currentRoute = (String) target;
            Function1 onSelect = (Function1) argument;
            // Kind 4 fills the ListScope given as value, and currentRoute and onSelect are shared
            // by both IndexedItem groups.
            ListScope lazyListScope = (ListScope) value;
            // Emits, in order: create header, secondary items, divider, toolbox header, tool items.
            // Both counts are read from the lists at call time.
            LayoutHelpers.addItem(lazyListScope, SharedLambdas.createHeader);
            int secondaryCount = CategoryScreensKt.secondaryItems.size();
            // Tags 0 and 1 pick which list an index is resolved against. The two distinct
            // ComposableBlock keys keep the two groups apart.
            IndexedItem secondaryItemContent = new IndexedItem(currentRoute, onSelect, (byte) 0);
            ComposableBlock secondaryItemsBlock = new ComposableBlock(1429109495, true, secondaryItemContent);
            LayoutHelpers.addItems(lazyListScope, secondaryCount, secondaryItemsBlock);
            LayoutHelpers.addItem(lazyListScope, SharedLambdas.divider);
            LayoutHelpers.addItem(lazyListScope, SharedLambdas.toolboxHeader);
            int toolCount = CategoryScreensKt.toolItems.size();
            IndexedItem toolItemContent = new IndexedItem(currentRoute, onSelect, (byte) 1);
            ComposableBlock toolItemsBlock = new ComposableBlock(1506393504, true, toolItemContent);
            LayoutHelpers.addItems(lazyListScope, toolCount, toolItemsBlock);
            return Unit.INSTANCE;
        }
        
        case 5: {
            LaunchScope coroutineScope = (LaunchScope) target;
            EventTarget eventTarget = (EventTarget) argument;
            EventPayload payload = (EventPayload) value;
            // Kind 5 launches, in the captured scope, a TaggedSuspendFunction of kind 4 that holds
            // the payload and the event target.
            ColorUtils.launch(coroutineScope, null, new TaggedSuspendFunction(payload, eventTarget, null, (byte) 4), 3);
            return Unit.INSTANCE;
        }
        
        case 6: {
            RequestQueue requestQueue = (RequestQueue) target;
            ChildRequest childRequest = (ChildRequest) argument;
            // Kind 6 drops the child request from the queue's request collection.
            requestQueue.requests.remove(childRequest);
            return Unit.INSTANCE;
        }
        
        case 7: {
            WeekdayField dayOfWeek = (WeekdayField) target;
            Ref.BooleanRef seen = (Ref.BooleanRef) argument;
            FormatElement element = (FormatElement) value;
            // Because seen is only ever ORed, it becomes true at the first element that uses
            // dayOfWeek and stays true. For elements that do not use it, use it and do not use it,
            // the calls return true, false, false.
            boolean result = element.uses(dayOfWeek);
            seen.element |= seen.element || result;
            return Boolean.valueOf(!seen.element);
        }
        
        case 8: {
            ExprNode node = (ExprNode) target;
            Ref.BooleanRef seen = (Ref.BooleanRef) argument;
            FormatElement element = (FormatElement) value;
            // Kind 8 keeps the same rule for references to node: result is computed before seen is
            // updated, both equal the old flag ORed with found, and so the first match and every
            // later call return false.
            boolean found = element.references(node);
            boolean result = seen.element || found;
            seen.element = seen.element || found;
            return Boolean.valueOf(!result);
        }
        
        case 9: {
            DragHandle dragHandle = (DragHandle) target;
            ScrollableNode scrollableNode = (ScrollableNode) argument;
            ScrollDelta delta = (ScrollDelta) value;
            // The offset is multiplied by 1. A Vertical axis then reads the low (y) half and any
            // other orientation reads the high (x) half; for example, a Vertical delta of (3, 7)
            // yields 7, which the drag target turns into a drag offset.
            long offset = PackedOffset.times(1.0f, delta.offset);
            ScrollAxis orientation = scrollableNode.orientation;
            float resolvedOffset = Float.intBitsToFloat((int) (orientation == ScrollAxis.Vertical ? offset & 0xFFFFFFFFL : offset >> 32));
            DragTarget dragTarget = dragHandle.target;
            LayoutHelpers.dragTo(dragTarget.scope, dragTarget.offsetFor(resolvedOffset));
            return Unit.INSTANCE;
        }
        
        case 10: {
            HandlerRegistry registry = (HandlerRegistry) target;
            RenderRequest request = (RenderRequest) argument;
            // Kind 10 removes the render request from the registry, as kind 0 does for tasks.
            registry.remove(request);
            return Unit.INSTANCE;
        }
        
        case 11: {
            KeyboardController keyboardController = (KeyboardController) target;
            PendingCommand command = (PendingCommand) argument;
            // Kind 11 removes any pending posts of the command from the keyboard controller's
            // handler.
            keyboardController.handler.removeCallbacks(command);
            return Unit.INSTANCE;
        }
        
        case 12: {
            RegistryEntry entry = (RegistryEntry) target;
            Object item = argument;
            // Kind 12 adds the captured item to entry.active and returns a tag-1 disposable over
            // the entry and the item.
            entry.active.add(item);
            return new TaggedDisposable(entry, item, (byte) 1);
        }
        
        case 13: {
            StateRegistry registry = (StateRegistry) target;
            RegistryOwner owner = (RegistryOwner) argument;
            Map restored = (Map) value;
            // Kind 13 takes value as the restored map and builds a RegistryEntry from it, the
            // registry and the owner.
            return new RegistryEntry(registry, restored, owner);
        }
        
        case 14: {
            String text = (String) target;
            Function0 listener = (Function0) argument;
            SemanticsReceiver receiver = (SemanticsReceiver) value;
            // Kind 14 sets floatKey to 1 and the description from text. It also sets a click
            // action with a null label that wraps listener in a ListenerAction of kind 0.
            receiver.set(PropertyKeys.floatKey, 1.0F);
            SemanticsProperties.setDescription(receiver, text);
            ListenerAction action = new ListenerAction(listener, (byte) 0);
            LabeledAction clickAction = new LabeledAction(null, action);
            receiver.set(ActionKeys.actionKey, clickAction);
            return Unit.INSTANCE;
        }
        
        case 15: {
            SheetState sheetState = (SheetState) target;
            ValueProvider progressProvider = (ValueProvider) argument;
            LayerRecorder layer = (LayerRecorder) value;
            float sheetOffset = sheetState.anchoredState.offset.getFloat();
            // Layer height is the low 32 bits of layer.size read as a float.
            float layerHeight = Float.intBitsToFloat((int) (layer.size & 0xFFFFFFFFL));
            // Nothing changes while the sheet offset or height is NaN or the height is zero; a
            // zero height would divide by zero in scaleFactor.
            boolean skip = (Float.isNaN(sheetOffset) || Float.isNaN(layerHeight)) || layerHeight == 0.0f;
            if (!skip) {
                float progress = ((Number) progressProvider.get()).floatValue();
                float x = OffsetMath.offsetX(layer, progress);
                layer.setOffsetX(x);
                
                float y = OffsetMath.offsetY(layer, progress);
                layer.setOffsetY(y);
                
                // For example, an offset of 50 with a height of 200 gives a factor of 1.25 before
                // normalize is applied.
                float scaleFactor = (sheetOffset + layerHeight) / layerHeight;
                float scaleY = MathUtils.normalize(scaleFactor);
                layer.setScaleY(scaleY);
            }
            return Unit.INSTANCE;
        }
        
        case 16: {
            ScopeTracker tracker = (ScopeTracker) target;
            ScopeNode scope = (ScopeNode) argument;
            // Kind 16 queues the value together with its scope on the tracker's pending list.
            PendingEntry entry = new PendingEntry(value, scope);
            tracker.pending.add(entry);
            return Unit.INSTANCE;
        }
        
        case 17: {
            Set changed = (Set) target;
            ScopeTracker tracker = (ScopeTracker) argument;
            // Kind 17 acts only when value is in the changed set. The scopes entry for value is
            // either a HashedObjectSet of scopes or a single ScopeNode, and each scope found is
            // added to invalidated.
            if (changed.contains(value)) {
                ScopeMap scopes = tracker.scopes;
                HashedObjectSet invalidated = tracker.invalidated;
                Object invalidation = scopes.get(value);
                if (invalidation != null) {
                    if (invalidation instanceof HashedObjectSet) {
                        HashedObjectSet scopeSet = (HashedObjectSet) invalidation;
                        Object[] elements = scopeSet.elements;
                        long[] metadata = scopeSet.metadata;
                        // metadata holds one 64-bit group of eight control bytes per entry. The
                        // loop visits groups 0..last, which is length - 2. For example, with
                        // length 4 it visits groups 0, 1 and 2.
                        int last = metadata.length - 2;
                        if (last >= 0) {
                            int group = 0;
                            while (true) {
                                long groupWord = metadata[group];
                                // Scan only metadata groups that hold occupied slots
                                if ((~groupWord << 7 & groupWord & 0x8080808080808080L) != 0x8080808080808080L) {
                                    // Eight slots for every group except the last (group == last),
                                    // which gets 7, because ~(group - last) >>> 31 is 1 only there.
                                    int slots = 8 - (~(group - last) >>> 31);
                                    long word = groupWord;
                                    for (int slot = 0; slot < slots; slot++) {
                                        long controlByte = 255L & word;
                                        // A control byte with its high bit clear marks an occupied
                                        // slot, and its element index is group * 8 + slot, so
                                        // group 2, slot 3 reads elements[19].
                                        if (controlByte < 128L) {
                                            int keyIndex = (group << 3) + slot;
                                            Object scope = elements[keyIndex];
                                            invalidated.add((ScopeNode) scope);
                                        }
                                        // The shift brings the next slot's control byte into the
                                        // low eight bits that the mask above reads.
                                        word >>= 8;
                                    }
                                    // Only the shortened last group ends the scan here. Skipped
                                    // groups reach the group == last check below.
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
                        ScopeNode scope = (ScopeNode) invalidation;
                        invalidated.add(scope);
                    }
                }
            }
            return Unit.INSTANCE;
        }
        
        case 18: {
            OffsetModifierNode node = (OffsetModifierNode) target;
            Placeable placeable = (Placeable) argument;
            Placer scope = (Placer) value;
            boolean relative = node.relative;
            // relative selects placeRelative; otherwise place is used. Both convert node.x and
            // node.y to pixels against the scope.
            if (relative) {
                Placer.placeRelative(scope, placeable, LayoutHelpers.toPixels(node.x, scope), LayoutHelpers.toPixels(node.y, scope));
            } else {
                Placer.place(scope, placeable, LayoutHelpers.toPixels(node.x, scope), LayoutHelpers.toPixels(node.y, scope));
            }
            return Unit.INSTANCE;
        }
        
        case 19: {
            ReadObserver observer = (ReadObserver) target;
            HashedObjectSet readSet = (HashedObjectSet) argument;
            // Kind 19 records each read with the observer, and also in readSet when one was
            // captured.
            observer.recordRead(value);
            if (readSet != null) {
                readSet.add(value);
            }
            return Unit.INSTANCE;
        }
        
        case 20: {
            GuardedNode recomposer = (GuardedNode) target;
            Throwable rootCause = (Throwable) argument;
            Throwable cause = (Throwable) value;
            // Kind 20 sets failure and moves state to ShutDown under stateLock, so code holding
            // that lock sees both change together. The value cause is added to rootCause as
            // suppressed only when both are non-null and the cause is not a CancellationException.
            // failure becomes rootCause even when that is null.
            synchronized (recomposer.stateLock) {
                if (rootCause != null && cause != null) {
                    Throwable cleaned = cause instanceof CancellationException ? null : cause;
                    if (cleaned != null) {
                        ExceptionsKt.addSuppressed(rootCause, cleaned);
                    }
                }
                recomposer.failure = rootCause;
                recomposer.state.setValue(StateValue.ShutDown);
            }
            return Unit.INSTANCE;
        }
        
        case 21: {
            OverscrollHelper overscroll = (OverscrollHelper) target;
            ScrollNode scrollLogic = (ScrollNode) argument;
            ScrollDelta scrollDelta = (ScrollDelta) value;
            // Kind 21 projects the delta onto the node's axis (1 for Horizontal, 2 otherwise) and
            // negates it when reversed. It passes the result to consumeScroll as source 1, which
            // enables the leftover pulls there, and the consumed amount returned is discarded.
            float direction = scrollDelta.reversed ? -1.0f : 1.0f;
            long delta = scrollDelta.offset;
            boolean isHorizontal = scrollLogic.orientation == ScrollAxis.Horizontal;
            long projected = isHorizontal ? PackedOffset.project(1, delta) : PackedOffset.project(2, delta);
            long result = PackedOffset.times(direction, projected);
            overscroll.consumeScroll(1, result);
            return Unit.INSTANCE;
        }
        
        case 22: {
            LaunchScope scope = (LaunchScope) target;
            ListenerRegistry registry = (ListenerRegistry) argument;
            // Kind 22 launches a ScopedTask for the registry in the captured scope and returns a
            // NoOpDisposable of kind 1.
            ColorUtils.launch(scope, null, new ScopedTask(registry, null), 1);
            return new NoOpDisposable((byte) 1);
        }
        
        case 23: {
            ListenerRegistry registry = (ListenerRegistry) target;
            RegistryListener listener = (RegistryListener) argument;
            // Kind 23 adds the listener and returns a tag-2 disposable holding the registry and
            // the listener.
            registry.listeners.add(listener);
            return new TaggedDisposable(registry, listener, (byte) 2);
        }
        
        case 24: {
            DragAccumulator accumulator = (DragAccumulator) target;
            Function1 onDelta = (Function1) argument;
            
            float delta = accumulator.pendingDelta;
            // The accumulator is reset before onDelta runs, so each delta is delivered once
            // and anything added during apply starts from zero.
            accumulator.pendingDelta = 0.0f;
            // The float delta is boxed to a Float for the generic invoke.
            onDelta.invoke(delta);
            return Unit.INSTANCE;
        }
        
        default: {
            ViewTracker tracker = (ViewTracker) target;
            View view = (View) argument;
            // Every kind not matched above, negative bytes included, tracks the view and returns a
            // tag-3 disposable over the tracker and the view.
            tracker.track(view);
            return new TaggedDisposable(tracker, view, (byte) 3);
        }
        }
    }
}
