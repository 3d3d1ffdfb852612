package unnamed

class CompletionAction(val action: ActionHolder) {
  // runs the action only when the press ends in a release, not a cancellation
  suspend operator fun EventScope.invoke() {
    awaitFirstPress()
    // A null result means no release arrived, so action is skipped.
    if (awaitRelease(LifecyclePhase.Initial) != null) {
      action.invoke()
    }
  }
}
