/*
 * Holds the offset, scale, visibility and loading state for a slide-in element, and puts the steps
 * for showing it in order in awaitVisible.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.mutableStateOf
class SlideVisibilityState(
    var initialValue: Offset,
    val threshold: Float,
    val enabled: Boolean
) {
    var pendingValue: Float? = null
    var lastValue: Offset? = null
    val offsetX = getInitialVisibilityState(0f)
    val offsetY = getInitialVisibilityState(0f)
    val scale = getInitialVisibilityState(0f)
    val animatable = Subject(true).also { it.attachParent(null) }
    val visibleState = mutableStateOf(false, structuralEqualityPolicy())

    val loadingState = mutableStateOf(false, structuralEqualityPolicy())

    suspend fun awaitVisible() {
        // The steps run in order: the before-show step first, then visibleState turns true, then
        // the call suspends until animatable completes, and only then does the after-show step
        // run.
        ScopeRunner.runScoped(BeforeShowStep(this, null))
        visibleState.value = true
        animatable.awaitCompletion()
        ScopeRunner.runScoped(AfterShowStep(this, null))
    }
}
