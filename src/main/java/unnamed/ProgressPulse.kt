/*
 * Cancels the given job and waits for it, then toggles the indicator between 1 and 0 every 500 ms
 * until cancelled, ending at 0.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay

class ProgressPulse(
	private val flow: Job?,
	private val progress: ProgressContext,
) {
	suspend fun pulse() {
		flow?.cancelAndJoin()
		try {
			while (true) {
				progress.indicator.setProgress(1f)
				delay(500)
				progress.indicator.setProgress(0f)
				delay(500)
			}
		} finally {
			progress.indicator.setProgress(0f)
		}
	}
}
