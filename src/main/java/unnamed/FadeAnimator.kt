/*
 * Animates the float toward 1 (visible) or 0 (hidden) with the given spec, then calls onDone once
 * animateTo returns.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

class FadeAnimator(
  val view: Animatable<Float, AnimationVector1D>,
  val visible: Boolean,
  val animation: AnimationSpec<Float>,
  val onDone: Function0<Any?>
) {
  suspend fun animate() {
    view.animateTo(if (visible) 1F else 0F, animation)
    onDone()
  }
}
