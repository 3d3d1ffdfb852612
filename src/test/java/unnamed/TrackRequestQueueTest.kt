package unnamed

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
}
