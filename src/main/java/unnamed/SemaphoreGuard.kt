/*
 * Runs a decoding task while holding one permit of the shared Semaphore and returns the
 * DecodedDrawable it yields.
 */
package unnamed

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Semaphore

class SemaphoreGuard(
  val store: DatabaseHandle,
  val pool: BitmapOptionsConfig,
  val semaphore: Semaphore,
  val dispatcher: ExifOrientationPolicy
) {
  suspend fun acquire(): DecodedDrawable {
    // take a permit, suspending in the queue while none is free
    val impl = semaphore as SemaphoreImpl
    val permits = impl.permits
    var available: Int
    // Keeps decrementing while the counter reads above permits, since such a value is not a valid
    // grant; a result above zero means a permit was taken without suspending.
    do {
      available = SemaphoreImpl.availableUpdater.getAndDecrement(impl)
    } while (available > permits)
    if (available <= 0) {
      suspendCancellableCoroutine<Unit> { cont ->
        if (!impl.addAcquireToQueue(cont)) {
          while (true) {
            val next = SemaphoreImpl.availableUpdater.getAndDecrement(impl)
            if (next <= permits) {
              if (next > 0) {
                cont.resume(Unit, impl.onCancellationRelease)
                break
              }
              if (impl.addAcquireToQueue(cont)) {
                break
              }
            }
          }
        }
      }
    }
    try {
      return runInterruptible(EmptyCoroutineContext, TaskDispatcher2(4, this)) as DecodedDrawable
    } finally {
      impl.release()
    }
  }
}
