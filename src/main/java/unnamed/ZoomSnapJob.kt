/*
 * Moves the zoom state to targetLevel. It does nothing when already there and snaps at once when
 * not animated; otherwise it animates, with a target type chosen from the current level.
 */
package unnamed

// zoomSnapJob - snaps to targetLevel, or animates to it with a target picked from the current level
suspend fun zoomSnapJob(
    zoomState: StateHolder2,
    targetLevel: Float,
    animated: Boolean,
    levels: ZoomLevels,
    animationSpec: AnimationTarget
) {
    if (FloatCompare.approxEquals(zoomState.scale.value.level, targetLevel)) return

    if (!animated) {
        zoomState.snapTo(FloatCompare(targetLevel))
        return
    }

    // The checks run in order, so when two levels are equal the first match wins; an unmatched
    // level passes null.
    val spec = when {
        FloatCompare.approxEquals(zoomState.scale.value.level, levels.timestampLevel) -> TimestampHolder(0L)
        FloatCompare.approxEquals(zoomState.scale.value.level, levels.sizeLevel) -> SizeTarget()
        FloatCompare.approxEquals(zoomState.scale.value.level, levels.colorLevel) -> ColorTarget()
        else -> null
    }

    AnimationSpecs.animateWithSpec(zoomState, targetLevel, spec, animationSpec)
}
