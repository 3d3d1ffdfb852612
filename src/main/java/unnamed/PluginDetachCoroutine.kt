package unnamed

import android.util.Log

public class PluginDetachCoroutine(
    private val plugin: AudioBridgeConnection,
    private val pluginId: Long
) {
    public suspend fun run() {
        // Both log lines appear only when DebugFlags.enabled is set. The "completed" line is logged
        // only after detachPlugin returns.
        if (DebugFlags.enabled) {
            Log.d(
                StringHelper.join(TagUtil.tagOf(plugin), System.identityHashCode(plugin), "-"),
                "detach() called: {pluginId=" + pluginId + "}"
            )
        }
        plugin.audioBridgePlugin.detachPlugin(plugin.sessionId, pluginId)

        if (DebugFlags.enabled) {
            Log.d(
                StringHelper.join(TagUtil.tagOf(plugin), System.identityHashCode(plugin), "-"),
                "detach() completed: {pluginId=" + pluginId + "}"
            )
        }
    }
}
