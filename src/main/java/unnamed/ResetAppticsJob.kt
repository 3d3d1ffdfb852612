/*
 * Clears the Apptics data on the receiver's dispatcher, then logs completion when debugging is
 * enabled.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.withContext

private suspend fun AppticsPreferences.resetAppticsJob() {
    withContext(dispatcher) {
        clearAppticsData()
    }
    // Logging happens only after the clearing has finished.
    if (DebugFlags.enabled) {
        Log.d("Apptics Debug", "ResetApptics: Reset completed", null)
    }
}
