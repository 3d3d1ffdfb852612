/*
 * Animates this value to 0 with the default spec, suspending until done.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

suspend fun Animatable<Float, AnimationVector1D>.ResetAlphaContinuation() {
    val targetAlpha = 0f
    animateTo(targetAlpha)
}
