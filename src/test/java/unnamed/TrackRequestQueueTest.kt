package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import org.junit.Assert.assertTrue
import org.junit.Test

/** The local member's track request queue: each request is resumed once, whichever threads call. */
class TrackRequestQueueTest {
  @Test
  fun aRunningRequestIsResumedOnceWhenTwoCallersExecuteItAtOnce() = runBlocking {
    // The pause is the window between reading the running request and resuming it; no tracks, so
    // a camera disconnect's precondition is met.
    val queue = TrackRequestQueue("test", { delay(50); emptyList() }, {})
    val result = async(Dispatchers.Default) {
      suspendCancellableCoroutine<TrackRequestResult> { continuation ->
        // The request's own chain, and a streams change (ParticipantIterator) while it runs.
        launch { queue.enqueue2(DisconnectCameraSource(continuation)) }
        launch { delay(10); queue.execute2() }
      }
    }
    assertTrue(result.await() is RequestSucceeded)
  }

  @Test
  fun aQueuedRequestIsClaimedOnceWhenTwoChainsCheckTheQueueAtOnce() = runBlocking {
    val queue = TrackRequestQueue("test", { emptyList() }, {})
    // Her camera on waits in the slot for her publish (no tracks yet); her camera off queues behind it.
    val cameraOn = request(queue) { MultiTrackRequest(AudioAndVideoOptions, it) }
    val cameraOff = request(queue) { DisconnectCameraSource(it) }

    // While the queue is busy, one chain checks it with the slot still taken, then her publish's
    // answer frees the slot and checks it too; her streams change (execute2) as both go on.
    queue.queuedRequests.argBuffer.lock()
    launch(start = CoroutineStart.UNDISPATCHED) { queue.checkAndExecute2() }
    launch(start = CoroutineStart.UNDISPATCHED) { queue.success2() }
    queue.queuedRequests.argBuffer.unlock()
    launch { queue.execute2() }

    assertTrue(cameraOn.await() is RequestSucceeded)
    assertTrue(cameraOff.await() is RequestSucceeded)
  }

  private fun CoroutineScope.request(
    queue: TrackRequestQueue,
    make: (CancellableContinuation<TrackRequestResult>) -> DataSourceProvider
  ) = async(start = CoroutineStart.UNDISPATCHED) {
    suspendCancellableCoroutine { c -> launch(start = CoroutineStart.UNDISPATCHED) { queue.enqueue2(make(c)) } }
  }
}
