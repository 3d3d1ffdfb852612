package unnamed

import kotlinx.coroutines.withContext

class SessionSyncCoroutine(private val session: ConferenceSession) {
	suspend fun run() {
		// Does nothing unless both source and target are set. The forward call runs on the IO
		// dispatcher.
		val syncSource = session.syncSource ?: return
		val syncTarget = session.syncTarget ?: return
		withContext(
			IoDispatcher.dispatcher,
			ForwardInvokeCoroutine(syncSource, syncTarget)
		)
	}
}
