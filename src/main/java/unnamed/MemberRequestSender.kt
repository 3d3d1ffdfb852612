package unnamed

import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer

/**
 * Sends a video-room member's request on the conference's channel in the background (IoScope), for
 * the member's Java code: a refusal goes to onError with its reason, an answer to onAnswer read
 * with [serializer].
 */
object MemberRequestSender {
    @JvmStatic
    fun send(
        mediator: Conference,
        monitor: MonitorParameters,
        request: PluginRequest,
        serializer: KSerializer<*>,
        onError: (String?) -> Any?,
        onAnswer: (Any?) -> Any?,
    ) {
        IoScope.launch {
            when (val result = mediator.getCommunicationChannelMediator().sendRequestAndAwait(monitor, request)) {
                is PluginSuccess<*> -> onAnswer(JsonCodec.json.decodeFromString(serializer, (result.data as MessageData).responseString!!))
                is MediaErrorWithCode -> onError(result.reason)
                is MediaErrorMessage -> onError(result.message())
            }
        }
    }
}
