/*
 * Collects the bridge's audio flow and hands each state to the listener in a new coroutine,
 * cancelling the coroutine started for the previous state.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal suspend fun collectAudioState(
    coroutineScope: CoroutineScope,
    audioBridge: AudioBridge,
    onStateChanged: AudioStateListener,
) {
    // Job started for the most recently collected value
    var job: Job? = null
    audioBridge.flow.collect { state ->
        job?.cancel()
        job = coroutineScope.launch {
            onStateChanged.onAudioStateChanged(state)
        }
    }
}
