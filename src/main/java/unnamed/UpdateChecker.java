/*
 * Holds many unrelated roles in one class, with the role fixed by classId and its state kept in
 * three untyped slots, primary, secondary and tertiary. The roles include fetching and caching an
 * update manifest in SharedPreferences, running startup initializers in dependency order,
 * recording tree-edit operations for later replay, applying those edits directly to layout nodes,
 * segmenting text into emoji, and keeping per-thread values, a locale cache and layout request
 * queues. Each constructor sets classId and fills the slots. Each method casts the slots to the
 * types its role expects, so calling a method on an instance built for another role fails with a
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.LocaleList;
import android.os.Trace;
import android.view.View;

import cn.dallanix.banling.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.json.JSONException;

/**
 * The interface methods switch on classId: 12 means record into buffers, and any other value means
 * act on layout nodes at once.
 */
public final class UpdateChecker implements Applier, ResultLauncher, LocaleProvider {
    /**
     * Written only inside the LOCK block of getInstance; volatile lets the unlocked first check
     * see a fully built instance.
     */
    public static volatile UpdateChecker instance;
    public static final Object LOCK = new Object();
    // Selects which of the combined behaviours this instance provides.
    public final byte classId;
    /**
     * The meaning of each of the three slots depends on which constructor built the instance; see
     * each constructor.
     */
    public Object tertiary;
    public Object primary;
    public Object secondary;

    /**
     * Sets up queues or maps by classId: 5 gives the three request queues used by enqueue and
     * hasPending, 14 gives the per-thread value table and its lock object, and 16 gives three weak
     * maps. Any value not listed, 11 aside, only puts a LocaleHolder in tertiary, which getCurrent
     * locks on.
     */
    public UpdateChecker(byte classId) {
        this.classId = classId;
        switch (classId) {
            case 5:
                primary = new TypedHolder((byte) 8);
                secondary = new TypedHolder((byte) 8);
                tertiary = new TypedHolder((byte) 8);
                return;
            case 11:
                primary = new KeyedList();
                return;
            case 14:
                primary = new AtomicReference<>(EmptyState.INITIAL);
                secondary = new Object();
                return;
            case 16:
                primary = new WeakHashMap<>();
                secondary = new WeakHashMap<>();
                tertiary = new WeakHashMap<>();
                return;
            default:
                tertiary = new LocaleHolder();
                return;
        }
    }

    private final void noOp() {}

    /**
     * Uses double-checked locking: the first caller's context builds the instance, and the
     * contexts passed on later calls are ignored.
     */
    public static UpdateChecker getInstance(Context context) {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new UpdateChecker(context);
                }
            }
        }
        return instance;
    }

    /**
     * Returns true when there is no usable cached manifest or when the check interval has passed.
     * The interval is the manifest's checkIntervalSeconds in milliseconds, capped at 300000 (five
     * minutes), and zero or negative values fall back to 300000. With an interval of 60, the wait
     * is min(300000, 60000) = 60000, so a check made 30 s ago is not due. With 3600, the wait is
     * still capped at 300000.
     */
    public static boolean isCheckDue(UpdateChecker checker) {
        long now = System.currentTimeMillis();
        UpdateResponse cachedResponse = checker.readCachedResponse();
        if (cachedResponse != null) {
            // A missing key yields 0, so now minus 0 is far above the wait and the check counts as
            // due.
            long lastCheckedAt = ((SharedPreferences) checker.tertiary).getLong("last_checked_at", 0L);
            long intervalSeconds = cachedResponse.checkIntervalSeconds;
            Long interval = intervalSeconds;
            if (intervalSeconds <= 0L) {
                interval = null;
            }
            if (now - lastCheckedAt < Math.min(300000L, interval != null ? interval.longValue() * 1000L : 300000L)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reads the registry, key and contract from the three slots and turns the key into the request
     * code it was registered with. The key is added to launchedKeys before onLaunch runs and
     * removed again if onLaunch throws, so the list only keeps launches that did not fail.
     */
    public void launch(Object input) {
        ContractRegistry registry = (ContractRegistry) this.primary;
        LinkedHashMap keyToRequestCode = registry.keyToRequestCode;
        ArrayList launchedKeys = registry.launchedKeys;
        String key = (String) this.secondary;
        Object requestCode = keyToRequestCode.get(key);
        ResultContract contract = (ResultContract) this.tertiary;
        if (requestCode == null) {
            throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract " + contract
                    + " and input " + input
                    + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
        }
        int code = ((Number) requestCode).intValue();
        launchedKeys.add(key);
        try {
            registry.onLaunch(code, contract, input);
        } catch (Exception e) {
            launchedKeys.remove(key);
            throw e;
        }
    }

    /**
     * Replays the operations recorded by a classId 12 instance onto the given applier. Each op
     * code in the int buffer is followed by its int arguments: 2 takes index and count, 3 takes
     * from, to and count, and 5 and 6 take an index. Ops 1, 5, 6 and 7 also pull objects from the
     * value stack in the order they were pushed.
     */
    public void applyChanges(UpdateChecker applier, ChangeList changes) {
        OpCodeBuffer ops = (OpCodeBuffer) this.primary;
        int size = ops.size;
        ObjectStack values = (ObjectStack) this.secondary;
        // Collects each node handed to reuse during replay; it goes into the ApplyException only
        // if replay fails.
        ObjectStack reused = new ObjectStack();
        int index = 0;
        int valueIndex = 0;
        try {
            try {
                // Two cursors move in step with what the recorder wrote: index over the ints and
                // valueIndex over the objects. Skipping an argument would misalign every operation
                // after it.
                while (index < size) {
                    // Op codes are those written by the recording methods below.
                    switch (ops.get(index++)) {
                        case 0:
                            applier.up();
                            break;
                        case 1:
                            applier.down(values.get(valueIndex++));
                            break;
                        case 2:
                            applier.remove(ops.get(index++), ops.get(index++));
                            break;
                        case 3:
                            applier.move(ops.get(index++), ops.get(index++), ops.get(index++));
                            break;
                        case 4:
                            applier.clear();
                            break;
                        case 5:
                            applier.insertTopDown(ops.get(index++), values.get(valueIndex++));
                            break;
                        case 6:
                            {
                                // Both the int and the value are consumed here so the two cursors
                                // stay aligned for the operations that follow.
                                ops.get(index++);
                                LayoutNode node = (LayoutNode) values.get(valueIndex++);
                                break;
                            }
                        case 7:
                            {
                                Function2 block = (Function2) values.get(valueIndex++);
                                Object value = values.get(valueIndex++);
                                block.invoke(applier.getCurrentNode(), value);
                                break;
                            }
                        case 8:
                            {
                                // Uses the applier's current node, the one the earlier down calls
                                // descended to. tracked.remove returns true only once per node, so
                                // deactivate runs at most once for each tracked Disposable.
                                Object current = applier.tertiary;
                                if (current instanceof Disposable) {
                                    Disposable disposable = (Disposable) current;
                                    if (changes.tracked.remove(disposable)) {
                                        disposable.deactivate();
                                    }
                                }
                                reused.add(current);
                                applier.reuse();
                                break;
                            }
                        default:
                            break;
                    }
                }
                // A leftover or overrun value count is only reported. The buffers are still
                // cleared below.
                if (valueIndex != values.size) {
                    Diagnostics.report("Applier operation size mismatch");
                }
                // Emptying both buffers after a successful replay lets the same recorder collect
                // the next batch. On failure they are left as they are and handed to
                // ApplyException.
                values.clear();
                ops.size = 0;
            } catch (Exception e) {
                // index - 1 is the position of the last int read, which can be an argument rather
                // than the op code.
                throw new ApplyException(values, reused, ops, index - 1, e);
            }
        } finally {
            // Runs whether replay succeeded or threw, so the applier always gets its
            // end-of-changes call.
            applier.onEndChanges();
        }
    }

    /**
     * Walks a trie of emoji sequences, keyed by code point, from the root held by the Text in
     * secondary. Each segment starts at index and grows while the trie has a child for the next
     * code point. A finished match goes to the sink, unless replaceAll is false and hasGlyph says
     * the font can already draw it. Stops at end, after maxEmojis emitted matches, or when the
     * sink returns false. index must be a valid position in sequence, because codePointAt runs
     * before any bounds check.
     */
    public Object segmentEmoji(CharSequence sequence, int index, int end, int maxEmojis, boolean replaceAll, SegmentSink sink) {
        EmojiMatcher matcher = new EmojiMatcher((EmojiNode) ((Text) secondary).root);
        int codePoint = Character.codePointAt(sequence, index);
        int emojiCount = 0;
        boolean keepGoing = true;
        segments: while (true) {
            int segmentStart = index;
            // emojiCount counts only matches handed to the sink inside this loop; matches skipped
            // for having a glyph do not count toward maxEmojis.
            while (index < end && emojiCount < maxEmojis && keepGoing) {
                EmojiNode child = matcher.current.children.get(codePoint);
                // 1: restart after this segment, 2: advance, 3: emit the matched emoji
                int action;
                // mode 2 means a match is in progress. Outside a match, a code point with no trie
                // child gives action 1, and because segmentStart equals index, scanning moves on
                // by one code point.
                if (matcher.mode != 2) {
                    if (child == null) {
                        matcher.reset();
                        action = 1;
                    } else {
                        matcher.mode = 2;
                        matcher.current = child;
                        matcher.count = 1;
                        action = 2;
                    }
                } else if (child != null) {
                    matcher.current = child;
                    matcher.count++;
                    action = 2;
                } else if (codePoint == 65038) {
                    // text presentation selector
                    matcher.reset();
                    action = 1;
                } else if (codePoint != 65039) {
                    EmojiNode current = matcher.current;
                    if (current.data != null) {
                        // A one-code-point match is emitted only when it has emoji presentation;
                        // longer matches with data are always emitted.
                        if (matcher.count == 1) {
                            if (!matcher.isEmojiPresentation()) {
                                matcher.reset();
                                action = 1;
                            } else {
                                matcher.flushNode = matcher.current;
                                matcher.reset();
                                action = 3;
                            }
                        } else {
                            matcher.flushNode = current;
                            matcher.reset();
                            action = 3;
                        }
                    } else {
                        matcher.reset();
                        action = 1;
                    }
                } else {
                    action = 2;
                }
                matcher.lastCodePoint = codePoint;
                // For action 3, index is not advanced, so the code point that broke the match
                // becomes the first code point of the next segment. The same holds when the match
                // is skipped because a glyph exists.
                if (action != 1) {
                    if (action != 2) {
                        if (action != 3) {
                            continue;
                        }
                        if (!replaceAll && hasGlyph(sequence, segmentStart, index, matcher.flushNode.data)) {
                            continue segments;
                        }
                        keepGoing = sink.handle(sequence, segmentStart, index, matcher.flushNode.data);
                        emojiCount++;
                        continue segments;
                    }
                    index = Character.charCount(codePoint) + index;
                    if (index < end) {
                        codePoint = Character.codePointAt(sequence, index);
                    }
                    continue;
                }
                // Action 1 restarts one code point past segmentStart, so a failed multi-code-point
                // match is rescanned from its second code point. For "AB" where only "A" begins a
                // trie path, the next segment starts at B.
                index = Character.charCount(Character.codePointAt(sequence, segmentStart)) + segmentStart;
                if (index < end) {
                    codePoint = Character.codePointAt(sequence, index);
                }
                continue segments;
            }
            // Handles a match still open when the range or a limit ends the loop. It uses the same
            // presentation, limit and glyph rules as action 3, and the sink's return value is not
            // needed because the method returns right after.
            if (matcher.mode == 2 && matcher.current.data != null && (matcher.count > 1 || matcher.isEmojiPresentation())
                    && emojiCount < maxEmojis && keepGoing
                    && (replaceAll || !hasGlyph(sequence, segmentStart, index, matcher.current.data))) {
                sink.handle(sequence, segmentStart, index, matcher.current.data);
            }
            return sink.result();
        }
    }

    /**
     * The main thread writes tertiary with no lock. Other threads write under the secondary lock
     * into a ValueTable held in the AtomicReference: an existing entry for the thread is
     * overwritten in place, and a new thread gets a new table from with(), published by set.
     */
    public void setCurrent(Object value) {
        long threadId = Clock.currentThreadId();
        if (threadId == NoValue.MAIN_THREAD_ID) {
            this.tertiary = value;
            return;
        }
        synchronized (secondary) {
            ValueTable table = (ValueTable) ((AtomicReference) primary).get();
            int tableIndex = table.indexOf(threadId);
            if (tableIndex >= 0) {
                table.values[tableIndex] = value;
                return;
            }
            ((AtomicReference) primary).set(table.with(threadId, value));
        }
    }

    /**
     * This setter and the three after it assume tertiary is a ViewNode, as set by the ViewNode
     * constructor, and write into its params.
     */
    public void setCallback(Callback callback) {
        ((ViewNode) tertiary).params.callback = callback;
    }

    public void setDensity(DensityInfo density) {
        ((ViewNode) tertiary).params.density = density;
    }

    public void setDirection(Direction direction) {
        ((ViewNode) tertiary).params.direction = direction;
    }

    public void setSize(long size) {
        ((ViewNode) tertiary).params.size = size;
    }

    /**
     * Takes the key's listener list out of the map, drops this instance's callback from it, and
     * puts it back only if entries remain. A key left with no listeners is therefore removed; a
     * key with no list changes nothing.
     */
    public void unregister() {
        KeyedList listeners = (KeyedList) this.primary;
        String key = (String) this.secondary;
        List list = (List) listeners.remove(key);
        if (list != null) {
            list.remove((Function0) tertiary);
        }
        if (list != null && !list.isEmpty()) {
            listeners.put(key, list);
        }
    }

    /**
     * classId 12 writes op 5, the index and the value for applyChanges to replay. Any other
     * classId inserts into the current node at once.
     */
    @Override
    public void insertTopDown(int index, Object value) {
        switch (classId) {
            case 12:
                {
                    OpCodeBuffer ops = (OpCodeBuffer) this.primary;
                    ops.add(5);
                    ops.add(index);
                    ((ObjectStack) secondary).add(value);
                    return;
                }
            default:
                {
                    LayoutNode node = (LayoutNode) value;
                    ((LayoutNode) tertiary).insertAt(index, node);
                    return;
                }
        }
    }

    @Override
    public void down(Object node) {
        switch (classId) {
            case 12:
                ((OpCodeBuffer) primary).add(1);
                ((ObjectStack) secondary).add(node);
                return;
            default:
                {
                    ((ArrayList) secondary).add(this.tertiary);
                    this.tertiary = node;
                    return;
                }
        }
    }

    /**
     * classId 12 only records op 8. Otherwise the current node, which must be attached, is
     * prepared for reuse: its interop view and subcompositions are restored, its modifier chain is
     * detached unless it was already deactivated, and it gets a new semantics id and is
     * reattached.
     */
    @Override
    public void reuse() {
        switch (this.classId) {
            case 12:
                ((OpCodeBuffer) this.primary).add(8);
                return;
            default:
                {
                    LayoutNode node = (LayoutNode) this.tertiary;
                    NodeState nodes = node.nodes;
                    if (!node.isAttached()) {
                        ColorTransferConverter.throwIllegalState("onReuse is only expected on attached node");
                    }
                    InteropView interop = node.interopHolder;
                    if (interop != null) {
                        View view = interop.view;
                        // A view no longer parented by its holder is added back; one still in
                        // place only has the holder's updater run.
                        if (view.getParent() != interop) {
                            interop.addView(view);
                        } else {
                            interop.updater.run();
                        }
                    }
                    SubcompositionState subcompositions = node.subcompositions;
                    if (subcompositions != null) {
                        subcompositions.onReuse(false);
                    }
                    node.computingSemantics = false;
                    // A node that was deactivated already went through detach, so only the flag is
                    // cleared. Otherwise the attached modifier nodes are reset, then run their
                    // detach lifecycle, then are marked detached, each as its own full pass from
                    // head in that order.
                    if (node.deactivated) {
                        node.deactivated = false;
                    } else {
                        LayoutModifierNode head = node.nodes.head;
                        for (LayoutModifierNode child = head; child != null; child = child.child) {
                            if (child.attached) {
                                child.reset();
                            }
                        }
                        for (LayoutModifierNode child = head; child != null; child = child.child) {
                            if (child.attached) {
                                child.runDetachLifecycle();
                            }
                        }
                        for (; head != null; head = head.child) {
                            if (head.attached) {
                                head.markAsDetached();
                            }
                        }
                    }
                    int oldSemanticsId = node.semanticsId;
                    Owner owner = node.owner;
                    // The rect tracker entry is removed before the id changes and added again at
                    // the end, so the tracker never holds the node under a stale id.
                    if (owner != null) {
                        RectTracker rectTracker = ((HostView) owner).getRectManager();
                        if (rectTracker != null) {
                            rectTracker.remove(node);
                        }
                    }
                    // Takes the next shared id. If NEXT holds 9, the node gets 10, and the host
                    // map moves the node from its old id to 10.
                    node.semanticsId = SemanticsIds.NEXT.addAndGet(1);
                    Owner ownerAfterId = node.owner;
                    if (ownerAfterId != null) {
                        HostView host = (HostView) ownerAfterId;
                        host.getLayoutNodes().remove(oldSemanticsId);
                        host.getLayoutNodes().set(node.semanticsId, node);
                    }
                    // Marks the chain attached from tail toward head through parent before the
                    // attach lifecycle runs.
                    for (LayoutModifierNode tail = nodes.tail; tail != null; tail = tail.parent) {
                        tail.markAsAttached();
                    }
                    nodes.runAttachLifecycle();
                    if (nodes.has(8)) {
                        node.invalidateSemantics();
                    }
                    LayoutNode.requestRelayout(node);
                    Owner ownerForAutofill = node.owner;
                    if (ownerForAutofill != null) {
                        HostView host = (HostView) ownerForAutofill;
                        if (HostView.isAutofillSupported()) {
                            AutofillTracker autofill = host.autofillManager;
                            if (autofill != null) {
                                HostView autofillView = autofill.view;
                                TypedHolder notifier = autofill.notifier;
                                IntSet trackedIds = autofill.trackedIds;
                                // Autofill drops and reports hidden the old id only if it was
                                // tracked. The new id is tracked and reported visible only when
                                // the node's semantics include the autofill key.
                                if (trackedIds.remove(oldSemanticsId)) {
                                    notifier.notifyViewVisibilityChanged(autofillView, oldSemanticsId, false);
                                }
                                SemanticsConfig config = node.semanticsConfig();
                                if (config != null && config.props.contains(SemanticsKeys.AUTOFILL)) {
                                    trackedIds.add(node.semanticsId);
                                    notifier.notifyViewVisibilityChanged(autofillView, node.semanticsId, true);
                                }
                            }
                        }
                    }
                    Owner ownerForRects = node.owner;
                    if (ownerForRects != null) {
                        RectTracker rectTracker = ((HostView) ownerForRects).getRectManager();
                        if (rectTracker != null) {
                            rectTracker.add(node);
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public void insertBottomUp(int index, Object value) {
        switch (classId) {
            case 12:
                {
                    OpCodeBuffer ops = (OpCodeBuffer) this.primary;
                    ops.add(6);
                    ops.add(index);
                    ((ObjectStack) secondary).add(value);
                    return;
                }
            default:
                {
                    LayoutNode node = (LayoutNode) value;
                    return;
                }
        }
    }

    /**
     * For classId 12 the end of a batch does nothing; replay calls this on the target applier
     * instead. Otherwise the root's owner, if attached, is told that applying has ended.
     */
    @Override
    public void onEndChanges() {
        switch (classId) {
            case 12:
                break;
            default:
                {
                    Owner owner = ((LayoutNode) primary).owner;
                    if (owner != null) {
                        ((HostView) owner).onEndApplyChanges();
                    }
                    break;
                }
        }
    }

    @Override
    public void move(int from, int to, int count) {
        // classId 12 records op 3 followed by from, to and count; otherwise the current node moves
        // its children at once.
        switch (classId) {
            case 12:
                {
                    OpCodeBuffer ops = (OpCodeBuffer) this.primary;
                    ops.add(3);
                    ops.add(from);
                    ops.add(to);
                    ops.add(count);
                    return;
                }
            default:
                ((LayoutNode) tertiary).move(from, to, count);
                return;
        }
    }

    @Override
    public LocaleSet getCurrent() {
        LocaleList localeList = LocaleList.getDefault();
        LocaleSet current;
        synchronized ((LocaleHolder) tertiary) {
            current = (LocaleSet) this.secondary;
            if (current == null || localeList != (LocaleList) primary) {
                int size = localeList.size();
                ArrayList items = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    items.add(new LocaleItem(localeList.get(i)));
                }
                LocaleSet localeSet = new LocaleSet(items);
                primary = localeList;
                this.secondary = localeSet;
                return localeSet;
            }
        }
        return current;
    }

    @Override
    public void remove(int index, int count) {
        // classId 12 records op 2 with index and count; otherwise children are removed from the
        // current node at once.
        switch (classId) {
            case 12:
                {
                    OpCodeBuffer ops = (OpCodeBuffer) this.primary;
                    ops.add(2);
                    ops.add(index);
                    ops.add(count);
                    return;
                }
            default:
                ((LayoutNode) tertiary).removeAt(index, count);
                return;
        }
    }

    @Override
    public void apply(Function2 block, Object value) {
        // classId 12 pushes the block and then the value, the order applyChanges pops them in.
        // Otherwise the block runs on the current node right away.
        switch (classId) {
            case 12:
                {
                    ((OpCodeBuffer) primary).add(7);
                    ObjectStack values = (ObjectStack) this.secondary;
                    values.add(block);
                    values.add(value);
                    return;
                }
            default:
                {
                    block.invoke(getCurrentNode(), value);
                    return;
                }
        }
    }

    @Override
    public void up() {
        // Restores the parent saved by the matching down. An up with an empty stack fails on
        // remove(-1).
        switch (classId) {
            case 12:
                ((OpCodeBuffer) primary).add(0);
                return;
            default:
                {
                    ArrayList stack = (ArrayList) this.secondary;
                    tertiary = stack.remove(stack.size() - 1);
                    return;
                }
        }
    }

    /**
     * Routing by kind: MEASURE goes to primary and tertiary; LAYOUT to secondary and tertiary;
     * LOOKAHEAD_MEASURE to tertiary when the node has a lookahead root, else primary;
     * LOOKAHEAD_LAYOUT to tertiary when the node has a lookahead root, else secondary.
     */
    public void enqueue(LayoutNode node, RequestKind kind) {
        TypedHolder primaryQueue = (TypedHolder) this.primary;
        TypedHolder secondaryQueue = (TypedHolder) this.secondary;
        TypedHolder tertiaryQueue = (TypedHolder) this.tertiary;
        // MEASURE and LAYOUT requests always reach the tertiary queue too, so tertiary is also
        // filled by requests from nodes with no lookahead root.
        if (kind != RequestKind.MEASURE) {
            if (kind != RequestKind.LAYOUT) {
                if (kind != RequestKind.LOOKAHEAD_MEASURE) {
                    if (kind == RequestKind.LOOKAHEAD_LAYOUT) {
                        if (node.lookaheadRoot != null) {
                            tertiaryQueue.addNode(node);
                            return;
                        }
                        secondaryQueue.addNode(node);
                        return;
                    }
                    // Any kind other than the four handled goes to fail.
                    ColorTransferConverter.fail();
                    return;
                }
                if (node.lookaheadRoot != null) {
                    tertiaryQueue.addNode(node);
                    return;
                }
                primaryQueue.addNode(node);
                return;
            }
            secondaryQueue.addNode(node);
            tertiaryQueue.addNode(node);
            return;
        }
        primaryQueue.addNode(node);
        tertiaryQueue.addNode(node);
    }

    public UpdateResponse readCachedResponse() {
        // A missing "response" key means nothing was ever stored, and returns null without
        // parsing.
        String cachedBody = ((SharedPreferences) this.tertiary).getString("response", null);
        if (cachedBody == null) {
            return null;
        }
        Object parsed;
        try {
            parsed = UpdateResponseParser.parseUpdateResponse(cachedBody);
        } catch (Throwable e) {
            parsed = new ResultFailure(e);
        }
        // Parse errors are caught as Throwable and wrapped in ResultFailure, which turns into null
        // here.
        UpdateResponse response = (UpdateResponse) (parsed instanceof ResultFailure ? null : parsed);
        // A cached body that fails to parse, or whose currentVersionCode is not 168, is treated as
        // no cache at all.
        return response != null && response.currentVersionCode == 168L ? response : null;
    }

    /**
     * Returns the update manifest, served from the cache unless a check is due or {@code force} is set.
     */
    public UpdateResponse fetchUpdate(boolean force) throws IOException, JSONException {
        // The cache can serve only when force is false, a valid cached manifest exists and
        // isCheckDue says the interval has not passed.
        SharedPreferences preferences = (SharedPreferences) this.tertiary;
        UpdateResponse cachedResponse = readCachedResponse();
        if (!force && cachedResponse != null && !isCheckDue(this)) {
            return cachedResponse;
        }
        String installationId = preferences.getString("installation_id", null);
        // The installation id is created once and stored; later calls reuse it. apply writes to
        // disk in the background.
        if (installationId == null) {
            installationId = UUID.randomUUID().toString();
            preferences.edit().putString("installation_id", installationId).apply();
        }
        // The query carries the package name from primary, the fixed version code 168, the stable
        // channel and the installation id.
        Uri uri = Uri.parse("https://updates.example/").buildUpon().encodedPath("/api/app-updates/android").clearQuery()
                .appendQueryParameter("packageName", (String) this.primary)
                .appendQueryParameter("versionCode", String.valueOf(168L)).appendQueryParameter("channel", "stable")
                .appendQueryParameter("installationId", installationId).build();
        URL url = new URL(uri.toString());
        // The full URL must pass the policy in secondary before any connection is opened.
        if (!((UpdateUrlPolicy) this.secondary).isTrusted(url.toString())) {
            throw new UpdateException("\u5347\u7ea7\u670d\u52a1\u5730\u5740\u4e0d\u53d7\u4fe1\u4efb");
        }
        URLConnection rawConnection = url.openConnection();
        HttpURLConnection connection = rawConnection instanceof HttpURLConnection ? (HttpURLConnection) rawConnection : null;
        if (connection == null) {
            throw new UpdateException("\u5347\u7ea7\u670d\u52a1\u8fde\u63a5\u4e0d\u53ef\u7528");
        }
        try {
            // Redirects are not followed, so a 3xx reply reaches the status check below and is
            // rejected as outside 200 to 299.
            connection.setInstanceFollowRedirects(false);
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(15000);
            connection.setRequestProperty("Accept", "application/json");
            // A forced check asks caches on the way to bypass stored copies.
            if (force) {
                connection.setRequestProperty("Cache-Control", "no-cache");
                connection.setRequestProperty("Pragma", "no-cache");
            }
            String etag = preferences.getString("etag", null);
            // Sending the stored ETag lets the server answer 304 when the manifest is unchanged.
            if (etag != null) {
                connection.setRequestProperty("If-None-Match", etag);
            }
            int responseCode = connection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_NOT_MODIFIED) {
                // A 304 is only usable with a valid local copy. If the stored body fails to parse
                // or has another version code, this throws instead.
                if (cachedResponse == null) {
                    throw new UpdateException("\u672c\u5730\u5347\u7ea7\u7f13\u5b58\u4e0d\u53ef\u7528");
                }
                // Resetting last_checked_at on 304 makes isCheckDue wait a full interval again.
                preferences.edit().putLong("last_checked_at", System.currentTimeMillis()).apply();
                return cachedResponse;
            }
            // Only status codes 200 to 299 go on to read the body.
            if (HttpURLConnection.HTTP_OK > responseCode || responseCode >= 300) {
                throw new UpdateException("\u5347\u7ea7\u670d\u52a1\u6682\u65f6\u4e0d\u53ef\u7528\uff08HTTP " + responseCode
                        + "\uff09");
            }
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8), 8192);
            String body;
            try {
                StringWriter writer = new StringWriter();
                char[] buffer = new char[8192];
                for (int read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
                    writer.write(buffer, 0, read);
                }
                body = writer.toString();
            } catch (Throwable e) {
                // closeFinally closes the reader and attaches any close error to the read error
                // before it is rethrown.
                CloseableKt.closeFinally(reader, e);
                throw e;
            }
            reader.close();
            UpdateResponse updateResponse = UpdateResponseParser.parseUpdateResponse(body);
            // A manifest for another version code is rejected before anything is stored, so the
            // cache keeps its previous body.
            if (updateResponse.currentVersionCode != 168L) {
                throw new UpdateException("\u5347\u7ea7\u670d\u52a1\u8fd4\u56de\u7684\u7248\u672c\u4e0d\u5339\u914d");
            }
            // Body, ETag and time are written together. When the reply has no ETag header,
            // putString with null removes the stored one, so later requests are unconditional.
            preferences.edit().putString("response", body).putString("etag", connection.getHeaderField("ETag"))
                    .putLong("last_checked_at", System.currentTimeMillis()).apply();
            return updateResponse;
        } finally {
            // The connection is released on every path, including the 304 return and all throws.
            connection.disconnect();
        }
    }

    /**
     * Resets the direct applier to its starting state: the parent stack is emptied, the root
     * becomes current, and all of the root's children are removed.
     */
    public void clear() {
        ((ArrayList) secondary).clear();
        tertiary = primary;
        ((LayoutNode) primary).removeAll();
    }

    /**
     * True only when the node has a lookahead root and sits in the primary or secondary queue.
     */
    public boolean hasPendingRequest(LayoutNode node) {
        boolean noLookaheadRoot = node.lookaheadRoot == null;
        boolean queued = ((NodeList) ((TypedHolder) primary).value).contains(node)
                || ((NodeList) ((TypedHolder) secondary).value).contains(node);
        return !noLookaheadRoot && queued;
    }

    /**
     * Scans the bundle for keys whose string value equals the startup resource string and treats
     * those keys as class names. Classes implementing Initializer are added to the discovered set
     * in secondary, which keeps growing across calls, and every class in that set is then
     * initialized. A null bundle does nothing.
     */
    public void initFromBundle(Bundle bundle) {
        HashSet discovered = (HashSet) this.secondary;
        String startupValue = ((Context) tertiary).getString(R.string.androidx_startup);
        if (bundle != null) {
            try {
                HashSet initializing = new HashSet<>();
                for (String key : bundle.keySet()) {
                    if (startupValue.equals(bundle.getString(key, null))) {
                        Class component = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(component)) {
                            discovered.add(component);
                        }
                    }
                }
                for (Class component : (HashSet<Class>) discovered) {
                    doInitialize(component, initializing);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    /**
     * Initializes depth-first, dependencies before the component, and stores each result in the
     * map in primary so later requests return it without a new instance. The initializing set
     * detects cycles: if A depends on B and B on A, the nested call for A finds A in the set and
     * throws. Because that nested call runs inside the outer try, the caller sees the error
     * wrapped in StartupException.
     */
    public Object doInitialize(Class component, HashSet initializing) {
        HashMap initialized = (HashMap) this.primary;
        boolean tracing = Tracing.isEnabled();
        Object result;
        try {
            if (tracing) {
                Tracing.beginSection(component.getSimpleName());
            }
            if (initializing.contains(component)) {
                throw new IllegalStateException("Cannot initialize " + component.getName() + ". Cycle detected.");
            }
            if (!initialized.containsKey(component)) {
                initializing.add(component);
                try {
                    Initializer initializer = (Initializer) component.getDeclaredConstructor(null).newInstance(null);
                    List dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class dependency : (List<Class>) dependencies) {
                            if (!initialized.containsKey(dependency)) {
                                doInitialize(dependency, initializing);
                            }
                        }
                    }
                    // create gets the application context stored by the Context constructor.
                    result = initializer.create((Context) tertiary);
                    initializing.remove(component);
                    initialized.put(component, result);
                } catch (Throwable e) {
                    throw new StartupException(e);
                }
            } else {
                result = initialized.get(component);
            }
        } finally {
            Trace.endSection();
        }
        return result;
    }

    /**
     * The main thread reads tertiary directly; other threads read the current table without
     * locking and get null if they have no entry.
     */
    public Object getCurrentValue() {
        long threadId = Clock.currentThreadId();
        if (threadId == NoValue.MAIN_THREAD_ID) {
            return tertiary;
        }
        ValueTable table = (ValueTable) ((AtomicReference) primary).get();
        int tableIndex = table.indexOf(threadId);
        if (tableIndex >= 0) {
            return table.values[tableIndex];
        }
        return null;
    }

    public Callback getCallback() {
        return ((ViewNode) tertiary).params.callback;
    }

    /**
     * For recorders and direct appliers alike, tertiary is the node that apply and case 7 of
     * replay invoke blocks on.
     */
    public Object getCurrentNode() {
        return tertiary;
    }

    public long getSize() {
        return ((ViewNode) tertiary).params.size;
    }

    /**
     * The low two bits of flags cache the result: 0 means unknown, 1 means no glyph and 2 means
     * glyph present, while bit 4 is kept. The first call measures the text between start and end
     * with the paint and stores the result, and later calls only read the bits. For example, flags
     * 4 with a glyph becomes 6 and returns true.
     */
    public boolean hasGlyph(CharSequence sequence, int start, int end, EmojiData data) {
        if ((data.flags & 3) == 0) {
            GlyphCache glyphs = (GlyphCache) this.tertiary;
            MetadataItem metadata = data.metadata();
            int offset = metadata.offset(8);
            if (offset != 0) {
                metadata.buffer.getShort(offset + metadata.position);
            }
            ThreadLocal builders = GlyphCache.BUILDER;
            // A per-thread StringBuilder is created on first use and reset to length 0 before each
            // use.
            if (builders.get() == null) {
                builders.set(new StringBuilder());
            }
            StringBuilder builder = (StringBuilder) builders.get();
            builder.setLength(0);
            for (; start < end; start++) {
                builder.append(sequence.charAt(start));
            }
            boolean hasGlyph = glyphs.paint.hasGlyph(builder.toString());
            int keptFlags = data.flags & 4;
            data.flags = hasGlyph ? keptFlags | 2 : keptFlags | 1;
        }
        return (data.flags & 3) == 2;
    }

    /**
     * True while any of the three request queues still holds a node.
     */
    public boolean hasPending() {
        return !(((NodeList) ((TypedHolder) primary).value).isEmpty() && ((NodeList) ((TypedHolder) tertiary).value).isEmpty()
                && ((NodeList) ((TypedHolder) secondary).value).isEmpty());
    }

    /**
     * Compares the host's current value by reference with the snapshot taken at construction. An
     * unchanged value defers to the parent chain, and a null parent ends it with false. A change
     * at any level returns true.
     */
    public boolean hasChanged() {
        if (((ReadableValue) primary).getValue() == tertiary) {
            UpdateChecker parent = (UpdateChecker) this.secondary;
            if (parent == null || !parent.hasChanged()) {
                return false;
            }
        }
        return true;
    }

    /**
     * The package name and URL policy feed fetchUpdate.
     */
    public UpdateChecker(Context context, String packageName, UpdateUrlPolicy urlPolicy) {
        // tertiary is the private preferences file whose response, etag, last_checked_at and
        // installation_id keys are shared by readCachedResponse, isCheckDue and fetchUpdate.
        classId = 3;
        this.primary = packageName;
        this.secondary = urlPolicy;
        tertiary = context.getSharedPreferences("app_update_manifest", Context.MODE_PRIVATE);
    }

    /**
     * classId 10 starts a zero counter and an empty pending list, and tertiary holds a delegate
     * that refers back to this instance.
     */
    public UpdateChecker(TaskSource source) {
        classId = 10;
        primary = new Counter(0);
        secondary = new PendingList();
        tertiary = new Delegate(this, source, (byte) 10);
    }

    /**
     * Fills the slots as given. The registry, key and contract triple read by launch, and the
     * listener map, key and callback triple read by unregister, are not set up by any other
     * constructor.
     */
    public UpdateChecker(Object primary, Object secondary, Object tertiary, byte classId) {
        this.classId = classId;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * classId 7 keeps the view in primary, a lazily built task in secondary and a holder for the
     * view in tertiary.
     */
    public UpdateChecker(View view) {
        classId = 7;
        this.primary = view;
        secondary = Clock.lazy(new ViewTask(this, (byte) 3));
        tertiary = new TypedHolder(view);
    }

    /**
     * classId 4 keeps the node in tertiary, where the params getters and setters read and write.
     */
    public UpdateChecker(ViewNode node) {
        classId = 4;
        this.tertiary = node;
        primary = new TypedHolder(this, (byte) 4);
    }

    /**
     * Storing the application context rather than the given one ties the singleton to the
     * application's lifetime.
     */
    public UpdateChecker(Context context) {
        classId = 0;
        tertiary = context.getApplicationContext();
        secondary = new HashSet<>();
        primary = new HashMap<>();
    }

    /**
     * For each code-point array in the set, runs segmentEmoji over the whole string with at most
     * one emoji. replaceAll is true, so hasGlyph is not consulted.
     */
    public UpdateChecker(Text text, Fonts fonts, GlyphCache glyphs, Set set) {
        classId = 6;
        this.primary = fonts;
        this.secondary = text;
        this.tertiary = glyphs;
        if (!set.isEmpty()) {
            for (int[] codePoints : (Set<int[]>) set) {
                String s = new String(codePoints, 0, codePoints.length);
                segmentEmoji(s, 0, s.length(), 1, true, new TextSink(s, (byte) 0));
            }
        }
    }

    /**
     * tertiary snapshots the host's value now; hasChanged compares against this snapshot.
     */
    public UpdateChecker(ReadableValue host, UpdateChecker parent) {
        classId = 15;
        this.primary = host;
        this.secondary = parent;
        tertiary = host.getValue();
    }

    /**
     * The root starts as both the fixed root in primary and the current node in tertiary, with an
     * empty parent stack.
     */
    public UpdateChecker(LayoutNode root) {
        classId = 17;
        this.primary = root;
        secondary = new ArrayList<>();
        tertiary = root;
    }

    /**
     * classId 12 starts an empty op-code buffer and value stack for the recording methods;
     * tertiary is the node getCurrentNode returns.
     */
    public UpdateChecker(Object tertiary) {
        classId = 12;
        primary = new OpCodeBuffer();
        secondary = new ObjectStack();
        this.tertiary = tertiary;
    }
}
