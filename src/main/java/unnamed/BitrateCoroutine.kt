/*
 * Animates offsetX to 1 over 75 ms using SlideEasing.
 */
package unnamed

import androidx.compose.animation.core.tween

internal suspend fun SlideVisibilityState.animateToVisible() {
  offsetX.animateTo(1F, tween(durationMillis = 75, easing = SlideEasing))
}
