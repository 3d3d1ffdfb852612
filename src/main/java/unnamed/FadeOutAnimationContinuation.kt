/*
 * Drives progress toward 1 with a tween spec of 225, standard easing.
 */
package unnamed

suspend fun RevealAnimator.FadeOutAnimationContinuation() {
    val targetAlpha = 1f
    val animationSpec = AnimationSpecs.tweenSpec(225, 0, Easings.standard, 2)
    progress.animateTowards(targetAlpha, animationSpec)
}
