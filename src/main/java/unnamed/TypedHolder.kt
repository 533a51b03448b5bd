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
    @JvmField
    var value: Any? = null

    @JvmName(name = "callWatchManager")
    fun callWatchManager(mhVar: WatchScope, hz1Var: Listener): Any? {
        // A null value means the manager was already disposed, and that is reported before any
        // cast to a live manager.
        if (value as WatchManager? == null) {
            ColorTransferConverter.throwIllegalState("Called runAndWatch on a manager that has been disposed of")
        }
        val activeWatchManager = value as WatchManager
        // A single-channel manager is promoted to a multi-channel one when it is asked to watch a
        // second, different channel. Watching the same channel again keeps the single manager.
        if (activeWatchManager is SingleWatchManager) {
            val channel = activeWatchManager.channel
            if (channel != null && !channel.equals(mhVar)) {
                val mutableWatchManager = MultiWatchManager()
                val targetManager = activeWatchManager.channel
                if (targetManager == null) {
                    ColorTransferConverter.throwIllegalState("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second")
                }
                // With no key set, the single manager tracks exactly one key. Otherwise every used
                // slot of the set is copied, each paired with the old channel.
                val listSetBuilder = activeWatchManager.keySet
                val builder = mutableWatchManager.entries
                if (listSetBuilder == null) {
                    val key = activeWatchManager.singleKey
                    builder.add(WatchEntry(key, targetManager))
                } else {
                    val kArr = listSetBuilder.elements
                    val list = listSetBuilder.metadata
                    // The last metadata word index to scan. Words from 0 through size - 2 are
                    // visited.
                    val length = list.size - 2
                    if (length >= 0) {
                        var index = 0
                        // Each metadata word describes eight slots; a low byte below 0x80 marks a used slot.
                        while (true) {
                            val word = list[index]
                            if ((((word.inv() shl 7) and word) and -9187201950435737472L) != -9187201950435737472L) {
                                // This is 8 for every word except the last (index == length),
                                // where it is 7. For example, with length 3 and index 3, (0).inv()
                                // ushr 31 is 1, so 7 slots are scanned.
                                val unusedSlots = 8 - (((index - length).inv() ushr 31))
                                var slot = 0
                                var packed = word
                                while (slot < unusedSlots) {
                                    if ((packed and 0xffL) < 128L) {
                                        // Slot s of word i maps to element i * 8 + s. For example,
                                        // word 2, slot 3 reads element 19.
                                        val item = kArr[(index shl 3) + slot]
                                        builder.add(WatchEntry(item, targetManager))
                                    }
                                    packed = packed shr 8
                                    slot++
                                }
                                // Only the last word scans fewer than eight slots, so this ends
                                // the loop after it.
                                if (unusedSlots != 8) {
                                    break
                                }
                            }
                            if (index == length) {
                                break
                            }
                            index++
                        }
                    }
                }
                // The new manager is rebuilt before the old one is disposed. The holder switches
                // to it only after both steps.
                mutableWatchManager.rebuild()
                activeWatchManager.dispose()
                this.value = mutableWatchManager
            }
        }
        // Read again because the promotion above may have replaced the value.
        val readyWatchManager = value as WatchManager
        val newWatchAction = readyWatchManager.readObserverFor(mhVar)
        val snapshot = SnapshotKt.currentSnapshot().takeNestedSnapshot(newWatchAction)
        // Watching begins after the read observer is taken, and it ends only when compute returns
        // normally. A throw skips endWatch.
        readyWatchManager.beginWatch(mhVar)
        var computedValue: Any? = null
        try {
            // The inner finally restores the previous current snapshot before the outer finally
            // finishes the nested one. This holds even when compute throws.
            val applyingSnapshot = snapshot.makeCurrent()
            try {
                computedValue = hz1Var.invoke()
            } finally {
                SnapshotKt.restoreCurrent(applyingSnapshot)
            }
        } finally {
            snapshot.dispose()
        }
        readyWatchManager.endWatch()
        return computedValue
    }

    override fun onCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    // Hand-written continuation: label 0 starts collecting, label 1 resumes after suspension.
    override fun collectInto(rw1: FlowSink, rn1: Resumable): Any? {
        val sn1: CollectContinuation
        if (rn1 is CollectContinuation) {
            val i = rn1.label
            // A set high bit marks a continuation being resumed. Clearing it reuses the
            // continuation, and any other continuation gets wrapped in a fresh one.
            if ((i and Int.MIN_VALUE) != 0) {
                rn1.label = i - Int.MIN_VALUE
                sn1 = rn1
            } else {
                sn1 = CollectContinuation(this, rn1)
            }
        } else {
            sn1 = CollectContinuation(this, rn1)
        }

        val result = sn1.result
        val i = sn1.label
        val emitter: ContinuationBase

        when (i) {
            0 -> {
                ResultChecks.throwIfFailure(result)
                val created = CheckedCollector(rw1, sn1.savedContext)
                try {
                    sn1.collector = created
                    // The label is set to 1 before invoking, so a suspended call resumes in the
                    // second branch with the saved collector.
                    sn1.label = 1
                    if ((this.value as AttributeKey).invoke(created, sn1) == CoroutineMarker.COROUTINE_SUSPENDED) {
                        return CoroutineMarker.COROUTINE_SUSPENDED
                    }
                } catch (thrown: Throwable) {
                    // The collector is released on any failure before the error propagates. On
                    // success it is released once, below.
                    created.release()
                    throw thrown
                }
                emitter = created
            }
            1 -> {
                emitter = sn1.collector
                try {
                    ResultChecks.throwIfFailure(result)
                } catch (thrown: Throwable) {
                    emitter.release()
                    throw thrown
                }
            }
            else -> {
                // Any label other than 0 or 1 is an invalid resume state.
                ColorTransferConverter.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        emitter.release()
        return Unit
    }

    override fun onInstallResult(resultCode: Int, thrown: Any?) {
        // Code 9 and unknown codes give an empty message, but the code is still forwarded below.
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

        // Only profile-not-found, I/O and parse failures are logged as errors with their
        // throwable. All other codes are logged at debug level.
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

    override fun getSupportedFeatures(): Array<String> {
        return arrayOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER")
    }

    override operator fun get(portNumber: Int): FloatSpec {
        // Kind 28 holds one spring per index. Every other kind holds a single spring returned for
        // any index.
        return when (this.kind.toInt()) {
            28 -> {
                (value as Array<FloatSpring>)[portNumber]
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

    @JvmName(name = "getNodeModifierContext")
    fun getNodeModifierContext(virtualViewId: Int): NodeInfo? {
        return null
    }

    @JvmName(name = "findFocus")
    fun findFocus(focus: Int): NodeInfo? {
        return null
    }

    @JvmName(name = "tryPlan")
    fun tryPlan(): ReadableValue {
        val loader = GlyphLoader.instance()
        // An already-loaded state returns a constant true and registers no observer.
        if (loader.loadState() == 1) {
            return ConstantValue(true)
        }
        val state = Flows.stateOf(false)
        val observer = LoadObserver(state, this)
        (loader.lockRef as ReadWriteLock).writeLock().lock()
        try {
            // Unless the state code is 1 or 2, the observer is queued for later. Otherwise the
            // known code is posted to it on the main handler. The check and the enqueue share one
            // write lock, so anyone else who takes this lock sees them as one step.
            if (loader.stateCode.toInt() != 1 && loader.stateCode.toInt() != 2) {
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
        return state
    }

    @JvmName(name = "hideSoftwareKeyboard")
    fun hideSoftwareKeyboard() {
        val host = value as View?
        if (host != null) {
            (host.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(host.windowToken, 0)
        }
    }

    @JvmName(name = "inset")
    fun inset(left: Float, top: Float, right: Float, bottom: Float) {
        val target = value as UpdateChecker
        val canvas = target.getCallback()
        // The size Long packs the width float bits in the high 32 bits and the height in the low
        // 32. For example, a width of 100 with left 10 and right 20 gives 70.
        val width = Float.fromBits((target.getSize() shr 32).toInt()) - (right + left)
        val height = Float.fromBits((target.getSize() and 0xffffffffL).toInt()) - (bottom + top)
        val high = width.toRawBits().toLong()
        val packed = (height.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        // Written as !(x >= 0) so that NaN is rejected as well as negative sizes.
        if (!(Float.fromBits((packed shr 32).toInt()) >= 0.0f)
            || !(Float.fromBits((packed and 0xffffffffL).toInt()) >= 0.0f)
        ) {
            ColorTransferConverter.throwIllegalArgument("Width and height must be greater than or equal to zero")
        }
        target.setSize(packed)
        // The origin moves to the inset corner only after the reduced size is stored.
        canvas.translate(left, top)
    }

    @JvmName(name = "getSizeBytes")
    fun getSizeBytes(): Long {
        val layoutNode = value as ColorNode
        // 16L marks an unspecified color, so the lookup falls through to the next source.
        val width = (layoutNode.colorState.current as ColorSpec).specColor
        if (width != 16L) {
            return width
        }
        // Falls back first to a local override, which also skips the unspecified marker, and then
        // to the content color.
        val cacheData = RootView.currentValueOf(layoutNode, ColorOverrides.LOCAL_OVERRIDE) as ColorOverride?
        if (cacheData != null) {
            val resolved = cacheData.overrideColor
            if (resolved != 16L) {
                return resolved
            }
        }
        return (RootView.currentValueOf(layoutNode, ContentColors.LOCAL_CONTENT) as ContentColor).contentValue
    }

    @JvmName(name = "notifyViewVisibilityChanged")
    fun notifyViewVisibilityChanged(view: View, virtualId: Int, isVisible: Boolean) {
        // AutofillManager.notifyViewVisibilityChanged with a virtual id needs API 27. Older
        // versions are skipped silently.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            (value as AutofillManager).notifyViewVisibilityChanged(view, virtualId, isVisible)
        }
    }

    @JvmName(name = "onTransact")
    fun onTransact(virtualViewId: Int, action: Int, data: Bundle?): Boolean {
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
        val webMessage = BoundaryReflection.castToSuppLibClass(WebMessageBoundaryInterface::class.java, messageInvocationHandler) as WebMessageBoundaryInterface
        val publicPorts = webMessage.getPorts()
        // Each boundary port is wrapped so the message keeps its ports in the same order.
        val ports = arrayOfNulls<PortHandle>(publicPorts.size)

        for (i in ports.indices) {
            val ext = publicPorts[i]
            val platformPort = PortHandle(0)
            platformPort.boundary = BoundaryReflection.castToSuppLibClass(WebMessagePortBoundaryInterface::class.java, ext) as WebMessagePortBoundaryInterface
            ports[i] = platformPort
        }

        // Payload types are read only when array-buffer messages are supported. Type 0 is a
        // string, type 1 is an array buffer, and any other type drops the message.
        val event = if (FeatureFlags.MESSAGE_ARRAY_BUFFER.isSupported()) {
            val ext = BoundaryReflection.castToSuppLibClass(WebMessagePayloadBoundaryInterface::class.java, webMessage.getMessagePayload()) as WebMessagePayloadBoundaryInterface
            when (ext.getType()) {
                0 -> MessageData(ext.getAsString())
                1 -> MessageData(ext.getAsArrayBuffer())
                else -> null
            }
        } else {
            MessageData(webMessage.getData())
        }

        if (event != null) {
            val reply = BoundaryReflection.castToSuppLibClass(JsReplyProxyBoundaryInterface::class.java, replyProxyInvocationHandler) as JsReplyProxyBoundaryInterface
            val proxy = reply.getOrCreatePeer { WebMessageChannel(reply) } as WebMessageChannel
            // The wrapped value is itself a holder whose value is the bridge.
            val delegate = (value as TypedHolder).value as WebBridge
            val paymentRequest = delegate.unreadCount
            val currentScreen = delegate.selectedView

            // Messages from subframes are ignored entirely.
            if (isMainFrame) {
                val allowedWebOrigin = delegate.origin
                val scheme = sourceUri.getScheme()
                val host = sourceUri.getHost()
                val port = sourceUri.getPort()
                if (Strings.sameText(scheme, allowedWebOrigin.scheme) && Strings.sameText(host, allowedWebOrigin.host)) {
                    // Uri.getPort returns -1 when no port is written, so only an implicit port or
                    // explicit 443 passes.
                    if (port != -1 && port != 443) {
                        return
                    }
                    val webMessageType = event.isArrayBuffer
                    // Only string payloads are accepted, and an array buffer from the allowed
                    // origin throws.
                    if (webMessageType) {
                        throw IllegalStateException("Wrong data accessor type detected. ArrayBuffer expected, but got String")
                    }
                    val string = event.data as String?
                    if (string != null) {
                        // The size limit is counted in UTF-8 bytes, not characters.
                        val size = string.toByteArray(Charsets.UTF_8).size

                        val `object`: Any =
                            try {
                                JSONObject(string)
                            } catch (throwable: Throwable) {
                                ResultFailure(throwable)
                            }

                        // Text that is not JSON is dropped without a reply or an error.
                        val jSONObject = if (`object` is ResultFailure) null else `object` as JSONObject?
                        if (jSONObject != null) {
                            val version = jSONObject.optInt("version", -1)
                            val type = jSONObject.optString("type")
                            // A missing version defaults to -1 and is rejected. Only version 1
                            // with a known type passes.
                            if (version == 1 && BridgeProtocol.MESSAGE_TYPES.contains(type)) {
                                // Accepts 1 to 65536 bytes inclusive.
                                if (1 <= size && size < 65537) {
                                    // The reply proxy is stored only after a message passes every
                                    // check.
                                    delegate.messageChannel = proxy
                                    // A missing payload is treated as empty, so its fields fall
                                    // back to their defaults.
                                    val payload = jSONObject.optJSONObject("payload") ?: JSONObject()
                                    var view: String?
                                    when (type) {
                                        "app.ready" -> {
                                            delegate.appReady.setValue(true)
                                            view = payload.optString("view")
                                            // An unknown or missing view leaves the current screen
                                            // unchanged.
                                            if (!BridgeProtocol.VIEWS.contains(view)) {
                                                view = null
                                            }
                                            view?.let { currentScreen.setValue(it) }
                                            if (payload.has("announcementUnreadCount")) {
                                                val unread = payload.optInt("announcementUnreadCount", 0)
                                                // Negative counts are clamped to 0, and a
                                                // non-integer value becomes 0.
                                                paymentRequest.store(if (unread >= 0) unread else 0)
                                            }
                                            delegate.postEvent(
                                                "native.ready",
                                                JSONObject()
                                                    .put("appVersion", "1.0.3")
                                                    .put("bridgeVersion", 1)
                                                    .put("platform", "android"),
                                            )
                                            // A pending navigation is replayed only after
                                            // native.ready has been sent.
                                            delegate.currentView?.let { delegate.selectView(it) }
                                        }
                                        "navigation.state" -> {
                                            view = payload.optString("view")
                                            if (!BridgeProtocol.VIEWS.contains(view)) {
                                                view = null
                                            }
                                            view?.let {
                                                currentScreen.setValue(it)
                                                // The pending view is cleared once the page reports
                                                // that it has reached it.
                                                if (Equality.areEqual(delegate.currentView, it)) {
                                                    delegate.currentView = null
                                                }
                                            }
                                            if (payload.has("announcementUnreadCount")) {
                                                val unread = payload.optInt("announcementUnreadCount", 0)
                                                paymentRequest.store(if (unread >= 0) unread else 0)
                                            }
                                        }
                                        "auth.state" -> {
                                            // Any state other than the two known ones is stored as
                                            // null.
                                            delegate.authenticated.setValue(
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
                                            val orderSize = orderId.length
                                            // optString gives an empty string for a missing key.
                                            // The order id is kept only when it has 1 to 128
                                            // characters, and it is null otherwise.
                                            val safeOrderId = if (1 <= orderSize && orderSize < 129) orderId else null
                                            delegate.startPayment(url, safeOrderId, false)
                                        }
                                        "composer.state" -> {
                                            delegate.composerFocused.setValue(payload.optBoolean("focused", false))
                                            delegate.composerFullscreen.setValue(payload.optBoolean("fullscreen", false))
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

    @JvmName(name = "mergeEntries")
    fun mergeEntries(slices: RawPointerEvent, baseData: PositionMapper): ProducedEvent {
        val mergedArrays = value as LongSparseMap
        val changes = slices.changes as ArrayList<*>
        val mergedArray = LongSparseMap(changes.size)
        val entryCount = changes.size

        for (entryIndex in 0 until entryCount) {
            val entry = changes[entryIndex] as PointerSample
            val key = entry.id
            val entryIndex2 = Checks.binarySearch(mergedArrays.keys, mergedArrays.entryCount, key)
            var previous: Any? = null
            if (entryIndex2 >= 0) {
                previous = mergedArrays.slotValues[entryIndex2]
                // A removed-slot marker counts as no previous state.
                if (previous === SparseMarkers.REMOVED) {
                    previous = null
                }
            }
            val baseEntry = previous as PreviousPointerState?
            val base: Long
            val base2: Long
            val baseTagId: Boolean
            // A pointer with no stored state reports its current uptime and position as its
            // previous ones, and counts as not previously down.
            if (baseEntry == null) {
                base = entry.uptime
                base2 = entry.position
                baseTagId = false
            } else {
                base = baseEntry.lastUptime
                baseTagId = baseEntry.lastDown
                // The stored screen position is mapped into local coordinates for this event.
                base2 = baseData.toLocal(baseEntry.lastScreenPosition)
            }
            mergedArray.put(key, PointerChange(key, entry.uptime, entry.position, entry.down, entry.pressure, base, base2, baseTagId, entry.pointerType, entry.activeHover, entry.history, entry.scrollDelta, entry.originalPosition, entry.classification))
            // Only pressed pointers are remembered. A released pointer is removed, so its next
            // event starts fresh.
            if (entry.down) {
                mergedArrays.put(key, PreviousPointerState(entry.uptime, entry.positionOnScreen, entry.down))
            } else {
                mergedArrays.remove(key)
            }
        }
        return ProducedEvent(mergedArray, slices)
    }

    @JvmName(name = "addNode")
    fun addNode(node: LayoutNode) {
        // Both add and remove require an attached node.
        if (!node.isAttached()) {
            ColorTransferConverter.throwIllegalState("DepthSortedSet.add called on an unattached node")
        }
        (value as NodeList).add(node)
    }

    @JvmName(name = "onEvents")
    fun onEvents(virtualViewId: Int, player: NodeInfo, extraDataKey: String?, windowBounds: Bundle?) {
    }

    @JvmName(name = "removeNode")
    fun removeNode(node: LayoutNode): Boolean {
        if (!node.isAttached()) {
            ColorTransferConverter.throwIllegalState("DepthSortedSet.remove called on an unattached node")
        }
        return (value as NodeList).remove(node)
    }

    @JvmName(name = "scale")
    fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
        val canvas = (value as UpdateChecker).getCallback()
        val i = (pivot shr 32).toInt()
        val pivotX = Float.fromBits(i)
        val i1 = (pivot and 0xffffffffL).toInt()
        // Translating to the pivot, scaling, then translating back scales around the pivot. With
        // pivot (10, 20) and scale 2, the point (10, 20) stays fixed.
        canvas.translate(pivotX, Float.fromBits(i1))
        canvas.scale(scaleX, scaleY)
        canvas.translate(-Float.fromBits(i), -Float.fromBits(i1))
    }

    @JvmName(name = "setBounds")
    fun setBounds(bounds: PixelBounds) {
        (value as Region).set(bounds.left, bounds.top, bounds.right, bounds.bottom)
    }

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
                // When nothing has focus, the content root is used.
                view = host.rootView.findViewById<View>(android.R.id.content)
            }
            // The task is posted only while the view's window has focus.
            if (view != null && view.hasWindowFocus()) {
                view.post(ViewTask(view, 10.toByte()))
            }
        }
    }

    @JvmName(name = "translate")
    fun translate(left: Float, top: Float) {
        (value as UpdateChecker).getCallback().translate(left, top)
    }

    constructor(flag: Byte) {
        this.kind = flag
        when (flag.toInt()) {
            8 -> {
                this.value = NodeList(RootView.DEPTH_ORDER)
            }
            11 -> {
                this.value = Flows.stateOf(false)
            }
            12 -> {
                val v = ManagedValueStore()
                this.value = v
                // An abandoned store is never entered. Entering twice is an error.
                if (!v.abandoned) {
                    if (v.entered) {
                        ColorTransferConverter.throwIllegalState("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    v.onEnter()
                    v.entered = true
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
                        // Every unlisted kind holds a node provider chosen by API level.
                        NodeProviderO(this)
                    } else {
                        NodeProviderLegacy(this)
                    }
            }
        }
    }

    constructor(value: Any?, flag: Byte) {
        this.kind = flag
        this.value = value
    }

    constructor(delegate: ContextSource) {
        kind = 26
        value = ContextBinding(EmptyContext.INSTANCE, delegate)
    }

    constructor(peripheralProvider: View) {
        kind = 25
        // On API 30 and above a control holder is used. Below that a nested holder of kind 24
        // wraps the view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val scope = ViewControlHolder(peripheralProvider, 24.toByte())
            scope.targetView = peripheralProvider
            value = scope
        } else {
            this.value = TypedHolder(peripheralProvider, 24.toByte())
        }
    }

    /**
     * This constructor leaves value null.
     */
    constructor(flag: Byte, marker: Boolean) {
        this.kind = flag
    }

    constructor(ids: LongArray?) {
        this.kind = 23

        if (ids != null) {
            // The caller's array is copied, so later changes to it do not reach this holder.
            val data = Arrays.copyOf(ids, ids.size)
            val start = GrowableLongs(data.size)
            val pos2 = start.count
            if (pos2 < 0) {
                ColorTransferConverter.throwIndexOutOfBounds("")
                throw NullPointerException()
            }
            if (data.size != 0) {
                val newSize = data.size + pos2
                var sourceBuffer = start.content
                if (sourceBuffer.size < newSize) {
                    // Growth is the larger of the needed size and 1.5 times the current capacity.
                    // For example, capacity 4 and a need of 10 grow to 10.
                    sourceBuffer = Arrays.copyOf(sourceBuffer, Math.max(newSize, sourceBuffer.size * 3 / 2))
                    start.content = sourceBuffer
                }
                val currentPos = start.count
                // When inserting before existing entries, the tail is shifted right by the
                // inserted count first.
                if (pos2 != currentPos) {
                    ArrayOps.copyRange(sourceBuffer, sourceBuffer, data.size + pos2, pos2, currentPos)
                }
                ArrayOps.copyRange(data, sourceBuffer, pos2, 0, data.size)
                start.count += data.size
            }
            value = start
        } else {
            value = GrowableLongs()
        }
    }

    constructor(width: FloatVector, left: Float, top: Float) {
        this.kind = 28

        val length = width.dimension()
        val result = arrayOfNulls<FloatSpring>(length)
        for (i in result.indices) {
            // Every spring shares the same first two values and takes its third from the vector at
            // its index.
            result[i] = FloatSpring(left, top, width.valueAt(i))
        }

        value = result
    }

    constructor(width: Float, height: Float) {
        this.kind = 29

        value = FloatSpring(width, height, 0.01f)
    }
}
