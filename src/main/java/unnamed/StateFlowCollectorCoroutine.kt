package unnamed

import androidx.compose.animation.core.AnimationSpec

// Animates the volume meter back to zero.
internal suspend fun animateVolumeMeterToZero(
    volumeMeter: VolumeMeterState,
    animationSpec: AnimationSpec<Float>,
) {
    // Suspends until the meter reaches zero, and cancelling the caller stops the animation
    // partway.
    volumeMeter.animatable.animateTo(0f, animationSpec)
}
