/*
 * Runs a gesture loop over the given flow inside coroutineScope, so invoke suspends until the loop
 * and its children finish. The loop gets press handling built from scope, receiver and
 * mediaSource, plus a callback on sink.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

class MediaTrackCollector(
    private val scope: HostScope,
    private val receiver: MutableFlag,
    private val mediaSource: SourceState,
    private val sink: MutableFlag,
) : suspend (CollectableFlow) -> Unit {

    override suspend fun invoke(collectableFlow: CollectableFlow) {
        val pressHandler = PressHandler(scope, receiver, mediaSource, null)
        val releaseHandler = FlagCallback(sink, 5)
        val pressScope = PressScope(collectableFlow)
        coroutineScope(GestureLoop(collectableFlow, pressHandler, releaseHandler, pressScope, null))
    }
}
