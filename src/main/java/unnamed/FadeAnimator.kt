package unnamed

class FadeAnimator(
  val view: AnimationScope,
  val visible: Boolean,
  val animation: AnimationSpec,
  val onDone: Function0<Any?>
) {
  suspend fun animate() {
    // Target is 1 when visible, 0 otherwise.
    view.animateTo(if (visible) 1F else 0F, animation)
    onDone()
  }
}
