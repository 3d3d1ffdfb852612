/*
 * Drives an animated slider value in two steps guarded by the same mutex. Unless dispatchBusy is
 * already true, it first runs a playback setup toward a target of 1.0 or 0.0. It then marks
 * dispatchBusy true and runs the step action from the current value, using threshold, newValue and
 * dispatchMode. Both jobs go through animatedValue.mutex, so they run one at a time.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SliderValueUpdater(
    private val animatedValue: AnimatedFloat,
    private val newValue: ContentContext?,
    private val threshold: Float,
    private val dispatchMode: Int,
    private val dispatchBusy: ActionHandler
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (!(dispatchBusy.getValue() as Boolean)) {
            val previous = animatedValue.config.getValue() as ContentContext?
            if (animatedValue.pendingTarget.getValue() != null) {
                throw ClassCastException()
            }
            val scale = (animatedValue.scale.getValue() as Number).toFloat()
            // Both halves of the condition require scale < 0, so previous does not change the
            // result: scale -0.5 gives 1.0, and scale 0 or 0.2 gives 0.0.
            val target = if (scale < 0.0f && previous == null || previous != null && scale < 0.0f) 1.0f else 0.0f
            val config = animatedValue.config.getValue() as ContentContext?
            val delta = !(target == (animatedValue.currentValue.getValue() as Number).toFloat())
            MutexRunner.run(
                animatedValue.mutex,
                PlaybackSetupSuspendLambda(animatedValue, config, target, delta, null)
            )
        }
        dispatchBusy.setValue(true)
        val current = (animatedValue.currentValue.getValue() as Number).toFloat()
        val busyRef = animatedValue.getCount()
        MutexRunner.run(
            animatedValue.mutex,
            SliderStepAction(animatedValue, busyRef, threshold, newValue, current, dispatchMode, null)
        )
    }
}
