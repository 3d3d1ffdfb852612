package unnamed

import android.view.Choreographer
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Frame clock with two modes.
 *
 * Built from a [Choreographer] and a [c8], it runs each frame request on the next frame of that
 * Choreographer, queuing it with the [c8] when the [c8] drives the same Choreographer.
 *
 * Built from another clock, it waits until its gate is open and then hands the request to that clock.
 */
class FrameOrMutexAwaiter : hE0 {
    constructor(
        choreographer: Choreographer,
        context: c8
    ) : this(choreographer, context, primary = true)

    constructor(
        delegate: hE0,
    ) : this(
        delegate,
        Co(5, false),
        primary = false
    )

    private val source: Any
    private val state: Any
    private val primary: Boolean

    private constructor(source: Any, state: Any, primary: Boolean) {
        this.source = source
        this.state = state
        this.primary = primary
    }

    override fun <R> M(
        initial: R,
        operation: (R, MG) -> R
    ): R {
        // This element is the only one in the fold, so the operation runs exactly once, on itself.
        return operation.invoke(initial, this)
    }

    override fun S(context: OG): OG {
        return V82.d(this, context)
    }

    override fun V(key: NG<*>): MG? {
        return V82.b(this, key)
    }

    /**
     * Runs [onFrame] for the next frame and returns its result.
     */
    override suspend fun <R> t(onFrame: (Long) -> R): R {
        // primary picks the mode. In primary mode, state holds the c8 and source holds the
        // Choreographer. Otherwise state holds the Co gate and source holds the delegate clock.
        if (primary) {
            val context = state as c8
            return suspendCancellableCoroutine { continuation ->
                val frameCallback = d8(continuation, this, onFrame)

                // When the dispatcher drives the same Choreographer, queue the callback with its frame callbacks.
                val gotLock = context.P == source as Choreographer
                if (gotLock) {
                    // All changes to T and W happen under R. W stays true once X is posted, so
                    // several requests arriving before that frame share a single
                    // postFrameCallback.
                    synchronized(context.R) {
                        context.T.add(frameCallback)
                        if (!context.W) {
                            context.W = true
                            context.P.postFrameCallback(context.X)
                        }
                    }

                    continuation.invokeOnCancellation(t1(context, 6, frameCallback))
                } else {
                    // Otherwise post the frame callback directly.
                    val choreographer = source as Choreographer
                    choreographer.postFrameCallback(frameCallback)

                    continuation.invokeOnCancellation(t1(this, 7, frameCallback))
                }
            }
        } else {
            val gate = state as Co
            // Only N is read under the lock here. The continuation is added in a separate locked
            // block later.
            val alreadyOccupied = synchronized(gate.O) {
                gate.N
            }
            // Wait until the gate opens, unless it already is open.
            if (!alreadyOccupied) suspendCancellableCoroutine<Unit> { continuation ->
                synchronized(gate.O) {
                    // The continuation stays queued in P until the gate resumes it, or until
                    // cancellation hands it to io0.
                    gate.P.add(continuation)
                }

                continuation.invokeOnCancellation(io0(gate, 0, continuation))
            }
            // Once the wait ends, the frame request goes to the delegate clock, so its result is
            // the delegate's result.
            return (source as hE0).t(onFrame)
        }
    }

    override fun z(key: NG<*>): OG {
        return V82.c(this, key)
    }
}
