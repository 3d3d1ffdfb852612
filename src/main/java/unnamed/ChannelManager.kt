/*
 * Chooses one channel implementation from the connection type, then routes requests, transactions
 * and per-id message streams through it. connectChannel must run first, because channelInterface
 * is lateinit and is built only there on the first connect; a send or disconnect before that
 * throws UninitializedPropertyAccessException. Incoming messages pass through the shared
 * channelFlow, which the request methods hand to the implementation to wait for replies and which
 * observeChannelState filters per id. Connection state lives in eventBus, which starts as
 * ChannelIdle and is handed to the implementation.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onSubscription

class ChannelManager(
    private val connectionConfig: ComponentHolder,
    internal val roomRepository: Conference,
    internal val connectionType: ConnectionType,
    private val sessionStore: ConferenceSession,
    private val baseUrl: String,
    private val sessionId: String,
    internal val coroutineScope: CoroutineScope
) {

    /**
     * One state flow held by both this manager and whichever implementation is built, so both
     * write to the same observers.
     */
    internal val eventBus = MutableStateFlow<Any>(ChannelIdle)
    internal var manualClosure = false
    private var reconnectEnabled = false

    /**
     * The messages the channel receives; requests wait here for their answers.
     */
    private val scopeLazy = lazy { MutableSharedFlow<MessageData>(extraBufferCapacity = 64) }

    /**
     * Created on first access. With no replay, a message emitted while no collector is subscribed
     * is lost; up to 64 messages can queue for slow collectors before emit suspends.
     */
    val channelFlow: MutableSharedFlow<MessageData>
        get() = scopeLazy.value

    private lateinit var channelInterface: SessionDataSource

    private var connectionStateA: Disposable2? = null
    private var connectionStateB: Disposable2? = null

    private val connectionListener = ChannelListener(this)

    // Picks the channel implementation that matches the connection type.
    private suspend fun startChannelLocked() {
        val type = connectionType
        // Ordinal 0 builds the local channel over roomRepository, ordinal 1 builds the websocket
        // host, and any other ordinal throws.
        if (type.ordinal != 0) {
            if (type.ordinal != 1) {
                throw NoWhenBranchMatchedException()
            }
            val state = connectionConfig
            if (DebugFlags.enabled) {
                val tag = TagUtil.tagOf(state)
                val hash = System.identityHashCode(state)
                Log.d(StringHelper.join(tag, hash, "-"), "component() called for the type=${ServiceProvider::class.java.simpleName}")
            }
            // The registry's element set is only read while its mutex is held.
            val store = state.registry
            val extras = store.mutex
            extras.lock()
            val component = try {
                val name = store.name
                val componentSet = store.elements
                if (DebugFlags.enabled) {
                    Log.d(TagUtil.tagOf(store) + "-" + name, "withLock:: mutexSet=$componentSet")
                }
                val filtered = ArrayList<Any>()
                for (element in componentSet) {
                    if (element is ServiceProvider) {
                        filtered.add(element)
                    }
                }
                // first() throws NoSuchElementException when no ServiceProvider is registered; the
                // finally block still releases the mutex.
                filtered.first()
            } finally {
                extras.unlock(null)
            }
            val gn = (component as ServiceProvider).conference
            // The websocket's messages are handled on the IO dispatcher.
            val provided = Dispatchers.IO
            channelInterface = SessionHost(
                gn,
                eventBus,
                baseUrl,
                sessionId,
                coroutineScope,
                provided
            )
        } else {
            channelInterface = LocalSessionChannel(roomRepository, eventBus)
        }
    }

    suspend fun sendRequestAndAwait(
        monitor: MonitorParameters,
        request: PluginRequest
    ): PluginResult<Any> {
        // channelFlow is passed in so the implementation can wait on it for the answer to this
        // request.
        val res = channelInterface.fetchData(
            monitor,
            request,
            channelFlow
        )

        // Prefers the envelope's sequence number and falls back to the transaction id. If both are
        // null, withLock is skipped. The result is returned either way.
        val returnType = request.message.seq ?: request.transaction?.id
        if (returnType != null) {
            roomRepository.withLock(returnType)
        }
        return res
    }

    /**
     * Same steps as sendRequestAndAwait, except the implementation's resolve is called instead of
     * fetchData.
     */
    suspend fun sendRequestAndAwaitStream(
        monitor: MonitorParameters,
        request: PluginRequest
    ): PluginResult<Any> {
        val res = channelInterface.resolve(
            monitor,
            request,
            channelFlow
        )

        val returnType = request.message.seq ?: request.transaction?.id
        if (returnType != null) {
            roomRepository.withLock(returnType)
        }
        return res
    }

    fun disconnectChannel(closedByServer: Boolean) {
        val reason = ChannelExitReason.ROOM_EXIT
        // The channel is closed in both cases; only a server-side close publishes ChannelClosed,
        // carrying the name ROOM_EXIT.
        channelInterface.close()
        if (closedByServer) {
            eventBus.value = ChannelClosed(reason.name)
        }
    }

    suspend fun connectChannel(reconnect: Boolean) {
        if (DebugFlags.enabled) {
            val tag = TagUtil.tagOf(this)
            val hashCode = System.identityHashCode(this)
            Log.d(
                StringHelper.join(tag, hashCode, "-"),
                "connectChannel() called: {reconnect=$reconnect, manualClosure=$manualClosure, debugParameters=null}"
            )
        }

        // Reset before the delay, so a reconnect that is still waiting already reads as not
        // manually closed.
        manualClosure = false
        reconnectEnabled = reconnect
        if (reconnect) {
            // A reconnect waits 7000 ms before the listener is attached; a first connect attaches
            // at once.
            delay(7000L.toDuration(DurationUnit.MILLISECONDS))
        }
        // The channel implementation is picked on the first connect.
        if (!::channelInterface.isInitialized) {
            // Later connects skip this, so the implementation chosen on the first connect is
            // reused for every reconnect.
            startChannelLocked()
        }
        channelInterface.onEvent(connectionListener)
    }

    fun sendTransaction(
        transactionId: String,
        id2: Int?,
        onError: (Throwable) -> Unit,
        onResult: Function1<Any?, Any?>
    ) {
        // The disposable from createSession is kept in the conference's disposables collection,
        // not by this manager.
        roomRepository.disposables.add(
            channelInterface.createSession(channelFlow, transactionId, onError, onResult)
        )
    }

    /** [onSubscribed] runs once the collector listens: each message received after it is seen. */
    fun observeChannelState(id: String, onSubscribed: () -> Unit = {}): Flow<MessageData> {
        // Because channelFlow has no replay, a request sent from onSubscribed cannot have its
        // reply emitted before this collector listens.
        val events = channelFlow.onSubscription { onSubscribed() }
        // Events are filtered for this id on the background dispatcher, and buffered for a slow
        // collector.
        return events.filter { it.clientMappingId == id || it.transactionId == id }
            .flowOn(Dispatchers.Default)
            .buffer(Channel.BUFFERED)
    }

}
