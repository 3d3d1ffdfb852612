/*
 * Suspends while the offset animates back to zero, then marks the UI hidden and runs the callback.
 */
package unnamed

internal suspend fun SwipeController.hideAnimation(onAnimationEnd: Runnable) {
    val animator = offsetAnimator
    animator.animateBy(0f - animator.offset)

    // Update state
    uiState.visible.value = false

    // Run callback
    onAnimationEnd.run()
}
