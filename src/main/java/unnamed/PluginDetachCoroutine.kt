package unnamed

import android.util.Log

public class PluginDetachCoroutine(
    private val plugin: AudioBridgeConnection,
    private val pluginId: Long
) {
    public suspend fun run() {
        // Both log lines appear only when DebugFlags.DEBUG is set. The "completed" line is logged
        // only after detachPlugin returns.
        if (DebugFlags.DEBUG) {
            Log.d(
                TagFormatter.format(TagUtil.getTag(plugin), System.identityHashCode(plugin), "-"),
                "detach() called: {pluginId=" + pluginId + "}"
            )
        }
        plugin.audioBridgePlugin.detachPlugin(plugin.sessionId, pluginId)

        if (DebugFlags.DEBUG) {
            Log.d(
                TagFormatter.format(TagUtil.getTag(plugin), System.identityHashCode(plugin), "-"),
                "detach() completed: {pluginId=" + pluginId + "}"
            )
        }
    }
}
