/*
 * Resets every field of the AnimatedFloat, then either stops early or runs a StateResetBlock in a
 * context picked from motionContext.
 */
package unnamed

import kotlin.coroutines.coroutineContext

suspend fun stateResetter(
    animatedFloat: AnimatedFloat,
    fillVelocity: Int,
    initialValue: Float,
    targetValue: ContentContext?,
    repeatMode: Float,
    motionContext: Int
): Unit {
    animatedFloat.setCount(fillVelocity)
    val boolean = animatedFloat.enabled
    animatedFloat.maxCount.setValue(Int.MAX_VALUE)
    animatedFloat.paused.setValue(false)
    animatedFloat.scale.setValue(initialValue)
    animatedFloat.target.setValue(null)
    animatedFloat.config.setValue(targetValue)
    animatedFloat.setPosition(repeatMode)
    animatedFloat.snapToStep.setValue(false)
    animatedFloat.lastFrameTime.setValue(Long.MIN_VALUE)
    // A null config leaves the float reset but disabled, and nothing is run.
    if (targetValue == null) {
        boolean.setValue(false)
        return
    }
    // An infinite start value jumps straight to limit and sets the count to Int.MAX_VALUE.
    if (initialValue.isInfinite()) {
        animatedFloat.setPosition(animatedFloat.limit)
        boolean.setValue(false)
        animatedFloat.setCount(Int.MAX_VALUE)
        return
    }
    boolean.setValue(true)
    try {
        // Ordinal 0 runs without a context and 1 in AlternateContext; any other ordinal throws.
        val context = when (EnumOrdinals.ordinalOf(motionContext)) {
            0 -> NoContext.INSTANCE
            1 -> AlternateContext.INSTANCE
            else -> throw NoMatchingBranchException(13)
        }
        val job = ContextJobs.jobOf(coroutineContext)
        OneWayBackKeypadVisibilityHandler.runInContext(
            context,
            StateResetBlock(motionContext, job, fillVelocity, animatedFloat, null)
        )
        ContextJobs.checkActive(coroutineContext)
    } finally {
        // The finally disables the float however the block ends, including after a throw.
        AnimatedFloat.setEnabled(animatedFloat, false)
    }
}
