/*
 * Forwards each overridden DensityScale member unchanged to the wrapped delegate, and adds two
 * flags guarded by a Mutex: reset clears them while holding the gate, and awaitSettled may wait on
 * the gate before reading pending.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

internal class DensityWrapper(
    private val delegate: DensityScale
) : DensityScale {
    override val density: Float
        get() = delegate.density

    override val fontScale: Float
        get() = delegate.fontScale
    /**
     * In the code here, only reset assigns these flags, and it does so under the gate;
     * awaitSettled reads them without locking.
     */
    private var flushing = false
    private var pending = false
    private val gate = Mutex();

    override fun toDpSize(unit: Float) = delegate.toDpSize(unit)

    override fun toDp(px: Int) = delegate.toDp(px)

    override fun toSp(px: Float) = delegate.toSp(px)

    override fun toPx(dp: Float) = delegate.toPx(dp)

    override fun roundToPxSize(unit: Long) = delegate.roundToPxSize(unit)

    override fun roundToPx(value: Float) = delegate.roundToPx(value)

    override fun toPxSize(dpSize: Long) = delegate.toPxSize(dpSize)

    override fun toDpFromSize(unit: Long) = delegate.toDpFromSize(unit)

    override fun toSpSize(unit: Float) = delegate.toSpSize(unit)

    override fun toPxSizeFloat(unit: Long) = delegate.toPxSizeFloat(unit)

    override fun toSpFromSize(unit: Long) = delegate.toSpFromSize(unit)

    /**
     * The gate is held while the flags are cleared, so awaitSettled waits until the reset has
     * finished.
     */
    suspend fun reset() {
        gate.lock()

        pending = false
        flushing = false
        gate.unlock()
    }

    /**
     * Returns pending as read after the optional wait; when a flag is already raised it returns at
     * once without touching the gate.
     */
    suspend fun awaitSettled(): Boolean {
        // Only waits on the gate while neither flag has been raised yet.
        if (!pending && !flushing) {
            gate.lock()

            // Unlocking right after locking means the call only waits out a reset in progress and
            // holds nothing afterwards.
            gate.unlock(null)
        }
        var result = pending


        return result
    }
}
