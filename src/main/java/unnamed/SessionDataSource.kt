package unnamed

import io.reactivex.disposables.Disposable
import kotlinx.coroutines.flow.Flow

/**
 * A communication channel of a conference: it sends requests and answers them from the messages
 * it receives, and tells its listener of those messages and of its closure.
 */
interface SessionDataSource {
    /** Watches [events] for the answers of [transactionId] and passes each to [onResult] (a failure to [onError]) until disposed. */
    fun createSession(events: Flow<MessageData>, transactionId: String, onError: (Throwable) -> Unit, onResult: (Any?) -> Any?): Disposable

    /** Sends [request] and returns its answer (one with a transaction id). */
    suspend fun fetchData(monitor: MonitorParameters, request: LabelProvider, events: Flow<MessageData>): PluginResult<Any>

    /** Sends [request] and returns the server's acknowledgement of it. */
    suspend fun resolve(monitor: MonitorParameters, request: PluginRequest, events: Flow<MessageData>): PluginResult<Any>

    fun close()

    /** Connects the channel; [listener] gets its messages and its closure. */
    fun onEvent(listener: ChannelListener)
}
