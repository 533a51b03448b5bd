package unnamed;

import android.view.View;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import kotlin.Unit;

/**
 * Dispatches on kind: each value from 0 to 24 fixes the types that target, argument and value are
 * cast to, and any other kind takes the default branch. A wrong pairing fails with
 * ClassCastException at the first cast.
 */
public final class TaggedFunction implements BlockContent {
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
        case 0: {
            HandlerRegistry receiver = (HandlerRegistry) target;
            QueuedTask key = (QueuedTask) argument;
            receiver.remove(key);
            return Unit.INSTANCE;
        }
        
        case 1: {
            JobOwner receiver = (JobOwner) target;
            LayoutNodeElement destroyable = (LayoutNodeElement) argument;
            
            Cancellable job = receiver.job;
            if (job != null) {
                job.cancel();
            }
            receiver.job = null;
            CompletableState resource = destroyable.state;
            if (resource != null) {
                // Keep retrying completion until it no longer asks for a retry
                while (true) {
                    Object suspendedOperation = resource.currentState();
                    Object state2 = resource.tryComplete(suspendedOperation, Unit.INSTANCE);
                    if (state2 == Constants.DONE) {
                        break;
                    }
                    if (state2 == Constants.WAITING) {
                        break;
                    }
                    if (state2 != Constants.RETRY) {
                        break;
                    }
                }
            }
            destroyable.state = null;
            return Unit.INSTANCE;
        }
        
        case 2: {
            DisposableHost receiver = (DisposableHost) target;
            SubscriberSpec smartTextSubScriber = (SubscriberSpec) argument;
            // When a disposable already exists, the caller's own subscriber is attached to it.
            // Otherwise a new subscriber is built, added to the builder's list and attached to a
            // freshly created disposable.
            if (receiver.disposable != null) {
                SubscriptionTarget.attach(receiver.disposable, smartTextSubScriber.subscriber);
            } else {
                DisposableFactory smartText = receiver.factory;
                if (smartText == null) {
                    ColorTransferConverter.throwIllegalState("Unreachable");
                    // Reached only if throwIllegalState returns.
                    return null;
                }
                SubscriberBuilder builder = smartTextSubScriber.builder;
                SubscriberCore core = new SubscriberCore(null, builder);
                Subscriber textSubScriber = new Subscriber(builder, core);
                builder.subscribers.add(textSubScriber);
                SubscriptionTarget.attach(smartText.create(), textSubScriber);
            }
            // Tag 0 ties the returned disposable to this receiver and spec pair.
            return new TaggedDisposable(receiver, smartTextSubScriber, (byte) 0);
        }
        
        case 3: {
            UriOpener handler = (UriOpener) target;
            ObservableState state = (ObservableState) argument;
            String url = (String) value;
            // The flag is cleared before the link opens, so it is already false if open throws.
            state.setValue(Boolean.FALSE);
            handler.open(url);
            return Unit.INSTANCE;
        }
        
        case 4: {
            String title = (String) target;
            BlockContent blockContent = (BlockContent) argument;
            ListScope lazyListScope = (ListScope) value;
            // Emits, in order: first header, secondary items, divider, second header, tool items.
            // Both counts are read from the lists at call time.
            LayoutHelpers.addItem(lazyListScope, SharedLambdas.firstHeader);
            int size = CategoryScreensKt.secondaryItems.size();
            // Tags 0 and 1 pick which list an index is resolved against. The two distinct
            // ComposableBlock keys keep the two groups apart.
            IndexedItem fixedIndexProvider = new IndexedItem(title, blockContent, (byte) 0);
            ComposableBlock markers = new ComposableBlock(1429109495, true, fixedIndexProvider);
            LayoutHelpers.addItems(lazyListScope, size, markers);
            LayoutHelpers.addItem(lazyListScope, SharedLambdas.divider);
            LayoutHelpers.addItem(lazyListScope, SharedLambdas.secondHeader);
            int displayCount = CategoryScreensKt.toolItems.size();
            IndexedItem markerProvider = new IndexedItem(title, blockContent, (byte) 1);
            ComposableBlock renderer = new ComposableBlock(1506393504, true, markerProvider);
            LayoutHelpers.addItems(lazyListScope, displayCount, renderer);
            return Unit.INSTANCE;
        }
        
        case 5: {
            LaunchScope coroutineScope = (LaunchScope) target;
            EventTarget properties = (EventTarget) argument;
            EventPayload expression = (EventPayload) value;
            ColorUtils.launch(coroutineScope, null, new TaggedSuspendFunction(expression, properties, null, (byte) 4), 3);
            return Unit.INSTANCE;
        }
        
        case 6: {
            RequestQueue requestQueue = (RequestQueue) target;
            ChildRequest childRequest = (ChildRequest) argument;
            requestQueue.requests.remove(childRequest);
            return Unit.INSTANCE;
        }
        
        case 7: {
            WeekdayField dayOfWeek = (WeekdayField) target;
            BoolHolder predicate = (BoolHolder) argument;
            FormatElement next = (FormatElement) value;
            boolean result = next.uses(dayOfWeek);
            // Sticky flag: once any element uses dayOfWeek it stays true, and from then on the
            // function returns false.
            predicate.value |= predicate.value || result;
            return Boolean.valueOf(!predicate.value);
        }
        
        case 8: {
            ExprNode previousExpr = (ExprNode) target;
            BoolHolder holder = (BoolHolder) argument;
            FormatElement expr1 = (FormatElement) value;
            boolean found = expr1.references(previousExpr);
            // Same sticky pattern as kind 7; the false return follows the accumulated flag, not
            // just this element.
            boolean result = holder.value || found;
            holder.value = holder.value || found;
            return Boolean.valueOf(!result);
        }
        
        case 9: {
            DragHandle mapState = (DragHandle) target;
            ScrollableNode nestedScrollableNode = (ScrollableNode) argument;
            ScrollDelta ssDelta = (ScrollDelta) value;
            // Packed offset: the high 32 bits hold the x float and the low 32 bits the y float.
            // Vertical takes the low half, horizontal the high half.
            long adapted = PackedOffset.times(1.0f, ssDelta.offset);
            ScrollAxis orientation = nestedScrollableNode.orientation;
            float resolvedOffset = Float.intBitsToFloat((int) (orientation == ScrollAxis.Vertical ? adapted & 0xFFFFFFFFL : adapted >> 32));
            DragTarget placeable = mapState.target;
            LayoutHelpers.update(placeable.scope, placeable.offsetFor(resolvedOffset));
            return Unit.INSTANCE;
        }
        
        case 10: {
            HandlerRegistry handler = (HandlerRegistry) target;
            RenderRequest renderer = (RenderRequest) argument;
            handler.remove(renderer);
            return Unit.INSTANCE;
        }
        
        case 11: {
            KeyboardController keyboardController = (KeyboardController) target;
            PendingCommand command = (PendingCommand) argument;
            keyboardController.handler.removeCallbacks(command);
            return Unit.INSTANCE;
        }
        
        case 12: {
            RegistryEntry intLiteralCallback = (RegistryEntry) target;
            Object item = argument;
            intLiteralCallback.active.add(item);
            return new TaggedDisposable(intLiteralCallback, item, (byte) 1);
        }
        
        case 13: {
            StateRegistry receiver = (StateRegistry) target;
            RegistryOwner item = (RegistryOwner) argument;
            Map map = (Map) value;
            return new RegistryEntry(receiver, map, item);
        }
        
        case 14: {
            String text = (String) target;
            Listener listener = (Listener) argument;
            SemanticsReceiver rectF = (SemanticsReceiver) value;
            rectF.set(PropertyKeys.floatKey, 1.0F);
            SemanticsProperties.setDescription(rectF, text);
            ListenerAction result = new ListenerAction(listener, (byte) 0);
            LabeledAction options = new LabeledAction(null, result);
            rectF.set(ActionKeys.actionKey, options);
            return Unit.INSTANCE;
        }
        
        case 15: {
            SheetState old = (SheetState) target;
            ValueProvider grProvider = (ValueProvider) argument;
            LayerRecorder grCanvas = (LayerRecorder) value;
            float capiAlpha = old.anchoredState.offset.getFloat();
            float diamondAlpha = Float.intBitsToFloat((int) (grCanvas.size & 0xFFFFFFFFL));
            // Skips on NaN inputs and on zero height, which guards the division below.
            boolean inspable = (Float.isNaN(capiAlpha) || Float.isNaN(diamondAlpha)) || diamondAlpha == 0.0f;
            if (!inspable) {
                float alpha = ((Number) grProvider.get()).floatValue();
                float x = OffsetMath.offsetX(grCanvas, alpha);
                grCanvas.setOffsetX(x);
                
                float y = OffsetMath.offsetY(grCanvas, alpha);
                grCanvas.setOffsetY(y);
                
                // For example, offset 20 and height 100 give (20 + 100) / 100 = 1.2 before
                // normalizing.
                float scaleFactor = (capiAlpha + diamondAlpha) / diamondAlpha;
                float scaleY = MathUtils.normalize(scaleFactor);
                grCanvas.setScaleY(scaleY);
            }
            return Unit.INSTANCE;
        }
        
        case 16: {
            ScopeTracker source = (ScopeTracker) target;
            ScopeNode result = (ScopeNode) argument;
            PendingEntry segment = new PendingEntry(value, result);
            source.pending.add(segment);
            return Unit.INSTANCE;
        }
        
        case 17: {
            Set set = (Set) target;
            ScopeTracker object = (ScopeTracker) argument;
            if (set.contains(value)) {
                ScopeMap invalidations = object.scopes;
                HashedObjectSet modified = object.invalidated;
                Object invalidation = invalidations.get(value);
                if (invalidation != null) {
                    if (invalidation instanceof HashedObjectSet) {
                        HashedObjectSet scopes = (HashedObjectSet) invalidation;
                        Object[] keys = scopes.elements;
                        long[] validBits = scopes.metadata;
                        // metadata holds one 64-bit group of eight control bytes per entry. The
                        // loop visits groups 0..size, which is length - 2. For example, with
                        // length 4 it visits groups 0, 1 and 2.
                        int size = validBits.length - 2;
                        if (size >= 0) {
                            int end = 0;
                            while (true) {
                                long bitMask = validBits[end];
                                // Scan only metadata groups that hold occupied slots
                                if ((~bitMask << 7 & bitMask & 0x8080808080808080L) != 0x8080808080808080L) {
                                    // Eight slots for every group except the last (end == size),
                                    // which gets 7, because ~(end - size) >>> 31 is 1 only there.
                                    int slots = 8 - (~(end - size) >>> 31);
                                    long bits = bitMask;
                                    for (int index = 0; index < slots; index++) {
                                        long handleStatus = 255L & bits;
                                        // A control byte below 0x80 marks an occupied slot. Its
                                        // key sits at group * 8 + slot, so group 2, slot 3 gives
                                        // key 19.
                                        if (handleStatus < 128L) {
                                            int keyIndex = (end << 3) + index;
                                            Object scope = keys[keyIndex];
                                            modified.add((ScopeNode) scope);
                                        }
                                        bits >>= 8;
                                    }
                                    // Only the shortened last group ends the scan here. Skipped
                                    // groups reach the end == size check below.
                                    if (slots != 8) {
                                        break;
                                    }
                                }
                                
                                if (end == size) {
                                    break;
                                }
                                end++;
                            }
                        }
                    } else {
                        ScopeNode scope = (ScopeNode) invalidation;
                        modified.add(scope);
                    }
                }
            }
            return Unit.INSTANCE;
        }
        
        case 18: {
            OffsetModifierNode node = (OffsetModifierNode) target;
            Placeable offset = (Placeable) argument;
            Placer coordinator = (Placer) value;
            boolean isStacked = node.relative;
            // relative selects placeRelative; otherwise place is used. Both convert node.x and
            // node.y to pixels against the coordinator.
            if (isStacked) {
                Placer.placeRelative(coordinator, offset, LayoutHelpers.toPixels(node.x, coordinator), LayoutHelpers.toPixels(node.y, coordinator));
            } else {
                Placer.place(coordinator, offset, LayoutHelpers.toPixels(node.x, coordinator), LayoutHelpers.toPixels(node.y, coordinator));
            }
            return Unit.INSTANCE;
        }
        
        case 19: {
            ReadObserver self = (ReadObserver) target;
            HashedObjectSet pausedException = (HashedObjectSet) argument;
            self.recordRead(value);
            // A null set is allowed; the read is still recorded.
            if (pausedException != null) {
                pausedException.add(value);
            }
            return Unit.INSTANCE;
        }
        
        case 20: {
            GuardedNode completableJob = (GuardedNode) target;
            Throwable rootCause = (Throwable) argument;
            Throwable cause = (Throwable) value;
            // The failure write and the move to ShutDown happen together under the lock, failure
            // first.
            synchronized (completableJob.stateLock) {
                if (rootCause != null && cause != null) {
                    // A CancellationException cause is never added as suppressed. Either way,
                    // failure becomes rootCause.
                    Throwable cleaned = cause instanceof CancellationException ? null : cause;
                    if (cleaned != null) {
                        ThrowableUtils.addSuppressed(rootCause, cleaned);
                    }
                }
                completableJob.failure = rootCause;
                completableJob.state.setValue(StateValue.ShutDown);
            }
            return Unit.INSTANCE;
        }
        
        case 21: {
            OverscrollHelper scrollingContainerState = (OverscrollHelper) target;
            ScrollNode scrollScope = (ScrollNode) argument;
            ScrollDelta scrollVector = (ScrollDelta) value;
            // reversed flips the sign. The delta is then projected onto the scroll axis (1 for
            // horizontal, 2 for vertical) and consumed with source 1.
            float direction = scrollVector.reversed ? -1.0f : 1.0f;
            long delta = scrollVector.offset;
            boolean isHorizontal = scrollScope.orientation == ScrollAxis.Horizontal;
            long scaled = isHorizontal ? PackedOffset.project(1, delta) : PackedOffset.project(2, delta);
            long result = PackedOffset.times(direction, scaled);
            scrollingContainerState.consumeScroll(1, result);
            return Unit.INSTANCE;
        }
        
        case 22: {
            LaunchScope deferred = (LaunchScope) target;
            ListenerRegistry uri = (ListenerRegistry) argument;
            // The returned disposable is a fixed NoOpDisposable; it holds no reference to the
            // launched task.
            ColorUtils.launch(deferred, null, new ScopedTask(uri, null), 1);
            return new NoOpDisposable((byte) 1);
        }
        
        case 23: {
            ListenerRegistry navDeepLink = (ListenerRegistry) target;
            RegistryListener result = (RegistryListener) argument;
            navDeepLink.listeners.add(result);
            // Tag 2 ties the returned disposable to the listener added above; tag 1 in kind 12 and
            // tag 3 in the default branch do the same for their registrations.
            return new TaggedDisposable(navDeepLink, result, (byte) 2);
        }
        
        case 24: {
            DragAccumulator state = (DragAccumulator) target;
            BlockContent receiver = (BlockContent) argument;
            
            float dragDY = state.pendingDelta;
            // The accumulator is reset before the receiver runs, so each delta is delivered once
            // and anything added during apply starts from zero.
            state.pendingDelta = 0.0f;
            receiver.invoke(dragDY);
            return Unit.INSTANCE;
        }
        
        default: {
            ViewTracker globalLayout = (ViewTracker) target;
            View result = (View) argument;
            globalLayout.track(result);
            return new TaggedDisposable(globalLayout, result, (byte) 3);
        }
        }
    }
}
