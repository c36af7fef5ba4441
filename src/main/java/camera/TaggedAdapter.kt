/*
 * Wraps one target object and plays one of many roles, chosen by the integer kind that each
 * constructor fixes. Camera stream queries, Play services remote calls, Flutter messaging, a
 * single-event subtitle, session-state transitions, fragment results and purchase updates all read
 * the same target field, cast to the type that role needs. The constructors decide the target:
 * some build it (a FlagSet, a ValueArray, an atomic cell holding PENDING), others store what they
 * are given. Calling a method meant for another kind makes the cast fail with ClassCastException.
 */
package camera

import android.content.Context
import android.hardware.camera2.params.StreamConfigurationMap
import android.os.IBinder
import android.os.Parcel
import android.util.Log
import android.util.Size
import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk
import app.util.AtomicCells
import app.util.BillingTranslator
import androidx.camera.core.Logger
import arch.Transform
import atomics.AtomicCell
import billing.BillingOutcome
import billing.FlagSet
import binder.ParcelWriter
import com.google.android.gms.common.api.internal.RemoteCall
import io.flutter.plugin.common.BasicMessageChannel
import checks.NullChecks
import com.google.android.gms.common.internal.BaseGmsClient
import client.RequestPayload
import clock.ClockSource
import com.google.android.gms.identitycredentials.GetCredentialRequest
import common.ContextHolder
import common.Separator
import com.google.common.util.concurrent.ListenableFuture
import credentials.CredentialCallback
import credentials.CredentialClient
import credentials.CredentialService
import credentials.CredentialServiceProxy
import io.flutter.embedding.engine.dart.DartExecutor
import fragments.FragmentHost
import com.google.common.util.concurrent.AsyncFunction
import com.google.common.util.concurrent.Futures
import inject.ComponentBundle
import java.nio.ByteBuffer
import java.util.Collections
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import media.Checks
import media.ValueArray
import io.flutter.plugin.common.BinaryMessenger.BinaryMessageHandler
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.BinaryMessenger.BinaryReply
import io.flutter.plugin.common.BinaryMessenger.TaskQueueOptions
import parcels.ParcelHelper
import payload.RequestParcel
import pigeon.ChannelReply
import pigeon.PurchaseCallbackApi
import pigeon.PurchasesResponse
import pigeon.ReplyAdapter
import providers.InstanceProvider
import io.flutter.plugin.common.BinaryMessenger.TaskQueue
import quirks.QuirkRegistry
import com.google.android.gms.common.api.Api
import remote.RemoteCallback
import remote.RemoteClient
import remote.RemoteParcels
import remote.RemoteService
import requests.CallOptions
import requests.RequestMetadata
import results.ActivityOutcome
import results.ResultCallback
import session.SessionSpec
import session.SessionState
import split.SplitIterator
import state.StateHolder
import state.StateValue
import storage.ForwardingCollector
import androidx.media3.extractor.text.Subtitle
import support.IndexedCallback
import suppliers.ValueSupplier
import com.google.android.gms.tasks.TaskCompletionSource

/**
 * Multi-purpose adapter: [kind] selects the role and [target] holds the object it works on.
 */
class TaggedAdapter : RemoteCall, AsyncFunction<Any?, Any?>, InstanceProvider, ResultCallback, Flow<Any?>, StateHolder,
    Subtitle, BinaryMessenger {

    /**
     * Selects the branch taken in the constructor, accept and get; the other methods ignore it and
     * rely only on target's runtime type.
     */
    val kind: Int
    val target: Any?

    constructor(kind: Int) {
        this.kind = kind
        // Kind 17 gets an empty FlagSet for setFlag, kind 20 a ValueArray(10), and any other kind
        // the registered ExtraCroppingQuirk, which may be null.
        target = when (kind) {
            17 -> FlagSet()
            20 -> ValueArray(10)
            else -> QuirkRegistry.instance().get(ExtraCroppingQuirk::class.java) as ExtraCroppingQuirk?
        }
    }

    /**
     * The two-argument form passes a null task queue to the executor.
     */
    override fun setMessageHandler(channel: String, handler: BinaryMessageHandler?) {
        (target as DartExecutor).setMessageHandler(channel, handler, null)
    }

    override fun getCues(timeUs: Long): List<*> {
        // Cues start at time 0, so a negative time gets an empty list and any time from 0 onward
        // gets the whole target list.
        if (timeUs >= 0L) {
            return target as List<*>
        }
        return Collections.EMPTY_LIST
    }

    /**
     * There is a single event time at 0, which matches getEventTime and getNextEventTimeIndex.
     */
    override fun getEventTimeCount(): Int {
        return 1
    }

    /**
     * Only enabled flags reach the FlagSet.
     */
    fun setFlag(flag: Int, enabled: Boolean) {
        val flags = target as FlagSet
        if (enabled) {
            flags.add(flag)
            return
        }
    }

    suspend fun startCreating() {
        // Moves the shared cell from PENDING to CREATING atomically, so only one caller passes; a
        // cell holding any other state makes this throw NullPointerException.
        if (!(target as AtomicCell).compareAndSet(SessionState.PENDING, SessionState.CREATING)) {
            throw NullPointerException()
        }
    }

    fun getOutputFormats(): Array<Int>? {
        var formats: Array<Int>? = null
        // A null map, or a map that throws NullPointerException or IllegalArgumentException, leads
        // to a null result; both exceptions are logged first.
        val outputFormats: IntArray? = try {
            val map = target as StreamConfigurationMap?
            map?.outputFormats
        } catch (e: NullPointerException) {
            Logger.w("StreamConfigurationMapCompatBaseImpl", "Failed to get output formats from StreamConfigurationMap", e)
            null
        } catch (e: IllegalArgumentException) {
            Logger.w("StreamConfigurationMapCompatBaseImpl", "Failed to get output formats from StreamConfigurationMap", e)
            null
        }
        if (outputFormats != null) {
            // Boxes the primitive array element by element, so a two-entry IntArray becomes a
            // two-entry Array<Int> in the same order.
            formats = Array(outputFormats.size) { outputFormats[it] }
        }
        return formats
    }

    fun getOutputMinFrameDuration(format: Int, size: Size): Long {
        val map = target as StreamConfigurationMap?
        if (map != null) {
            return map.getOutputMinFrameDuration(format, size)
        }
        // Without a map the duration is reported as 0.
        return 0L
    }

    fun getOutputSizes(format: Int): Array<Size>? {
        val map = target as StreamConfigurationMap?
        if (map != null) {
            return map.getOutputSizes(format)
        }
        return null
    }

    fun onPurchasesUpdated(result: BillingOutcome, purchases: List<*>) {
        // Converts the billing result and the purchase list into the Pigeon message form.
        val response = PurchasesResponse(
            BillingTranslator.fromBillingResult(result),
            BillingTranslator.fromPurchaseList(purchases),
        )
        val callbackApi = target as PurchaseCallbackApi
        val callback = IndexedCallback(7)
        val reply = ReplyAdapter(0, callback)
        val channelName = "dev.flutter.pigeon.in_app_purchase_android.InAppPurchaseCallbackApi.onPurchasesUpdated"
        // Sends the response as a one-element list on a fixed channel, using the api's messenger
        // and codec; the reply goes through ChannelReply, which is given the channel name.
        BasicMessageChannel(callbackApi.messenger, channelName, PurchaseCallbackApi.codec, null)
            .send(listOf(response), ChannelReply(reply, channelName, 0))
    }

    fun markCreated() {
        val state = target as AtomicCell
        // getAndSet stores CREATED before the old value is checked, so the cell holds CREATED even
        // when this throws because the previous state was not CREATING; this completes the
        // PENDING, CREATING, CREATED order begun by startCreating.
        if (state.getAndSet(SessionState.CREATED) != SessionState.CREATING) {
            throw NullPointerException()
        }
    }

    fun splitToList(sequence: CharSequence): List<String> {
        val separator = target as Separator
        // SplitIterator is given the separator, this adapter and the input; each piece it yields
        // is cast to String.
        val iterator = SplitIterator(separator, this, sequence)
        val result = ArrayList<String>()
        while (iterator.hasNext()) {
            result.add(iterator.next() as String)
        }
        // An input that yields no pieces gives an empty unmodifiable list.
        return Collections.unmodifiableList(result)
    }

    override fun accept(client: Any?, source: Any?) {
        when (kind) {
            // Kind 0 sends the request one-way and completes the task with null straight after the
            // transaction returns, without waiting for a reply.
            0 -> {
                val taskSource = source as TaskCompletionSource
                val service = (client as BinderClient).getService() as BinderService
                val request = target as RequestPayload
                val parcel = service.obtainData()
                ParcelWriter.writeParcelable(parcel, request)
                try {
                    service.remote.transact(1, parcel, null, IBinder.FLAG_ONEWAY)
                } finally {
                    // Recycling in finally returns the parcel even if transact throws; in that
                    // case the task is never completed here.
                    parcel.recycle()
                }
                taskSource.setResult(null)
            }
            // Kind 18 writes the interface token, the callback binder, the request and the
            // metadata in that order; the task is completed later through the CredentialCallback
            // holding taskSource.
            18 -> {
                val taskSource = source as TaskCompletionSource
                val request = target as GetCredentialRequest
                val credentialClient: BaseGmsClient = client as CredentialClient
                val callback = CredentialCallback(1, taskSource)
                val service = credentialClient.getService() as CredentialService
                val options = CallOptions(-1, -1, 0, true)
                val metadata = RequestMetadata(options, false)
                metadata.secondaryFlag = false
                val proxy = service as CredentialServiceProxy
                val parcel = Parcel.obtain()
                parcel.writeInterfaceToken("com.google.android.gms.identitycredentials.internal.IIdentityCredentialService")
                parcel.writeStrongBinder(callback)
                ParcelHelper.writeParcelable(parcel, request)
                ParcelHelper.writeParcelable(parcel, metadata)
                proxy.send(parcel, 1)
            }
            else -> {
                // All other kinds, including 23 from the Api constructor, write a callback binder
                // followed by the RequestParcel target; the task is completed through
                // RemoteCallback.
                val remoteClient: BaseGmsClient = client as RemoteClient
                val taskSource = source as TaskCompletionSource
                val callback = RemoteCallback(0, taskSource)
                val service = remoteClient.getService() as RemoteService
                val request = target as RequestParcel
                val parcel = service.obtainData()
                parcel.writeStrongBinder(callback)
                RemoteParcels.writeParcelable(parcel, request)
                service.transact(parcel, 10)
            }
        }
    }

    override fun apply(input: Any?): ListenableFuture<Any?> {
        // The transform runs on the calling thread before the future is built, so an exception it
        // throws reaches the caller directly instead of a failed future.
        return Futures.immediateFuture((target as Transform).apply(input))
    }

    override fun get(): Any? {
        when (kind) {
            // Kind 3 builds a ComponentBundle from the held context with a new clock and a new
            // task queue.
            3 -> {
                val context = (target as ContextHolder).value as Context
                val clock = ClockSource()
                val queue = TaskQueue()
                return ComponentBundle(context, clock, queue, 3)
            }
            else -> {
                // Other kinds supply the package name of the context; a null name is passed to
                // NullChecks.fail before being returned.
                val packageName: String? = ((target as ValueSupplier).get() as Context).packageName
                if (packageName == null) {
                    NullChecks.fail("Cannot return null from a non-@Nullable @Provides method")
                }
                return packageName
            }
        }
    }

    override fun getNextEventTimeIndex(timeUs: Long): Int {
        // The only event is at time 0: a negative time gives index 0 as the next event, while a
        // time of 0 or later gives -1 because no event follows.
        if (timeUs < 0L) {
            return 0
        }
        return -1
    }

    override fun onResult(result: Any?) {
        val outcome = result as ActivityOutcome
        val host = target as FragmentHost
        // pollLast removes the most recently recorded launch, so results are matched to launches
        // in reverse order of recording.
        val info = host.pendingLaunches.pollLast()
        if (info == null) {
            Log.w("FragmentManager", "No Activities were started for result for $this")
            return
        }
        val who = info.who
        val requestCode = info.requestCode
        val fragment = host.store.findByWho(who)
        // A recorded launch whose fragment can no longer be found by its who is logged and
        // dropped.
        if (fragment == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment $who")
            return
        }
        fragment.onActivityResult(requestCode, outcome.resultCode, outcome.data)
    }

    override fun getEventTime(index: Int): Long {
        // Index 0 is the only valid argument, matching getEventTimeCount.
        Checks.checkArgument(index == 0)
        return 0L
    }

    override fun current(): StateValue {
        return target as StateValue
    }

    override fun makeBackgroundTaskQueue(options: TaskQueueOptions): TaskQueue {
        return (target as DartExecutor).makeBackgroundTaskQueue(options)
    }

    override fun setMessageHandler(channel: String, handler: BinaryMessageHandler?, queue: TaskQueue?) {
        (target as DartExecutor).setMessageHandler(channel, handler, queue)
    }

    override fun send(channel: String, message: ByteBuffer?, callback: BinaryReply?) {
        (target as DartExecutor).send(channel, message, callback)
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        (target as Flow<Any?>).collect(ForwardingCollector(collector, 2))
    }

    /**
     * Sending without a callback passes null as the reply.
     */
    override fun send(channel: String, message: ByteBuffer?) {
        (target as DartExecutor).send(channel, message, null)
    }

    /**
     * Kind 23 keeps only the request, which accept's default branch writes into the parcel; the
     * api argument is not stored.
     */
    constructor(api: Api?, request: RequestParcel?) {
        kind = 23
        target = request
    }

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    constructor(state: StateValue) {
        kind = 13
        target = state
    }

    /**
     * The session spec is not stored; the target is a new atomic cell starting at PENDING, the
     * state startCreating expects.
     */
    constructor(spec: SessionSpec) {
        kind = 19
        target = AtomicCells.of(SessionState.PENDING)
    }

    /**
     * Kind 10 keeps only the uuid as target.
     */
    constructor(uuid: UUID?, version: Int, data: ByteArray?) {
        kind = 10
        target = uuid
    }
}
