package unnamed

/**
 * Animates to the partially expanded state when it is available, otherwise to the expanded one.
 */
class ExpandIfNeeded(private val scopeWorker: SuspendWorker) {
    suspend operator fun invoke() {
        val stateMap = scopeWorker.scope.anchors.anchorMap
        // Only the key's presence is checked, not the anchor's offset.
        val nextState = if (!stateMap.containsKey(BottomSheetState.PartiallyExpanded))
            BottomSheetState.Expanded else BottomSheetState.PartiallyExpanded
        scopeWorker.animateTo(nextState)
    }
}
