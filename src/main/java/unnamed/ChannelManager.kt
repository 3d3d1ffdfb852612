package unnamed

import android.util.Log
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope

/**
 * Owns one channel implementation, picked by connectionType. channelInterface is lateinit, so
 * startChannelLocked must run before any send, connect, close or transaction call.
 */
class ChannelManager(
    private val connectionConfig: ComponentHolder,
    private val roomRepository: Conference,
    internal val connectionType: ConnectionType,
    private val sessionStore: ConferenceSession,
    private val baseUrl: String,
    private val sessionId: String,
    internal val coroutineScope: CoroutineScope
) {

    /**
     * Starts as ChannelIdle. As a StateFlow it keeps only the latest value, so equal consecutive
     * events are merged.
     */
    internal val eventBus = MutableStateFlow<Any>(ChannelIdle)
    internal var manualClosure = false
    private var reconnectEnabled = false

    private val scopeLazy = lazy(ChannelLazyInitializers.scope)
    private val dispatcherLazy = lazy(ChannelLazyInitializers.dispatcher)
    private val queryLazy = lazy(ChannelLazyInitializers.query)
    private val mutexLazy = lazy(ChannelLazyInitializers.mutex)

    val channelFlow: ChannelEventFlow
        get() = scopeLazy.value as ChannelEventFlow

    private lateinit var channelInterface: SessionDataSource

    private var connectionStateA: Disposable2? = null
    private var connectionStateB: Disposable2? = null

    private val connectionListener = ChannelListener(this, 2)

    // Picks the channel implementation that matches the connection type.
    private suspend fun startChannelLocked() {
        val type = connectionType
        // Ordinal 0 uses LocalSessionChannel on the room repository. Ordinal 1 builds a
        // SessionHost from the component graph. Any other ordinal throws.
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
            val store = state.componentStore
            val extras = store.extras
            // The store stays locked only while its elements are scanned. The finally block
            // releases it even if the scan or the lookup throws.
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
                filtered.first()
            } finally {
                extras.unlock(null)
            }
            val graph = (component as ServiceProvider).thirdProvider.graph as ComponentGraph
            val gn = (graph.root.conferenceProvider as ExtendedCallbacks).get() as Conference
            // A null binding fails here with the injection-style message instead of being passed
            // into SessionHost.
            val provided = AppModule.provided
                ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            channelInterface = SessionHost(
                gn,
                eventBus,
                appId,
                deviceId,
                coroutineScope,
                provided
            )
        } else {
            channelInterface = LocalSessionChannel(roomRepository, eventBus)
        }
    }

    suspend fun sendRequestAndAwait(
        monitor: MonitorParameters,
        request: PluginRequest<Any>
    ): PluginResult<Any> {
        val res = channelInterface.fetchData(
            monitor,
            request,
            SharedInstances2.from(channelFlow)
        ) as PluginResult<Any>

        // Prefers the primary number and falls back to the secondary one. If both are null,
        // withLock is skipped. The result is returned either way.
        val returnType = request.primary.number ?: request.secondary?.number
        if (returnType != null) {
            roomRepository.withLock(returnType.toInt())
        }
        return res
    }

    suspend fun sendRequestAndAwaitStream(
        monitor: MonitorParameters,
        request: PluginRequest<Any>
    ): PluginResult<Any> {
        val res = channelInterface.resolve(
            monitor,
            request,
            SharedInstances2.from(channelFlow)
        ) as PluginResult<Any>

        val returnType = request.primary.number ?: request.secondary?.number
        if (returnType != null) {
            roomRepository.withLock(returnType.toInt())
        }
        return res
    }

    fun disconnectChannel(closedByServer: Boolean) {
        val reason = ChannelExitReason.ROOM_EXIT
        channelInterface.close()
        if (closedByServer) {
            // ChannelClosed is published only for server-side closes. A local close leaves
            // eventBus unchanged.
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

        // manualClosure is cleared before any delay, so it is already false while the reconnect
        // waits.
        manualClosure = false
        reconnectEnabled = reconnect
        if (reconnect) {
            // A reconnect waits 7000 ms before the listener is registered again. A first connect
            // registers it at once.
            delay(7000L.toDuration(DurationUnit.MILLISECONDS))
        }
        channelInterface.onEvent(connectionListener)
    }

    fun sendTransaction(
        transactionId: String,
        id2: Int?,
        cache: TransactionCache,
        onResult: Function1<Any?, Any?>
    ) {
        attachToMediator(
            channelInterface.createSession(channelFlow, transactionId, cache, onResult),
            roomRepository
        )
    }

    fun observeChannelState(id: String): BufferedChannelFlow {
        val events = queryLazy.value as ChannelEventFlow
        // Events are first filtered for this id, then mapped, and both steps run on the shared
        // background dispatcher.
        val filtered = TimedSubscription(events, MultiRoleHandler(8, id), 0)
        val mapped = TimedSubscription(filtered, ChannelMappers.toEvent, 1).flowOn(BackgroundDispatchers.shared)
        val source = ChannelFlowSource(mapped)
        val capacity = ChannelCapacity.DEFAULT
        // The capacity is checked before the buffered flow is built around the source.
        EntityProcessor.validate(capacity, "capacity")
        return BufferedChannelFlow(source, capacity)
    }

}
