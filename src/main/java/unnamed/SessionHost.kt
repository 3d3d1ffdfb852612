package unnamed

import android.content.Context
import android.graphics.Paint
import android.os.Trace
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import java.util.ArrayList
import java.util.HashSet

/**
 * The constructor used sets mode (0 to 3), and each mode gives the shared fields different types.
 * Casts elsewhere assume the matching mode.
 */
class SessionHost : SessionDataSource {
    val mode: Int
    val target: Any?
    val buffer: Any?
    var pending: Any? = null
    val extra: Any?
    var head: Any? = null
    var dispatcher: Any? = null
    var cache: Any? = null
    var channel: Any? = null

    constructor(mediator: Conference, flow: Cn1, channelId: String?, sessionId: String, parentScope: XG, dispatcher: QG) {
        mode = 3
        target = mediator
        buffer = flow
        pending = channelId
        extra = sessionId
        head = parentScope
        this.dispatcher = dispatcher
        // identityHashCode keeps the trace name distinct for each instance.
        val name = TagUtil.tagOf(this) + "-" + System.identityHashCode(this)
        cache = CallableInvocation(StringHelper.concat(name, ": sendMessages"), arrayOf<String>())
        val filtered = ee(flow, 11)
        val events = yh(filtered, 8, this)
        val collector = FN1(this, null)
        var merged: x20 = yh(events, 4, collector)
        // A dispatcher holding a job is rejected with IllegalArgumentException before collection
        // starts.
        if (dispatcher.V(pr.g0) != null) {
            throw IllegalArgumentException("Flow context cannot contain job in it. Had $dispatcher")
        }
        // The flow is only moved onto dispatcher when it is not iT.N.
        if (dispatcher != iT.N) {
            merged = if (merged is u90) {
                ab2.d(merged, dispatcher, 0, null, 6)
            } else {
                Bw(merged, dispatcher, -3, Yq.SUSPEND)
            }
        }
        Ea2.g(merged, parentScope)
    }

    fun requireMediator() {
        target as Conference
    }


    override fun openStream(metadata: mq1, source: mq1, control: Boolean, callback: UA): Wn0 {
        val handler = pN(this, metadata, control)
        val mapped = pM0(source, yZ1.V, 0)
        val mapper = C62.W
        w12.e(2, "bufferSize")
        val observable: LL0 = if ((mapped as Any) is Jb1<*>) {
            val value = ((mapped as Any) as Jb1<*>).get()
            if (value == null) lM0.N else TM0(value, mapper)
        } else {
            WL0(mapped)
        }
        val flow = observable.f(uc1.a)
        val lg = lg0(handler)
        val lg2 = lg0(callback)
        val observer = Wn0(lg, lg2)
        flow.c(observer)
        return observer
    }

    override fun createSession(handler: mq1, transactionId: String, poolItem: Ll, eventFactory: Function1<Any?, Any?>): Wn0 {
        val filtered = pM0(handler, qz1(transactionId), 0)
        val single = eN0(filtered)
        val f = pM0(single, ca2.W, 1).f(uc1.a)
        val lg = lg0(eventFactory)
        val lg2 = rB1(this, poolItem, transactionId, 6)
        val observer = Wn0(lg, lg2)
        f.c(observer)
        Fb2.a(observer, target as Conference)
        return observer
    }

    override suspend fun fetchData(requestId: MonitorParameters, healthStatus: LabelProvider, continuation: Es): Any? {
        return x42.e(YK.P, GN1(this, continuation, null, requestId, healthStatus))
    }

    override suspend fun resolve(roomInfo: MonitorParameters, roomRequest: PluginRequest, continuation: Es): Any? {
        return x42.e(YK.P, HN1(this, continuation, null, roomInfo, roomRequest))
    }

    override fun close() {
        // Throws until onEvent has stored the connection in channel.
        val webSocketChannel = channel as WebSocketChannel?
            ?: throw UninitializedPropertyAccessException("lateinit property webSocketChannel has not been initialized")
        webSocketChannel.close()
    }

    override fun onEvent(onEvent: MA) {
        val job = (head as XG).x().V(pr.g0) as ol0?
        val scope = k92.a(V82.d(Pq1(job), dispatcher as QG))
        val conference = target as Conference
        val recorder = (if (conference.connectionMode == 1) pr(24) else yZ1(23))
            .f(IN1(this, null), onEvent, conference.usesSessionSocket(), target as Conference, scope)
        channel = recorder

        // Format arguments are positional and must follow the placeholder order of the chosen
        // string resource. The two resources take the ids in different orders.
        val channelId = pending as String?
        val sessionInfo = conference.usesSessionSocket()
        val sessionManager = conference.socketConfig
        val sessionSocketURL: String = if (sessionInfo) {
            val str = sessionManager.context.getString(com.zoho.backstage.R.string.web_socket_url)
            val ids = sessionManager.idPair
            String.format(str, *arrayOf<Any?>(channelId, sessionManager.primary.id, ids.first, ids.second, extra as String))
        } else {
            val str2 = sessionManager.context.getString(com.zoho.backstage.R.string.room_web_socket_stream)
            val ids2 = sessionManager.idPair
            String.format(str2, *arrayOf<Any?>(channelId, sessionManager.room.id, sessionManager.primary.id, ids2.first, ids2.second))
        }
        recorder.connect(sessionSocketURL, buffer as HF0)
    }

    override fun disconnect(rtcParameters: mq1, disconnectRequest: DetachRequestTask) {
        // Throws NullPointerException when the request has no parameters.
        val screenDetails = disconnectRequest.parameters!!
        subscribeRequest(screenDetails, rtcParameters, disconnectRequest.request, disconnectRequest.paused, disconnectRequest.onError, Ll(disconnectRequest, 2))
    }

    fun subscribeRequest(roomRequest: MonitorParameters, autoPropSetter: mq1, serializableRequest: LabelProvider?, pause: Boolean, roomParameters: Function1<Any?, Any?>, mode: Function1<Any?, Any?>) {
        // A null request subscribes nothing.
        if (serializableRequest == null) {
            return
        }
        val extractStatusCode = extractStatusCode(serializableRequest)
        val source = vM0(EN1(serializableRequest, this, roomRequest, extractStatusCode, pause))
        val mappedFlows = source.f(uc1.a)
        val vg = Vg(extractStatusCode, mode, autoPropSetter, this, roomRequest, roomParameters)
        val lg = lg0(roomParameters)
        val observer = Wn0(vg, lg)
        mappedFlows.c(observer)
        Fb2.a(observer, target as Conference)
    }

    companion object {
        /**
         * Returns null for anything but a PluginRequest. When socketDetails is present, its value
         * is written into ps.mapping, so the change stays on the request.
         */
        @JvmStatic
        fun extractStatusCode(ps: LabelProvider): Int? {
            if (ps !is PluginRequest) return null
            val keyPressCoordinate = ps.mapping
            when (ConnectionType.WEBSOCKET) {
                ConnectionType.WEBSOCKET -> {
                    val screenPath = ps.socketDetails
                    if (screenPath != null) {
                        keyPressCoordinate.value = screenPath.value
                    }
                }
                else -> {}
            }
            return keyPressCoordinate.value
        }

        /**
         * Returns MediaSuccess only for a non-server-error response that has no errorInfo and does
         * have a responseString. A server error yields a code when serverError() gives one. No
         * response at all yields an error naming the transactionId.
         */
        @JvmStatic
        suspend fun awaitTransactionResult(host: SessionHost, parameters: MonitorParameters, i: Int, messages: Es): Any? {
            var result: Any? = null
            val flow = PN1(i, parameters, host, null)
            val res = Ea2.f(ee(messages, 10), flow) as fR0?
            if (res != null) {
                host.requireMediator()
                val message = res.O as MessageData
                val str = message.responseString
                if (message.status == ResponseStatus.SERVER_ERROR) {
                    val canValidateRooms = message.serverError()
                    result = if (canValidateRooms == null) {
                        val required = ResponseStatus.SUCCESS
                        MediaErrorMessage(Throwable("Response with status=" + message.status + " does not match the required status=" + required + " for transactionId=" + i, Throwable(str)))
                    } else {
                        MediaErrorWithCode(canValidateRooms.code(), canValidateRooms.message())
                    }
                } else {
                    val paymentTokenAttribute = message.errorInfo
                    if (paymentTokenAttribute != null) {
                        val stringOrNull = paymentTokenAttribute.code
                        result = MediaErrorWithCode(if (stringOrNull != null) Np1.o(stringOrNull) else null, paymentTokenAttribute.message)
                    } else if (str == null) {
                        result = MediaErrorMessage(Throwable("Response with status=" + message.status + " for transactionId=" + i + " is missing responseString"))
                    } else {
                        result = MediaSuccess(message)
                    }
                }
            }
            if (result != null) {
                return result
            }
            return MediaErrorMessage(Throwable("Response with status=" + ResponseStatus.SUCCESS + " not received for transactionId=" + i))
        }

        /**
         * Same mapping as awaitTransactionResult, except that a missing responseString still
         * counts as success.
         */
        @JvmStatic
        suspend fun awaitAckResult(host: SessionHost, parameters: MonitorParameters, i: Int, messages: Es): Any? {
            var result: Any? = null
            val res = Ea2.f(ee(messages, 9), MN1(i, parameters, host, null)) as fR0?
            if (res != null) {
                host.requireMediator()
                val message = res.O as MessageData
                if (message.status == ResponseStatus.SERVER_ERROR) {
                    val canValidateRooms = message.serverError()
                    result = if (canValidateRooms == null) {
                        val required = ResponseStatus.ACK
                        MediaErrorMessage(Throwable("Response with status=" + message.status + " does not match the required status=" + required + " for clientMappingId=" + i, Throwable(message.responseString)))
                    } else {
                        MediaErrorWithCode(canValidateRooms.code(), canValidateRooms.message())
                    }
                } else {
                    val paymentTokenAttribute = message.errorInfo
                    if (paymentTokenAttribute != null) {
                        val rawCode = paymentTokenAttribute.code
                        result = MediaErrorWithCode(if (rawCode != null) Np1.o(rawCode) else null, paymentTokenAttribute.message)
                    } else {
                        result = MediaSuccess(message)
                    }
                }
            }
            if (result != null) {
                return result
            }
            return MediaErrorMessage(Throwable("Response with status=" + ResponseStatus.ACK + " not received for clientMappingId=" + i))
        }

    }
}
