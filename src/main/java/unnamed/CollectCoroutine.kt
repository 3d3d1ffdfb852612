/*
 * Suspends until the given flow completes, discarding every value it emits.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

suspend fun collectCoroutine(flowOwner: Flow<*>) {
    flowOwner.collect()
}
