/*
 * Waits 500 milliseconds, then asks the route manager to update its phone state.
 */
package unnamed

import kotlinx.coroutines.delay

suspend fun delayedRefreshCoroutine(refreshable: AudioRouteManager) {
    delay(500L)
    refreshable.updatePhoneState()
}
