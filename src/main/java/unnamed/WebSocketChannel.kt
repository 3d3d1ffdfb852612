package unnamed

import android.util.Log
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.SerializationException
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * The websocket of a SessionHost, on OkHttp. Its state goes to the channel's state flow (connecting,
 * connected, closed); each text message is read as a MessageData and given to [listener] in the order
 * it came, and a closure or failure is reported to it.
 */
class WebSocketChannel(private val listener: ChannelListener, private val name: String) {
    private var socket: WebSocket? = null

    fun connect(url: String, states: MutableStateFlow<Any>) {
        log("connect() called: {url=$url}")
        states.value = ConnectingChannelState
        socket = client.newWebSocket(Request.Builder().url(url).build(), object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                states.value = ChannelConnected
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                val message = try {
                    JsonCodec.json.decodeFromString(MessageData.serializer(), text)
                } catch (e: SerializationException) {
                    log("onMessage() dropped a message that is not a response: {text=$text, error=$e}")
                    return
                }
                // OkHttp reads one message at a time, so waiting here keeps them in order.
                runBlocking { listener.onMessage(message) }
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(code, reason)
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                states.value = ChannelClosed(reason)
                listener.onClosed(reason, false)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                log("onFailure() called: {t=$t, response=$response}")
                states.value = ChannelClosed(t.toString())
                listener.onClosed(t.message ?: t.toString(), false)
            }
        })
    }

    /** Sends [message]; OkHttp queues it until the socket is open. False once the socket is closed. */
    fun send(message: String, logMessage: Boolean): Boolean {
        if (logMessage) log("send() called: {message=$message}")
        return socket?.send(message) ?: false
    }

    fun close() {
        socket?.close(NORMAL_CLOSURE, null)
    }

    private fun log(text: String) {
        if (DebugFlags.enabled) Log.d(TagUtil.tagOf(this) + "-" + name, text)
    }

    companion object {
        private const val NORMAL_CLOSURE = 1000
        private val client = OkHttpClient()
    }
}
