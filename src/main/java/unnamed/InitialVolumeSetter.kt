/*
 * Animates the owner's offsetY to 1 over 225 milliseconds with AnimationEasing, suspending until
 * the animation ends.
 */
package unnamed

import androidx.compose.animation.core.tween

private class InitialVolumeSetter(
    private val owner: SlideVisibilityState,
) {
    suspend fun run() {
        owner.offsetY.animateTo(
            targetValue = 1f,
            animationSpec = tween(durationMillis = 225, easing = AnimationEasing),
        )
    }
}
