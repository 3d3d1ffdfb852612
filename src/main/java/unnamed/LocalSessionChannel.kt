package unnamed

import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.builtins.ListSerializer

/**
 * The communication channel of a conference without a websocket (ConnectionType.LOCAL): each request
 * is posted to the conference server, and the messages of the answer (one response, or a JSON list of
 * them) go to the channel's listener as a websocket would bring them.
 */
class LocalSessionChannel(private val roomRepository: Conference, private val eventBus: MutableStateFlow<Any>) : SessionDataSource {
    private var listener: ChannelListener? = null

    override fun createSession(events: Flow<MessageData>, transactionId: String, onError: (Throwable) -> Unit, onResult: (Any?) -> Any?): Disposable =
        SessionHost.watchTransaction(roomRepository.scope, Dispatchers.Default, events, transactionId, onError, onResult)

    override suspend fun fetchData(monitor: MonitorParameters, request: LabelProvider, events: Flow<MessageData>): PluginResult<Any> {
        val clientMappingId = SessionHost.extractStatusCode(request)
            ?: return MediaErrorMessage(Throwable("Request has no clientMappingId: $request"))
        return SessionHost.exchange(events, request, { post(monitor, it) }) { SessionHost.awaitAckResult(this, monitor, clientMappingId, it) }
    }

    override suspend fun resolve(monitor: MonitorParameters, request: PluginRequest, events: Flow<MessageData>): PluginResult<Any> {
        val clientMappingId = SessionHost.extractStatusCode(request)
            ?: return MediaErrorMessage(Throwable("Request has no clientMappingId: $request"))
        return SessionHost.exchange(events, request, { post(monitor, it) }) { SessionHost.awaitAnswer(this, monitor, clientMappingId, it) }
    }

    /** Posts [message]; a failed post brings no messages, so the wait for its answer times out with an error. */
    private suspend fun post(monitor: MonitorParameters, message: String) {
        val config = roomRepository.zcConfig
        val url = String.format(config.getString(com.zoho.backstage.R.string.room_media_request), config.serverUrl, config.roomId)
        val headers = RoomStringResolver.buildHeaders(config).asList()
        val answer = NetworkDelegate.send(monitor, getRequest(url, headers, HttpMethod.POST, NetworkDelegate.mediaType, message))
        if (answer !is PluginSuccess) return
        val text = answer.data.trim()
        val messages = if (text.startsWith("[")) {
            JsonCodec.json.decodeFromString(ListSerializer(MessageData.serializer()), text)
        } else {
            listOf(JsonCodec.json.decodeFromString(MessageData.serializer(), text))
        }
        val target = listener ?: return
        for (each in messages) target.onMessage(each)
    }

    override fun close() {
        val closed = listener ?: return
        listener = null
        closed.onClosed(ChannelExitReason.ROOM_EXIT.name, false)
    }

    override fun onEvent(listener: ChannelListener) {
        this.listener = listener
        eventBus.value = ChannelConnected
    }
}
