/*
 * Sets the fling animator's start value from the node and target, then animates with a step
 * callback and an end callback.
 */
package unnamed

suspend fun ScrollActionScope.floatUpdateCoroutine(
    animator: FlingAnimator,
    node: ScrollableNode,
    target: ScrollTarget,
    request: ScrollRequest,
) {
    animator.startValue = ScrollableNode.computeStartValue(node, target)
    animator.animate(
        ScrollStepLambda(node, request, this, 6),
        ScrollEndLambda(node, animator, target, 2),
    )
}
