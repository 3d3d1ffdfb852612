package unnamed

import kotlinx.serialization.Serializable

/**
 * The params of a WATCH_MOUNT_PT request: the streaming plugin handle ([pluginId]), the
 * [randomNumber] (the transaction id) and the [mountPointId] to watch.
 */
@Serializable
class UnifiedPlanWatchMountPointEventParams(val pluginId: Long, val randomNumber: Int, val mountPointId: Long) : PluginEventParams {
    override fun toString() =
        "UnifiedPlanWatchMountPointEventParams(pluginId=$pluginId, randomNumber=$randomNumber, mountPointId=$mountPointId)"
}
