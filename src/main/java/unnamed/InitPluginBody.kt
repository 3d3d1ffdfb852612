package unnamed

import kotlinx.serialization.Serializable

/**
 * The params of a subscriber's INIT_PLUGIN request: the plugin type, the [randomNumber] (the
 * transaction id), the [preferredLayer] asked for (null: no preference) and the device type of the
 * media source. The subscriber leaves the feed, display name and private id unset.
 */
@Serializable
class InitPluginBody(
    val pluginType: String,
    val randomNumber: Int,
    val feedId: Long?,
    val isPublisher: Boolean,
    val preferredLayer: Int?,
    val deviceType: Int?,
    val display: String?,
    val privateId: Long?,
) : PluginEventParams {
    override fun toString() =
        "InitPluginBody(pluginType=$pluginType, randomNumber=$randomNumber, feedId=$feedId, isPublisher=$isPublisher, " +
            "preferredLayer=$preferredLayer, deviceType=$deviceType, display=$display, privateId=$privateId)"
}
