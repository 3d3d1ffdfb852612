/*
 * Launches the visual update, waits for the density to settle, then launches the update that
 * applies it.
 */
package unnamed

import kotlinx.coroutines.launch

internal suspend fun EditHost.propertyUpdateJob(
    flag: MutableFlag,
    source: Alignment2,
    wrapper: DensityWrapper,
    targetCrossAxis: PressPosition
) {
    launch {
        showPropertyUpdate(flag, targetCrossAxis.packedValue, source)
    }

    // The apply step needs the settled density, so it starts only after this returns.
    val density = wrapper.awaitSettled()

    launch {
        applyPropertyUpdate(flag, density, source)
    }
}
