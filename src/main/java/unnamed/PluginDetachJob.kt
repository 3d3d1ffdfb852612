/*
 * Detaches a video-room publisher plugin. It sets the enabled state and adjusts flags, then sends
 * a detach request under the plugin's lock when a handle exists. It then disposes subscriptions
 * and finally launches the plugin release.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope

suspend fun pluginDetachJob(
    scope: CoroutineScope,
    plugin: VideoRoomPublisher,
    p: Boolean
) {
    val isEnabled: Boolean

    // p is inverted into enabled. So p = true leaves the plugin disabled, which also disposes the
    // video subscription and resets its state below.
    isEnabled = !(p)
    plugin.enabled = isEnabled

    plugin.addFlag(2048)

    val plugin_constant_int1 = plugin.flags
    // Clears bit 0 of the flags and keeps the other bits, e.g. 0b1011 becomes 0b1010.
    plugin.flags = (((plugin_constant_int1) and (1.inv())))

    if (DebugFlags.enabled) {
        var formatted = TagUtil.tagOf(scope)
        var second_value = System.identityHashCode(scope)

        Log.e("${StringHelper.join(formatted, second_value, "-")}", "${plugin.memberUserId} - ${plugin.mediaSource} - detachPlugin invoked")
    }

    if (plugin.handleId > 0L) {
        synchronized(plugin) {
            val PluginHandle = PluginHandle(
                plugin,
                PluginHandleCallback(
                    plugin, 0
                )
            )

            VideoRoomRequests.detachPluginPublisher(
                plugin.mediator,
                plugin.sessionId,
                plugin.handleId,
                PluginHandle,
                "${plugin.memberUserId}",
                PluginActionHandler(
                    plugin, 0
                )
            )

            // -1 marks the handle as detached. A later call then skips the detach request, because
            // the check above needs a handle greater than 0.
            plugin.handleId = -1L
        }

        plugin.unpublish()
    }

    if (plugin.audioSubscription != null) {
        plugin.audioSubscription!!.dispose()
    }

    // SUBSCRIPTION CANCEL
    if (!plugin.enabled) {
        if (plugin.videoSubscription != null) {
            plugin.videoSubscription!!.dispose()
        }
    }

    if (p) {
        if (!plugin.enabled) {
            if (plugin.videoRequested) {
                plugin.mediator.context.unregisterComponentCallbacks(null)
            }
        }

        plugin.publisherState = -1

        plugin.flagCounter = -1
    }

    launchInScope(releasePluginLambda(plugin))
}
