/*
 * Skips values equal to the target; otherwise animates with specState's spec, then hands
 * currentValue() to followUpState's callback, if set.
 */
package unnamed

@Suppress("UNCHECKED_CAST")
internal suspend fun StateHolder2.updateState(newValue: Any?, specState: ValueState, followUpState: ValueState) {
    if (newValue == targetValueState.value) return

    // Update state
    animateTo(newValue, specState.value as TransitionSpec)

    val followUpCallback = followUpState.value as ((Any?) -> Unit)?
    followUpCallback?.invoke(currentValue())
}
