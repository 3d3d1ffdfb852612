/*
 * Runs the session's serverState function against its sessionHolder on the IO dispatcher, doing
 * nothing when either is null.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SessionSyncCoroutine(private val session: ConferenceSession) {
	suspend fun run() {
		val syncSource = session.serverState ?: return
		val syncTarget = session.sessionHolder ?: return
		withContext(
			Dispatchers.IO
		) { forwardInvoke(syncSource as suspend (ConferenceController) -> Unit, syncTarget) }
	}
}
