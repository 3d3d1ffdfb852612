/*
 * Wraps the host's view in a ViewRef and starts tracking in a child coroutine when enabled. It
 * sets source.current only while host.attach runs and clears it afterward, even on failure.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun CoroutineScope.bindView(
    host: FlowValue,
    requireValue: ((ViewRef) -> Unit)?,
    source: FlowSource,
    con: FlowHandler
) {
    val holder = MultiRoleHolder(host.view)
    val viewRef = ViewRef(
        host.view,
        FlowHandlerCallback(con),
        holder
    )
    if (ViewTrackingConfig.enabled) {
        launch { source.track(holder) }
    }

    requireValue?.invoke(viewRef)
    source.current = viewRef
    try {
        host.attach(viewRef)
    } finally {
        source.current = null
    }
}
