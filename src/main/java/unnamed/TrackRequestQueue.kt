/*
 * Runs track requests one at a time. enqueue2 puts a request straight into the running slot when
 * that slot is empty and executes it; otherwise it appends the request to the queue. execute2
 * fetches the current tracks through action and checks the request's media precondition. If the
 * precondition already holds, the request leaves the slot and its continuation resumes with
 * success. If it does not, callback gets an event and the request stays running until success2 or
 * failure2 resumes it. Each completion calls checkAndExecute2, which pulls the queue head into the
 * freed slot, and every read and write of both collections here happens under that collection's
 * argBuffer mutex.
 */
package unnamed

import android.util.Log
import kotlin.coroutines.resume
import kotlinx.coroutines.sync.withLock

/**
 * action is called again on every execute2 pass, so the precondition is judged against the tracks
 * of that moment; callback receives the event for a request whose precondition failed.
 */
internal class TrackRequestQueue(
  val callableName: String,
  val action: suspend () -> List<MappedItem>,
  val callback: (Any) -> Unit
) {
  /**
   * Waiting requests, taken from the head in insertion order.
   */
  val queuedRequests = CallableInvocation<DataSourceProvider>(callableName + ": queuedRequests")
  /**
   * The running slot: this class adds to it only while it is empty, so it holds at most one
   * request from these paths.
   */
  val runningRequests = CallableInvocation<DataSourceProvider>(callableName + ": runningRequests")

  // Moves the next queued request into the running slot, if that slot is free, and executes it.
  suspend fun checkAndExecute2() {
    if (DebugFlags.enabled) {
      Log.d("${TagUtil.tagOf(this)}-$callableName", "checkAndExecute() called")
    }

    // Lock order: the queue lock is taken inside the running lock at the claim below, and no path
    // in this class takes the running lock while holding the queue lock.
    val request = queuedRequests.argBuffer.withLock {
      if (DebugFlags.enabled) {
        Log.d(
          "${TagUtil.tagOf(queuedRequests)}-${queuedRequests.callableName}",
          "withLock:: mutexList=${queuedRequests.elements}"
        )
      }
      queuedRequests.elements.firstOrNull()
    }
    // An empty queue leaves nothing to do.
    if (request == null) return

    val canExecute = runningRequests.argBuffer.withLock {
      if (DebugFlags.enabled) {
        Log.d(
          "${TagUtil.tagOf(runningRequests)}-${runningRequests.callableName}",
          "withLock:: mutexList=${runningRequests.elements}"
        )
      }
      // add runs only when the slot is empty, and the head leaves the queue in the same step, so one
      // that another chain took meanwhile is not claimed again.
      runningRequests.elements.isEmpty() && queuedRequests.argBuffer.withLock { queuedRequests.elements.remove(request) } &&
        runningRequests.elements.add(request)
    }
    // The slot is busy or the head was claimed elsewhere; the running request's own completion
    // calls this method again.
    if (!canExecute) return
    execute2()
  }

  suspend fun enqueue2(request: DataSourceProvider) {
    if (DebugFlags.enabled) {
      Log.d("${TagUtil.tagOf(this)}-$callableName", "enqueue() called: {request=$request}")
    }

    val canExecute = runningRequests.argBuffer.withLock {
      if (DebugFlags.enabled) {
        Log.d(
          "${TagUtil.tagOf(runningRequests)}-${runningRequests.callableName}",
          "withLock:: mutexList=${runningRequests.elements}"
        )
      }
      // The && makes add run only for an empty slot, so a busy slot yields false without touching
      // it.
      runningRequests.elements.isEmpty() && runningRequests.elements.add(request)
    }
    if (canExecute) {
      this.execute2()
    } else {
      queuedRequests.argBuffer.withLock {
        if (DebugFlags.enabled) {
          Log.d(
            "${TagUtil.tagOf(queuedRequests)}-${queuedRequests.callableName}",
            "withLock:: mutexList=${queuedRequests.elements}"
          )
        }
        queuedRequests.elements.add(request)
      }
      // Covers a slot that emptied between the check above and the append, so the request does not
      // wait for a completion that already happened.
      checkAndExecute2()
    }
  }

  suspend fun execute2() {
    if (DebugFlags.enabled) {
      Log.d("${TagUtil.tagOf(this)}-$callableName", "execute() called")
    }

    val request = runningRequests.argBuffer.withLock {
      if (DebugFlags.enabled) {
        Log.d(
          "${TagUtil.tagOf(runningRequests)}-${runningRequests.callableName}",
          "withLock:: mutexList=${runningRequests.elements}"
        )
      }
      runningRequests.elements.firstOrNull()
    }
    if (request == null) return

    // A request whose precondition is not met stays running until success2() or failure2() is called.
    when (request) {
      is MultiTrackRequest -> {
        val tracks = action.invoke()
        val options = request.options
        // The check runs against local media with the request's own options, e.g. audio only needs
        // an enabled local audio track.
        val isConnected = checkMediaConnected2(tracks, MediaSourceLocal, options)
        if (!isConnected) {
          callback.invoke(NotConnectedEvent(options = options))
          // The request stays in the slot, so the queue is held until success2 or failure2 clears
          // it.
          return
        }
      }

      is DisconnectCameraSource -> {
        val tracks = action.invoke()
        // Passes only when local audio and video are both off.
        val isDisconnected = checkMediaDisconnected2(tracks, MediaSourceLocal, AudioAndVideoOptions)
        if (!isDisconnected) {
          callback.invoke(DisconnectedEvent(source = MediaSourceLocal, options = AudioAndVideoOptions))
          return
        }
      }

      is VideoRequest -> {
        val tracks = action.invoke()
        // Passes only when screen video is off.
        val isDisconnected = checkMediaDisconnected2(tracks, MediaSourceScreen, VideoOnlyOptions)
        if (!isDisconnected) {
          callback.invoke(DisconnectedEvent(source = MediaSourceScreen, options = VideoOnlyOptions))
          return
        }
      }

      else -> return
    }

    val removed = runningRequests.argBuffer.withLock {
      if (DebugFlags.enabled) {
        Log.d(
          "${TagUtil.tagOf(runningRequests)}-${runningRequests.callableName}",
          "withLock:: mutexList=${runningRequests.elements}"
        )
      }
      runningRequests.elements.remove(request)
    }
    // Only the caller that took the request out of the slot resumes it, right away, without waiting
    // for success2(); another caller that read the same request returns.
    if (!removed) return
    request.continuation.resume(RequestSucceeded())
    checkAndExecute2()
  }

  suspend fun failure2(error: ErrorCause) {
    if (DebugFlags.enabled) {
      Log.e("${TagUtil.tagOf(this)}-$callableName", "failure() called: {error=$error}")
    }

    val request = runningRequests.argBuffer.withLock {
      if (DebugFlags.enabled) {
        Log.d(
          "${TagUtil.tagOf(runningRequests)}-${runningRequests.callableName}",
          "withLock:: mutexList=${runningRequests.elements}"
        )
      }
      // first() throws NoSuchElementException on an empty slot, so this must only be called while
      // a request is running.
      runningRequests.elements.first()
    }
    // Only the caller that takes the request out of the slot resumes it.
    val removed = runningRequests.argBuffer.withLock {
      if (DebugFlags.enabled) {
        Log.d(
          "${TagUtil.tagOf(runningRequests)}-${runningRequests.callableName}",
          "withLock:: mutexList=${runningRequests.elements}"
        )
      }
      runningRequests.elements.remove(request)
    }
    if (!removed) return
    request.continuation.resume(RequestFailed(error))
    checkAndExecute2()
  }

  suspend fun success2() {
    if (DebugFlags.enabled) {
      Log.d("${TagUtil.tagOf(this)}-$callableName", "success() called")
    }

    val request = runningRequests.argBuffer.withLock {
      if (DebugFlags.enabled) {
        Log.d(
          "${TagUtil.tagOf(runningRequests)}-${runningRequests.callableName}",
          "withLock:: mutexList=${runningRequests.elements}"
        )
      }
      // Same precondition as failure2: first() throws if no request is running.
      runningRequests.elements.first()
    }

    val removed = runningRequests.argBuffer.withLock {
      if (DebugFlags.enabled) {
        Log.d(
          "${TagUtil.tagOf(runningRequests)}-${runningRequests.callableName}",
          "withLock:: mutexList=${runningRequests.elements}"
        )
      }
      runningRequests.elements.remove(request)
    }
    if (!removed) return
    // Resumes the caller suspended on this request, then hands the slot to the next queued one.
    request.continuation.resume(RequestSucceeded())
    checkAndExecute2()
  }

  private fun checkMediaConnected2(
    tracks: List<MappedItem>,
    source: MediaSource,
    options: TrackOptions
  ): Boolean {
    if (DebugFlags.enabled) {
      Log.d("${TagUtil.tagOf(this)}-$callableName", "checkMediaConnected() called: {tracks=$tracks, source=$source, options=$options}")
    }

    // Short-circuit: options that exclude audio give false without scanning the tracks.
    val audioConnected = options.includesAudio() && isMediaConnected2(tracks, source, TrackType.Audio)
    val videoConnected = options.includesVideo() && isMediaConnected2(tracks, source, TrackType.Video)
    // Example: AudioAndVideoOptions with only an enabled audio track gives audioConnected true and
    // videoConnected false, so connected is false.
    val connected = when (options) {
      AudioOnlyOptions -> audioConnected
      VideoOnlyOptions -> videoConnected
      AudioAndVideoOptions -> audioConnected && videoConnected
    }

    if (DebugFlags.enabled) {
      Log.d("${TagUtil.tagOf(this)}-$callableName", "checkMediaConnected() returned: {connected=$connected, tracks=$tracks, source=$source, options=$options}")
    }
    return connected
  }

  fun checkMediaDisconnected2(
    tracks: List<MappedItem>,
    source: MediaSource,
    options: TrackOptions
  ): Boolean {
    if (DebugFlags.enabled) {
      Log.d("${TagUtil.tagOf(this)}-$callableName", "checkMediaDisconnected() called: {tracks=$tracks, source=$source, options=$options}")
    }

    val audioConnected = options.includesAudio() && isMediaConnected2(tracks, source, TrackType.Audio)
    val videoConnected = options.includesVideo() && isMediaConnected2(tracks, source, TrackType.Video)
    // Connected and disconnected are not opposites for AudioAndVideoOptions: with audio on and
    // video off, both checks return false.
    val disconnected = when (options) {
      AudioOnlyOptions -> !audioConnected
      VideoOnlyOptions -> !videoConnected
      AudioAndVideoOptions -> !audioConnected && !videoConnected
    }

    if (DebugFlags.enabled) {
      Log.d("${TagUtil.tagOf(this)}-$callableName", "checkMediaDisconnected() returned: {disconnected=$disconnected, tracks=$tracks, source=$source, options=$options}")
    }
    return disconnected
  }

  fun isMediaConnected2(tracks: List<MappedItem>, source: MediaSource, type: TrackType): Boolean {
    if (DebugFlags.enabled) {
      Log.d("${TagUtil.tagOf(this)}-$callableName", "isMediaConnected() called: {tracks=$tracks, source=$source, type=$type}")
    }

    // A track counts only if its source, its kind class and isEnabled all match. For example, a
    // disabled screen video track does not make screen video connected.
    val result = tracks.any { item ->
      item.source == source && when (type) {
        TrackType.Audio -> item.kind is AudioTrackKind
        TrackType.Video -> item.kind is VideoTrackKind
      } && item.kind.isEnabled
    }

    if (DebugFlags.enabled) {
      Log.d("${TagUtil.tagOf(this)}-$callableName", "isMediaConnected() returned: {connected=$result, tracks=$tracks, source=$source, type=$type}")
    }
    return result
  }
}
