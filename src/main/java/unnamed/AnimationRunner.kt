/*
 * Suspends while animating the owner's signal to 0f with a spec from createAnimationSpec.
 */
package unnamed

private suspend fun AnimationRunnerSuspendLambda(owner: AnimationOwner) {
    owner.signal.animateTo(0f, createAnimationSpec(1, 0.5f))
}
