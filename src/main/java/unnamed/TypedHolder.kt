/*
 * Runs many unrelated roles through one class. The kind byte picks a role, and value holds the
 * object that role works on; the constructors set both. Each method casts value to the type it
 * needs (a watch manager, a draw context, a View, a pointer map, a node list, a profile receiver,
 * a web bridge and so on) and hands work to it, so a method only works on a holder whose
 * constructor stored a matching value. Some roles replace value later, as runAndWatch does when it
 * promotes its watch manager. The class itself holds no fields besides kind and value.
 */
package unnamed

import android.content.Context
import android.graphics.Region
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.autofill.AutofillManager
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView

import androidx.profileinstaller.ProfileInstallReceiver

import java.lang.reflect.InvocationHandler
import java.util.ArrayList
import java.util.Arrays
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.locks.ReadWriteLock

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.json.JSONException
import org.json.JSONObject

class TypedHolder : WebMessageListenerBoundaryInterface, TransformHandle, InstallResultListener, KeyboardHandle, SpecLookup, ValueFlow {
    // Selects the role this holder plays; the type of value depends on it.
    @JvmField
    val kind: Byte
    /**
     * The role-specific payload, whose runtime type comes from the constructor that was used. Most
     * methods cast it without a type check, so calling a method meant for another kind fails at
     * the cast.
     */
    @JvmField
    var value: Any? = null

    /**
     * Runs compute inside a nested snapshot whose read observer records reads for channel,
     * bracketed by beginWatch and endWatch. A disposed manager (null value) throws first. If value
     * is a SingleWatchManager already bound to a different channel, it is promoted before the run.
     * Every key it tracked is copied into a new MultiWatchManager under the old channel. The multi
     * manager is rebuilt, the single one is disposed, and value is replaced, so the run uses a
     * manager that can hold both channels.
     */
    @JvmName(name = "runAndWatch")
    fun runAndWatch(channel: WatchScope, compute: Function0<Any?>): Any? {
        if (value as WatchManager? == null) {
            ColorTransferConverter.throwIllegalState("Called runAndWatch on a manager that has been disposed of")
        }
        val activeWatchManager = value as WatchManager
        if (activeWatchManager is SingleWatchManager) {
            val currentChannel = activeWatchManager.channel
            // Promotion happens only for a different channel on a bound manager. The same channel,
            // or a manager with no channel yet, keeps the single manager.
            if (currentChannel != null && !currentChannel.equals(channel)) {
                val multiManager = MultiWatchManager()
                val oldChannel = activeWatchManager.channel
                if (oldChannel == null) {
                    ColorTransferConverter.throwIllegalState("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second")
                }
                val keySet = activeWatchManager.keySet
                val entries = multiManager.entries
                // A null keySet means the single manager tracks exactly one key, held in
                // singleKey.
                if (keySet == null) {
                    val key = activeWatchManager.singleKey
                    entries.add(WatchEntry(key, oldChannel))
                } else {
                    val elements = keySet.elements
                    val metadata = keySet.metadata
                    // The final metadata word is never scanned. With fewer than two words,
                    // lastWordIndex is negative and no keys are copied.
                    val lastWordIndex = metadata.size - 2
                    if (lastWordIndex >= 0) {
                        var index = 0
                        // Each metadata word describes eight slots; a low byte below 0x80 marks a used slot.
                        while (true) {
                            val word = metadata[index]
                            if ((((word.inv() shl 7) and word) and -9187201950435737472L) != -9187201950435737472L) {
                                // This is 8 for every word except the last (index ==
                                // lastWordIndex), where it is 7. For example, with lastWordIndex 3
                                // and index 3, (0).inv() ushr 31 is 1, so 7 slots are scanned.
                                val slotCount = 8 - (((index - lastWordIndex).inv() ushr 31))
                                var slot = 0
                                var packed = word
                                while (slot < slotCount) {
                                    if ((packed and 0xffL) < 128L) {
                                        // Slot j of word i maps to element i*8+j; for example,
                                        // word 2, slot 5 reads elements[21].
                                        val item = elements[(index shl 3) + slot]
                                        entries.add(WatchEntry(item, oldChannel))
                                    }
                                    // Shifting by 8 brings the next slot's byte into the low
                                    // position for the check above.
                                    packed = packed shr 8
                                    slot++
                                }
                                // Only the last word has fewer than 8 slots, so a short count
                                // means the scan is finished.
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (index == lastWordIndex) {
                                break
                            }
                            index++
                        }
                    }
                }
                // rebuild is called once, after all entries are added and before value is swapped
                // to the new manager.
                multiManager.rebuild()
                activeWatchManager.dispose()
                this.value = multiManager
            }
        }
        // Read value again, because promotion above may have replaced it.
        val readyWatchManager = value as WatchManager
        val readObserver = readyWatchManager.readObserverFor(channel)
        val snapshot = SnapshotKt.currentSnapshot().takeNestedSnapshot(readObserver)
        readyWatchManager.beginWatch(channel)
        var computedValue: Any? = null
        try {
            // makeCurrent returns the snapshot that was current, so the inner finally can restore
            // it even if compute throws. The outer finally then disposes the nested snapshot.
            val previousSnapshot = snapshot.makeCurrent()
            try {
                computedValue = compute.invoke()
            } finally {
                SnapshotKt.restoreCurrent(previousSnapshot)
            }
        } finally {
            snapshot.dispose()
        }
        // endWatch runs only on a normal return. If compute throws, the exception propagates after
        // the snapshot is restored and disposed.
        readyWatchManager.endWatch()
        return computedValue
    }

    /**
     * Only logs at debug level; no result code is recorded here.
     */
    override fun onCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    // Hand-written continuation: label 0 starts collecting, label 1 resumes after suspension.
    override fun collect(collector: FlowSink, continuation: Resumable): Any? {
        // The caller's frame is reused only when it is a CollectContinuation with the sign bit set
        // in label. That bit is cleared before use. Any other continuation gets a fresh frame that
        // wraps it.
        val frame: CollectContinuation
        if (continuation is CollectContinuation) {
            val label = continuation.label
            if ((label and Int.MIN_VALUE) != 0) {
                continuation.label = label - Int.MIN_VALUE
                frame = continuation
            } else {
                frame = CollectContinuation(this, continuation)
            }
        } else {
            frame = CollectContinuation(this, continuation)
        }

        // result holds what the frame was resumed with; throwIfFailure rethrows it when it is a
        // failure.
        val result = frame.result
        val label = frame.label
        val safeCollector: ContinuationBase

        when (label) {
            0 -> {
                ResultChecks.throwIfFailure(result)
                // value is invoked as a two-argument block with the wrapped collector and the
                // frame. The collector carries the frame's saved context.
                val newCollector = CheckedCollector(collector, frame.savedContext)
                try {
                    frame.collector = newCollector
                    // The collector is saved and label set to 1 before the call. A resume after
                    // suspension then takes the second branch and releases the same collector.
                    frame.label = 1
                    if ((this.value as Function2<Any?, Any?, Any?>).invoke(newCollector, frame) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } catch (thrown: Throwable) {
                    newCollector.release()
                    throw thrown
                }
                safeCollector = newCollector
            }
            1 -> {
                safeCollector = frame.collector
                try {
                    ResultChecks.throwIfFailure(result)
                } catch (thrown: Throwable) {
                    safeCollector.release()
                    throw thrown
                }
            }
            else -> {
                ColorTransferConverter.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        // Reached when the block finishes without suspending, or after a successful resume. The
        // collector is released and Unit returned.
        safeCollector.release()
        return Unit
    }

    /**
     * Maps the install result code to its name, logs it, and passes the code to the
     * ProfileInstallReceiver held in value. Codes 6, 7 and 8 log at error level with thrown as the
     * cause; every other code logs at debug. Code 9, or any unlisted code, logs an empty message;
     * for example, code 9 logs at debug with no text.
     */
    override fun onResultReceived(resultCode: Int, thrown: Any?) {
        val resultText = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }

        if (resultCode == 6 ||
            resultCode == 7 ||
            resultCode == 8
        ) {
            Log.e("ProfileInstaller", resultText, thrown as Throwable?)
        } else {
            Log.d("ProfileInstaller", resultText)
        }
        (value as ProfileInstallReceiver).setResultCode(resultCode)
    }

    /**
     * Reports the listener features handled here: plain web messages, and ArrayBuffer payloads as
     * read by onPostMessage.
     */
    override fun getSupportedFeatures(): Array<String> {
        return arrayOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER")
    }

    /**
     * Kind 28 holds one spring per dimension and returns the one at index; an index outside the
     * array throws. Any other kind returns its single spring and ignores index.
     */
    override operator fun get(index: Int): FloatSpec {
        return when (this.kind.toInt()) {
            28 -> {
                (value as Array<FloatSpring>)[index]
            }
            else -> {
                value as FloatSpring
            }
        }
    }

    @JvmName(name = "getRole")
    fun getRole() {
        value as RoleValue
    }

    /**
     * Returns null for every virtual view id.
     */
    @JvmName(name = "createAccessibilityNodeInfo")
    fun createAccessibilityNodeInfo(virtualViewId: Int): NodeInfo? {
        return null
    }

    /**
     * Returns null for every focus type.
     */
    @JvmName(name = "findFocus")
    fun findFocus(focus: Int): NodeInfo? {
        return null
    }

    /**
     * Returns a readable Boolean that is constant true when the loader's loadState is already 1.
     * Otherwise it creates a false state and a LoadObserver over it, then registers the observer
     * under the loader's write lock. While stateCode is neither 1 nor 2, the observer is queued in
     * pending. Otherwise a LoadDispatch carrying the observer and the current code is posted to
     * the main handler instead.
     */
    @JvmName(name = "getFontLoadState")
    fun getFontLoadState(): ReadableValue {
        val loader = GlyphLoader.instance()
        if (loader.loadState() == 1) {
            return ConstantValue(true)
        }
        val state = Flows.stateOf(false)
        val observer = LoadObserver(state, this)
        (loader.lockRef as ReadWriteLock).writeLock().lock()
        try {
            if (loader.stateCode != 1 && loader.stateCode != 2) {
                loader.pending.add(observer)
            } else {
                val handler: Handler = loader.mainHandler
                val code = loader.stateCode
                val list = Arrays.asList(observer)
                handler.post(LoadDispatch(list, code, null))
            }
        } finally {
            (loader.lockRef as ReadWriteLock).writeLock().unlock()
        }
        // The state is returned while it still holds false.
        return state
    }

    /**
     * Does nothing when value holds no View. Otherwise it asks the input method manager to hide
     * the keyboard for the view's window token, with no flags.
     */
    @JvmName(name = "hideSoftwareKeyboard")
    fun hideSoftwareKeyboard() {
        val host = value as View?
        if (host != null) {
            (host.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(host.windowToken, 0)
        }
    }

    /**
     * Shrinks the draw size by the insets and moves the canvas origin by left and top. The size
     * Long packs the width's float bits in the high 32 bits and the height's in the low 32. For
     * example, a 100 by 50 size with insets 10, 5, 10, 5 becomes 80 by 40, and the canvas moves by
     * (10, 5). A negative or NaN width or height throws before the size is set.
     */
    @JvmName(name = "inset")
    fun inset(left: Float, top: Float, right: Float, bottom: Float) {
        val drawContext = value as UpdateChecker
        val canvas = drawContext.getCallback()
        val width = Float.fromBits((drawContext.getSize() shr 32).toInt()) - (right + left)
        val height = Float.fromBits((drawContext.getSize() and 0xffffffffL).toInt()) - (bottom + top)
        val widthBits = width.toRawBits().toLong()
        // Height bits are masked to 32 bits, so sign extension from toLong cannot spill into the
        // width half.
        val packed = (height.toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32)
        if (!(Float.fromBits((packed shr 32).toInt()) >= 0.0f)
            || !(Float.fromBits((packed and 0xffffffffL).toInt()) >= 0.0f)
        ) {
            ColorTransferConverter.throwIllegalArgument("Width and height must be greater than or equal to zero")
        }
        drawContext.setSize(packed)
        canvas.translate(left, top)
    }

    @JvmName(name = "resolveColor")
    fun resolveColor(): Long {
        val node = value as ColorNode
        // 16L marks an unspecified color, so the lookup falls through to the next source.
        val color = (node.colorState.current as ColorSpec).specColor
        if (color != 16L) {
            return color
        }
        val localOverride = RootView.currentValueOf(node, ColorOverrides.LOCAL_OVERRIDE) as ColorOverride?
        if (localOverride != null) {
            val resolved = localOverride.overrideColor
            if (resolved != 16L) {
                return resolved
            }
        }
        // The content color is returned without the 16L check, so it is the last fallback.
        return (RootView.currentValueOf(node, ContentColors.LOCAL_CONTENT) as ContentColor).contentValue
    }

    @JvmName(name = "notifyViewVisibilityChanged")
    fun notifyViewVisibilityChanged(view: View, virtualId: Int, isVisible: Boolean) {
        // AutofillManager.notifyViewVisibilityChanged exists from API 27, so older versions skip
        // the call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            (value as AutofillManager).notifyViewVisibilityChanged(view, virtualId, isVisible)
        }
    }

    /**
     * Handles no action and returns false for every request.
     */
    @JvmName(name = "performAction")
    fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    // Accepts bridge messages only from the allowed origin on the default HTTPS port.
    @Throws(JSONException::class)
    override fun onPostMessage(
        webView: WebView,
        messageInvocationHandler: InvocationHandler,
        sourceUri: Uri,
        isMainFrame: Boolean,
        replyProxyInvocationHandler: InvocationHandler
    ) {
        // Wraps the raw invocation handlers as support-library types. Each port is wrapped the
        // same way into a PortHandle.
        val webMessage = BoundaryReflection.castToSuppLibClass(WebMessageBoundaryInterface::class.java, messageInvocationHandler) as WebMessageBoundaryInterface
        val boundaryPorts = webMessage.getPorts()
        val ports = arrayOfNulls<PortHandle>(boundaryPorts.size)

        for (i in ports.indices) {
            val boundaryPort = boundaryPorts[i]
            val port = PortHandle(0)
            port.boundary = BoundaryReflection.castToSuppLibClass(WebMessagePortBoundaryInterface::class.java, boundaryPort) as WebMessagePortBoundaryInterface
            ports[i] = port
        }

        // With the ArrayBuffer feature, payload type 0 gives string data and type 1 gives a byte
        // array. Any other type gives null, and the message is dropped. Without the feature, the
        // message's plain data is used.
        val message = if (FeatureFlags.MESSAGE_ARRAY_BUFFER.isSupported()) {
            val payload = BoundaryReflection.castToSuppLibClass(WebMessagePayloadBoundaryInterface::class.java, webMessage.getMessagePayload()) as WebMessagePayloadBoundaryInterface
            when (payload.getType()) {
                0 -> MessageData(payload.getAsString())
                1 -> MessageData(payload.getAsArrayBuffer())
                else -> null
            }
        } else {
            MessageData(webMessage.getData())
        }

        if (message != null) {
            val reply = BoundaryReflection.castToSuppLibClass(JsReplyProxyBoundaryInterface::class.java, replyProxyInvocationHandler) as JsReplyProxyBoundaryInterface
            // The reply proxy keeps one WebMessageChannel peer, created on first use, so later
            // messages on the same proxy reuse it.
            val channel = reply.getOrCreatePeer { WebMessageChannel(reply) } as WebMessageChannel
            // value is another holder, and that holder's value is the bridge.
            val bridge = (value as TypedHolder).value as WebBridge
            val unreadCount = bridge.unreadCount
            val selectedView = bridge.selectedView

            // Only main-frame messages are handled; subframe messages fall through and are
            // ignored.
            if (isMainFrame) {
                val allowedWebOrigin = bridge.origin
                val scheme = sourceUri.getScheme()
                val host = sourceUri.getHost()
                val port = sourceUri.getPort()
                // Scheme and host must match the bridge origin, ignoring case. A port of -1 means
                // the URI gives no explicit port.
                if (scheme.equals(allowedWebOrigin.scheme, ignoreCase = true) && host.equals(allowedWebOrigin.host, ignoreCase = true)) {
                    if (port != -1 && port != 443) {
                        return
                    }
                    val isArrayBuffer = message.isArrayBuffer
                    // ArrayBuffer messages throw here instead of being ignored, so only string
                    // payloads reach parsing.
                    if (isArrayBuffer) {
                        throw IllegalStateException("Wrong data accessor type detected. ArrayBuffer expected, but got String")
                    }
                    val text = message.data as String?
                    if (text != null) {
                        // Size is the UTF-8 byte length, not the character count, and it is
                        // checked only after parsing succeeds.
                        val size = text.toByteArray(Charsets.UTF_8).size

                        // A parse failure is captured as a ResultFailure, so the message is
                        // dropped instead of throwing.
                        val parsed: Any =
                            try {
                                JSONObject(text)
                            } catch (throwable: Throwable) {
                                ResultFailure(throwable)
                            }

                        val envelope = if (parsed is ResultFailure) null else parsed as JSONObject?
                        if (envelope != null) {
                            // Only version 1 with a type in MESSAGE_TYPES is handled. A missing
                            // version reads as -1 and fails.
                            val version = envelope.optInt("version", -1)
                            val type = envelope.optString("type")
                            if (version == 1 && BridgeProtocol.MESSAGE_TYPES.contains(type)) {
                                // Text must be 1 to 65536 bytes inclusive; for example, a
                                // 70000-byte message is dropped.
                                if (1 <= size && size < 65537) {
                                    // The reply channel is stored on the bridge only after all
                                    // checks pass.
                                    bridge.messageChannel = channel
                                    // A missing payload becomes an empty object, so each opt
                                    // lookup below returns its default.
                                    val payload = envelope.optJSONObject("payload") ?: JSONObject()
                                    var view: String?
                                    when (type) {
                                        "app.ready" -> {
                                            // app.ready marks the app ready and applies a known
                                            // view. It stores the unread count if present, answers
                                            // with native.ready, and then sends any pending view
                                            // again.
                                            bridge.appReady.setValue(true)
                                            view = payload.optString("view")
                                            // A missing or unknown view becomes null and leaves
                                            // the selected view unchanged.
                                            if (!BridgeProtocol.VIEWS.contains(view)) {
                                                view = null
                                            }
                                            view?.let { selectedView.setValue(it) }
                                            if (payload.has("announcementUnreadCount")) {
                                                val unread = payload.optInt("announcementUnreadCount", 0)
                                                // Negative counts are stored as 0, and a non-numeric
                                                // value reads as 0. When the key is absent, the
                                                // stored count is left alone.
                                                unreadCount.store(if (unread >= 0) unread else 0)
                                            }
                                            bridge.postEvent(
                                                "native.ready",
                                                JSONObject()
                                                    .put("appVersion", "1.0.3")
                                                    .put("bridgeVersion", 1)
                                                    .put("platform", "android"),
                                            )
                                            // The pending view is sent again only after
                                            // native.ready has been posted.
                                            bridge.pendingView?.let { bridge.selectView(it) }
                                        }
                                        "navigation.state" -> {
                                            view = payload.optString("view")
                                            if (!BridgeProtocol.VIEWS.contains(view)) {
                                                view = null
                                            }
                                            view?.let {
                                                selectedView.setValue(it)
                                                // The pending view is cleared once the web side
                                                // reports it as the selected view.
                                                if (bridge.pendingView == it) {
                                                    bridge.pendingView = null
                                                }
                                            }
                                            if (payload.has("announcementUnreadCount")) {
                                                val unread = payload.optInt("announcementUnreadCount", 0)
                                                unreadCount.store(if (unread >= 0) unread else 0)
                                            }
                                        }
                                        "auth.state" -> {
                                            // Any state other than the two known strings stores
                                            // null.
                                            bridge.authenticated.setValue(
                                                when (payload.optString("state")) {
                                                    "authenticated" -> true
                                                    "signed_out" -> false
                                                    else -> null
                                                },
                                            )
                                        }
                                        "network.state" -> Unit
                                        "payment.open" -> {
                                            val url = payload.optString("url")
                                            val orderId = payload.optString("orderId")
                                            val orderIdLength = orderId.length
                                            // Order ids of 1 to 128 characters are passed on; any
                                            // other length, including a missing id, becomes null.
                                            // The url is passed as read.
                                            val safeOrderId = if (1 <= orderIdLength && orderIdLength < 129) orderId else null
                                            bridge.startPayment(url, safeOrderId, false)
                                        }
                                        "composer.state" -> {
                                            // Missing flags default to false.
                                            bridge.composerFocused.setValue(payload.optBoolean("focused", false))
                                            bridge.composerFullscreen.setValue(payload.optBoolean("fullscreen", false))
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds this event's pointer changes from the previous-pointer map in value, then updates
     * that map for the next event. A stored previous state supplies the earlier uptime, down flag
     * and screen position, mapped back to local coordinates. Without one, the change repeats the
     * current uptime and position with previous down false, so a new pointer reports no movement.
     * Pointers that are down are stored, and lifted pointers are removed.
     */
    @JvmName(name = "produce")
    fun produce(pointerEvent: RawPointerEvent, positionCalculator: PositionMapper): ProducedEvent {
        val previousPointerData = value as LongSparseMap
        val pointers = pointerEvent.changes as ArrayList<*>
        val changes = LongSparseMap(pointers.size)
        val entryCount = pointers.size

        for (entryIndex in 0 until entryCount) {
            val entry = pointers[entryIndex] as PointerSample
            val key = entry.id
            // The binary search over the sorted keys returns a negative slot when the key is
            // absent. A REMOVED marker in a found slot counts as absent too.
            val slot = Checks.binarySearch(previousPointerData.keys, previousPointerData.entryCount, key)
            var previous: Any? = null
            if (slot >= 0) {
                previous = previousPointerData.slotValues[slot]
                if (previous === SparseMarkers.REMOVED) {
                    previous = null
                }
            }
            val previousData = previous as PreviousPointerState?
            val previousUptime: Long
            val previousPosition: Long
            val previousDown: Boolean
            if (previousData == null) {
                previousUptime = entry.uptime
                previousPosition = entry.position
                previousDown = false
            } else {
                previousUptime = previousData.lastUptime
                previousDown = previousData.lastDown
                // The position is stored in screen coordinates and converted with the current
                // mapper, so both positions in the change share one local space.
                previousPosition = positionCalculator.toLocal(previousData.lastScreenPosition)
            }
            changes.put(key, PointerChange(key, entry.uptime, entry.position, entry.down, entry.pressure, previousUptime, previousPosition, previousDown, entry.pointerType, entry.activeHover, entry.history, entry.scrollDelta, entry.originalPosition, entry.classification))
            if (entry.down) {
                previousPointerData.put(key, PreviousPointerState(entry.uptime, entry.positionOnScreen, entry.down))
            } else {
                previousPointerData.remove(key)
            }
        }
        return ProducedEvent(changes, pointerEvent)
    }

    /**
     * Only attached nodes may be added; an unattached node throws before the list is touched.
     */
    @JvmName(name = "addNode")
    fun addNode(node: LayoutNode) {
        if (!node.isAttached()) {
            ColorTransferConverter.throwIllegalState("DepthSortedSet.add called on an unattached node")
        }
        (value as NodeList).add(node)
    }

    /**
     * Adds no extra data for any key.
     */
    @JvmName(name = "addExtraDataToAccessibilityNodeInfo")
    fun addExtraDataToAccessibilityNodeInfo(virtualViewId: Int, info: NodeInfo, extraDataKey: String?, arguments: Bundle?) {
    }

    /**
     * Only attached nodes may be removed. Returns whether the list held the node.
     */
    @JvmName(name = "removeNode")
    fun removeNode(node: LayoutNode): Boolean {
        if (!node.isAttached()) {
            ColorTransferConverter.throwIllegalState("DepthSortedSet.remove called on an unattached node")
        }
        return (value as NodeList).remove(node)
    }

    /**
     * Scales about pivot: the canvas moves to the pivot, scales, and moves back. pivot packs x in
     * the high 32 bits and y in the low 32, as float bits. For example, pivot (50, 20) with scale
     * 2 leaves the point (50, 20) in place.
     */
    @JvmName(name = "scale")
    fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
        val canvas = (value as UpdateChecker).getCallback()
        val pivotXBits = (pivot shr 32).toInt()
        val pivotX = Float.fromBits(pivotXBits)
        val pivotYBits = (pivot and 0xffffffffL).toInt()
        canvas.translate(pivotX, Float.fromBits(pivotYBits))
        canvas.scale(scaleX, scaleY)
        canvas.translate(-Float.fromBits(pivotXBits), -Float.fromBits(pivotYBits))
    }

    /**
     * Copies the four edges into the Region in value, which the kind-only constructor creates for
     * kind 21.
     */
    @JvmName(name = "setBounds")
    fun setBounds(bounds: PixelBounds) {
        (value as Region).set(bounds.left, bounds.top, bounds.right, bounds.bottom)
    }

    /**
     * Kind 8 prints its node list; other kinds use the default Object text.
     */
    override fun toString(): String {
        return when (this.kind.toInt()) {
            8 -> {
                (value as NodeList).toString()
            }
            else -> {
                super.toString()
            }
        }
    }

    /**
     * If the host is neither in edit mode nor a text editor, the target is the focused view in its
     * hierarchy. Otherwise the host requests focus and becomes the target. With no focused view,
     * the target falls back to android.R.id.content. Nothing happens when value holds no View.
     */
    @JvmName(name = "showSoftwareKeyboard")
    fun showSoftwareKeyboard() {
        val host = value as View?
        if (host != null) {
            var view: View?
            if (!host.isInEditMode && !host.onCheckIsTextEditor()) {
                view = host.rootView.findFocus()
            } else {
                host.requestFocus()
                view = host
            }
            if (view == null) {
                view = host.rootView.findViewById<View>(android.R.id.content)
            }
            // The task is posted only when the target has window focus; otherwise the request is
            // dropped.
            if (view != null && view.hasWindowFocus()) {
                view.post(ViewTask(view, 10.toByte()))
            }
        }
    }

    /**
     * Moves the draw context's canvas origin by left and top.
     */
    @JvmName(name = "translate")
    fun translate(left: Float, top: Float) {
        (value as UpdateChecker).getCallback().translate(left, top)
    }

    /**
     * Builds the default value for the given kind. Kind 8 gets a depth-ordered node list, 11 a
     * false state, and 12 a store that is entered at once. Kind 13 gets a copy-on-write list, 15 a
     * VersionedImpl chosen by API level, 16 an empty pointer map and 21 an empty Region. Any other
     * kind gets a NodeProviderO or NodeProviderLegacy wrapping this holder.
     */
    constructor(kind: Byte) {
        this.kind = kind
        when (kind.toInt()) {
            8 -> {
                this.value = NodeList(RootView.DEPTH_ORDER)
            }
            11 -> {
                this.value = Flows.stateOf(false)
            }
            12 -> {
                val store = ManagedValueStore()
                this.value = store
                // An abandoned store is kept but never entered. Entering twice throws, and entered
                // is set only after onEnter returns.
                if (!store.abandoned) {
                    if (store.entered) {
                        ColorTransferConverter.throwIllegalState("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    store.onEnter()
                    store.entered = true
                }
            }
            13 -> {
                this.value = CopyOnWriteArrayList<Any>()
            }
            15 -> {
                this.value =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        VersionedImpl(12.toByte())
                    } else {
                        VersionedImpl(13.toByte())
                    }
            }
            16 -> {
                this.value = LongSparseMap()
            }
            21 -> {
                this.value = Region()
            }
            else -> {
                this.value =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        NodeProviderO(this)
                    } else {
                        NodeProviderLegacy(this)
                    }
            }
        }
    }

    /**
     * Stores value and kind as given, so the casts in the methods match only if the caller pairs
     * them correctly.
     */
    constructor(value: Any?, kind: Byte) {
        this.kind = kind
        this.value = value
    }

    /**
     * Kind 26 binds the source to an empty coroutine context.
     */
    constructor(delegate: ContextSource) {
        kind = 26
        value = ContextBinding(EmptyCoroutineContext, delegate)
    }

    /**
     * Kind 25. From API 30, value is a ViewControlHolder of kind 24 that targets the view. Before
     * that, it is a plain holder of kind 24 whose value is the view, the form hideSoftwareKeyboard
     * and showSoftwareKeyboard read.
     */
    constructor(view: View) {
        kind = 25
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val controlHolder = ViewControlHolder(view, 24.toByte())
            controlHolder.targetView = view
            value = controlHolder
        } else {
            this.value = TypedHolder(view, 24.toByte())
        }
    }

    /**
     * Sets only kind; value stays null until something assigns it.
     */
    constructor(kind: Byte, marker: Boolean) {
        this.kind = kind
    }

    /**
     * Kind 23 inserts a copy of ids into a fresh GrowableLongs at its current count. Null ids give
     * an empty GrowableLongs.
     */
    constructor(ids: LongArray?) {
        this.kind = 23

        if (ids != null) {
            val copy = Arrays.copyOf(ids, ids.size)
            val longs = GrowableLongs(copy.size)
            val insertIndex = longs.count
            if (insertIndex < 0) {
                ColorTransferConverter.throwIndexOutOfBounds("")
                throw NullPointerException()
            }
            if (copy.size != 0) {
                val newSize = copy.size + insertIndex
                var content = longs.content
                if (content.size < newSize) {
                    // Capacity grows to the larger of the needed size and 1.5 times the current
                    // capacity. For example, capacity 4 with 10 needed gives 10, and capacity 16
                    // with 20 needed gives 24.
                    content = Arrays.copyOf(content, Math.max(newSize, content.size * 3 / 2))
                    longs.content = content
                }
                val oldCount = longs.count
                // Elements from the insert point onward shift right to make room; appending at the
                // end skips the shift.
                if (insertIndex != oldCount) {
                    content.copyInto(content, copy.size + insertIndex, insertIndex, oldCount)
                }
                copy.copyInto(content, insertIndex, 0, copy.size)
                longs.count += copy.size
            }
            value = longs
        } else {
            value = GrowableLongs()
        }
    }

    /**
     * Kind 28 builds one spring per vector dimension. All share dampingRatio and stiffness, but
     * each takes its own visibility threshold from the vector. get(index) picks from this array.
     */
    constructor(visibilityThresholds: FloatVector, dampingRatio: Float, stiffness: Float) {
        this.kind = 28

        val length = visibilityThresholds.dimension()
        val result = arrayOfNulls<FloatSpring>(length)
        for (i in result.indices) {
            result[i] = FloatSpring(dampingRatio, stiffness, visibilityThresholds.valueAt(i))
        }

        value = result
    }

    /**
     * Kind 29 builds a single spring with a 0.01 threshold, which get returns for any index.
     */
    constructor(dampingRatio: Float, stiffness: Float) {
        this.kind = 29

        value = FloatSpring(dampingRatio, stiffness, 0.01f)
    }
}
