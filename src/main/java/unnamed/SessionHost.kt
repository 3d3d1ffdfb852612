/*
 * Runs request/answer exchanges for a conference over a websocket. onEvent must run first: it
 * builds the socket URL from the conference config and connects a new WebSocketChannel, which send
 * and close then use. fetchData and resolve take a request's mapping id, send the request's label
 * while gathering incoming messages, and wait up to 30 seconds for the server's acknowledgement;
 * resolve then waits again for the answer of the transaction the acknowledgement names. Results
 * come back as PluginSuccess holding the matched message, or as MediaErrorMessage or
 * MediaErrorWithCode. createSession instead watches a flow for one transaction and reports through
 * callbacks, and the returned Disposable cancels that watch.
 */
package unnamed

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.seconds

/**
 * The websocket channel of a conference (ConnectionType.WEBSOCKET): requests go out as JSON text on
 * a WebSocketChannel, and their answers are picked from the messages the channel brings.
 */
class SessionHost : SessionDataSource {
    /**
     * Holds the Conference; onEvent and requireMediator cast it back, so anything else here makes
     * them throw ClassCastException.
     */
    val target: Any?
    val buffer: Any?
    var pending: Any? = null
    /**
     * The session id, cast to String as the last argument of either URL format in onEvent.
     */
    val extra: Any?
    var head: Any? = null
    var dispatcher: Any? = null
    /**
     * Null until onEvent assigns a WebSocketChannel; send and close throw
     * UninitializedPropertyAccessException before that.
     */
    var channel: Any? = null

    /**
     * The channel id must be non-null before onEvent runs, since onEvent dereferences it with !!.
     */
    constructor(mediator: Conference, flow: MutableStateFlow<Any>, channelId: String?, sessionId: String, parentScope: CoroutineScope, dispatcher: CoroutineDispatcher) {
        target = mediator
        buffer = flow
        pending = channelId
        extra = sessionId
        head = parentScope
        this.dispatcher = dispatcher
    }

    /**
     * Only performs the cast, so it throws ClassCastException when target is not a Conference and
     * otherwise has no effect.
     */
    fun requireMediator() {
        target as Conference
    }

    /**
     * Runs the watch in the parent scope on the injected dispatcher; the casts assume the
     * constructor's values are still in place.
     */
    override fun createSession(events: Flow<MessageData>, transactionId: String, onError: (Throwable) -> Unit, onResult: (Any?) -> Any?): Disposable =
        watchTransaction(head as CoroutineScope, dispatcher as CoroutineDispatcher, events, transactionId, onError, onResult)

    /**
     * Completes once the acknowledgement arrives and does not wait for the transaction's answer;
     * the PluginSuccess holds the acknowledging message.
     */
    override suspend fun fetchData(monitor: MonitorParameters, request: LabelProvider, events: Flow<MessageData>): PluginResult<Any> =
        withContext(Dispatchers.IO) {
            // A request that is not a PluginRequest, or has neither a seq nor a transaction id,
            // fails here without anything being sent.
            val clientMappingId = extractStatusCode(request)
                ?: return@withContext MediaErrorMessage(Throwable("Request has no clientMappingId: $request"))
            exchange(events, request, ::send) { messages -> awaitAckResult(this@SessionHost, monitor, clientMappingId, messages) }
        }

    /**
     * Unlike fetchData, this waits for the acknowledgement and then for the answer of the
     * transaction it names, so it can take up to two timeouts.
     */
    override suspend fun resolve(monitor: MonitorParameters, request: PluginRequest, events: Flow<MessageData>): PluginResult<Any> =
        withContext(Dispatchers.IO) {
            val clientMappingId = extractStatusCode(request)
                ?: return@withContext MediaErrorMessage(Throwable("Request has no clientMappingId: $request"))
            exchange(events, request, ::send) { messages -> awaitAnswer(this@SessionHost, monitor, clientMappingId, messages) }
        }

    private fun send(message: String) {
        val webSocketChannel = channel as WebSocketChannel?
            ?: throw UninitializedPropertyAccessException("lateinit property webSocketChannel has not been initialized")
        webSocketChannel.send(message, DebugFlags.enabled)
    }

    override fun close() {
        val webSocketChannel = channel as WebSocketChannel?
            ?: throw UninitializedPropertyAccessException("lateinit property webSocketChannel has not been initialized")
        webSocketChannel.close()
    }

    /**
     * Each call replaces channel with a new WebSocketChannel without closing the previous one.
     */
    override fun onEvent(onEvent: ChannelListener) {
        val conference = target as Conference
        val recorder = WebSocketChannel(onEvent, conference.zcConfig.userId.toString())
        channel = recorder

        val channelId = pending as String?
        val sessionInfo = conference.hasWebsocketDomain()
        val sessionManager = conference.zcConfig
        // The host is the room user's websocket domain or the configured server: a plain http
        // server is reached with ws://, any other with wss://.
        val host = if (channelId!!.startsWith("http://")) "ws://" + channelId.removePrefix("http://") else "wss://$channelId"
        // The two formats take appId and roomId in opposite order, so each argument list must
        // match its own string resource.
        val sessionSocketURL: String = if (sessionInfo) {
            val str = conference.context.getString(com.zoho.backstage.R.string.web_socket_url)
            String.format(str, *arrayOf<Any?>(host, sessionManager.appId, sessionManager.roomId, sessionManager.userId, extra as String))
        } else {
            val str2 = conference.context.getString(com.zoho.backstage.R.string.room_web_socket_stream)
            String.format(str2, *arrayOf<Any?>(host, sessionManager.roomId, sessionManager.appId, sessionManager.userId, extra as String))
        }
        @Suppress("UNCHECKED_CAST")
        recorder.connect(sessionSocketURL, buffer as MutableStateFlow<Any>)
    }

    companion object {
        /** How long an answer is waited for. */
        private val RESPONSE_TIMEOUT = 30.seconds

        /** The first message of [transactionId] goes to [onResult]; a failure of the wait goes to [onError]. */
        @JvmStatic
        fun watchTransaction(
            scope: CoroutineScope,
            context: CoroutineDispatcher,
            events: Flow<MessageData>,
            transactionId: String,
            onError: (Throwable) -> Unit,
            onResult: (Any?) -> Any?,
        ): Disposable {
            // The job is a child of the given scope, so cancelling that scope also ends the watch.
            val job = scope.launch(context) {
                val message = try {
                    // If the flow completes without a match, first throws NoSuchElementException,
                    // which goes to onError.
                    events.first { it.transactionId == transactionId }
                } catch (e: CancellationException) {
                    // Cancellation, including disposal of the returned Disposable, is rethrown
                    // instead of being passed to onError.
                    throw e
                } catch (t: Throwable) {
                    onError(t)
                    return@launch
                }
                onResult(message)
            }
            // Disposing cancels the job; a result already being delivered is not recalled.
            return Disposables.fromAction { job.cancel() }
        }

        /**
         * Sends [request] and passes the messages that come after it to [block]. They are gathered from
         * before the send, so an answer that comes at once is not missed.
         */
        @JvmStatic
        suspend fun exchange(
            events: Flow<MessageData>,
            request: LabelProvider,
            send: suspend (String) -> Unit,
            block: suspend (Flow<MessageData>) -> PluginResult<Any>,
        ): PluginResult<Any> = coroutineScope {
            // Unlimited capacity means the gathering coroutine never suspends on a slow reader.
            val inbox = Channel<MessageData>(Channel.UNLIMITED)
            // UNDISPATCHED starts collection before launch returns, so the subscription to events
            // exists before the request is sent.
            val gather = launch(start = CoroutineStart.UNDISPATCHED) { events.collect { inbox.send(it) } }
            try {
                // An exception from send or block still runs the finally block, then propagates
                // out of coroutineScope.
                send(request.label)
                block(inbox.receiveAsFlow())
            } finally {
                // Without this cancel, coroutineScope would wait forever on the collector, because
                // events may never complete.
                gather.cancel()
            }
        }

        /** The server's acknowledgement of [clientMappingId], then the answer of the transaction it names. */
        @JvmStatic
        suspend fun awaitAnswer(host: SessionDataSource, parameters: MonitorParameters, clientMappingId: Int, messages: Flow<MessageData>): PluginResult<Any> {
            // Both waits read the same inbox, and first consumes every message it examines, so
            // messages before the acknowledgement are not seen by the later wait.
            val ack = awaitAckResult(host, parameters, clientMappingId, messages)
            if (ack !is PluginSuccess) return ack
            // Assumes awaitAckResult's success always holds a MessageData, which it does in its
            // PluginSuccess branch.
            val response = ack.data as MessageData
            // A transactionId like "17" continues to the second wait; null or "abc" ends here with
            // an error.
            val transactionId: Int = response.transactionId?.toIntOrNull()
                ?: return MediaErrorMessage(
                    Throwable("Response contains invalid transactionId=null for clientMappingId=" + response.clientMappingId)
                )
            return awaitTransactionResult(host, parameters, transactionId, messages)
        }

        /**
         * Returns null for anything but a PluginRequest. The envelope's sequence number, when it has
         * one, wins over the transaction id.
         */
        @JvmStatic
        fun extractStatusCode(ps: LabelProvider): Int? {
            if (ps !is PluginRequest) return null
            return ps.message.seq ?: ps.transaction?.id
        }

        /**
         * Returns PluginSuccess only for a non-server-error response that has no error and does
         * have a responseString. A server error yields a code when its error gives one. No
         * response at all yields an error naming the transactionId.
         */
        @JvmStatic
        suspend fun awaitTransactionResult(host: SessionDataSource, parameters: MonitorParameters, i: Int, messages: Flow<MessageData>): PluginResult<Any> {
            var result: PluginResult<Any>? = null
            val res = withTimeoutOrNull(RESPONSE_TIMEOUT) {
                // ACK messages that share the transaction id are skipped, so the acknowledgement
                // itself is never taken as the answer.
                messages.first { it.transactionId == i.toString() && it.status != ResponseStatus.ACK }
            }
            if (res != null) {
                val message = res
                val str = message.responseString
                // A server error with an error object yields its code, e.g. code "42" gives 42 and
                // "x" gives null; without one, the responseString becomes the cause.
                if (message.status == ResponseStatus.SERVER_ERROR) {
                    val canValidateRooms = message.error
                    result = if (canValidateRooms == null) {
                        val required = ResponseStatus.SUCCESS
                        MediaErrorMessage(Throwable("Response with status=" + message.status + " does not match the required status=" + required + " for transactionId=" + i, Throwable(str)))
                    } else {
                        MediaErrorWithCode(canValidateRooms.code?.toIntOrNull(), canValidateRooms.errorMessage)
                    }
                } else {
                    val paymentTokenAttribute = message.error
                    // An error object wins even for a non-server-error status, before the
                    // responseString check.
                    if (paymentTokenAttribute != null) {
                        val stringOrNull = paymentTokenAttribute.code
                        result = MediaErrorWithCode(stringOrNull?.toIntOrNull(), paymentTokenAttribute.errorMessage)
                    } else if (str == null) {
                        result = MediaErrorMessage(Throwable("Response with status=" + message.status + " for transactionId=" + i + " is missing responseString"))
                    } else {
                        result = PluginSuccess(message)
                    }
                }
            }
            if (result != null) {
                return result
            }
            // Reached only when no matching message arrives within RESPONSE_TIMEOUT.
            return MediaErrorMessage(Throwable("Response with status=" + ResponseStatus.SUCCESS + " not received for transactionId=" + i))
        }

        /**
         * Waits for the first message whose clientMappingId matches, whatever its status, and
         * applies the same error rules as awaitTransactionResult except that a missing
         * responseString is accepted.
         */
        @JvmStatic
        suspend fun awaitAckResult(host: SessionDataSource, parameters: MonitorParameters, i: Int, messages: Flow<MessageData>): PluginResult<Any> {
            var result: PluginResult<Any>? = null
            // The id is compared as text, so a message carrying "007" does not match mapping id 7.
            val res = withTimeoutOrNull(RESPONSE_TIMEOUT) { messages.first { it.clientMappingId == i.toString() } }
            if (res != null) {
                val message = res
                if (message.status == ResponseStatus.SERVER_ERROR) {
                    val canValidateRooms = message.error
                    result = if (canValidateRooms == null) {
                        val required = ResponseStatus.ACK
                        MediaErrorMessage(Throwable("Response with status=" + message.status + " does not match the required status=" + required + " for clientMappingId=" + i, Throwable(message.responseString)))
                    } else {
                        MediaErrorWithCode(canValidateRooms.code?.toIntOrNull(), canValidateRooms.errorMessage)
                    }
                } else {
                    val paymentTokenAttribute = message.error
                    if (paymentTokenAttribute != null) {
                        val rawCode = paymentTokenAttribute.code
                        result = MediaErrorWithCode(rawCode?.toIntOrNull(), paymentTokenAttribute.errorMessage)
                    } else {
                        result = PluginSuccess(message)
                    }
                }
            }
            if (result != null) {
                return result
            }
            // Reached only on timeout; any matching message produces a result above.
            return MediaErrorMessage(Throwable("Response with status=" + ResponseStatus.ACK + " not received for clientMappingId=" + i))
        }
    }
}
