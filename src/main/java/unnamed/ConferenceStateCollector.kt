/*
 * Reacts to each emitted conference state by logging it when debugging is on, applying it to the
 * UI on the main thread, and then running the step tied to that state.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun ConferenceSession.conferenceStateCollector(
    or: ConferenceState,
) {
    if (DebugFlags.enabled) {
        Log.d(
            StringHelper.join(TagUtil.tagOf(this), System.identityHashCode(this), "-"),
            "conferenceStateFlow() emitted: {newState=$or}",
        )
    }
    // The UI update finishes before any state step runs, because withContext suspends until it
    // returns.
    withContext(Dispatchers.Main, ConferenceStateUiUpdate(this, or, null))

    when (or) {
        ConferenceEnded -> {
            this.scope.cancel()
            // Cleanup is launched in GlobalScope so it is not cancelled along with the session
            // scope that was just cancelled.
            GlobalScope.launch(block = ConferenceCleanup(this, null))
        }

        ConferenceStarting -> {
            withContext(Dispatchers.Main, ConferenceStart(this, null))
        }

        ConferenceJoined -> {
            ConferenceSession.onJoined(this)
        }

        is ConferenceError -> {
            ConferenceSession.onError(this)
        }

        ConferenceIdle,
        ConferenceLeft,
        -> {}
    }
}
