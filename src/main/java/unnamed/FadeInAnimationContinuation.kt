/*
 * Animates the overlay's offset to 0 using a spring spec.
 */
package unnamed

suspend fun OverlayAnimator.FadeInAnimationContinuation() {
    val targetAlpha = 0f
    val motionScheme = AnimationSpecs.springSpec(1, 0.5f)
    AnimationRunner.animateTo(offset, targetAlpha, motionScheme)
}
