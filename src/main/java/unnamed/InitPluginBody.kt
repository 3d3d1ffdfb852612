package unnamed

import kotlinx.serialization.Serializable

/**
 * The params of a subscriber's INIT_PLUGIN request: the plugin type, the [randomNumber] (the
 * transaction id), the [preferredLayer] asked for (null: no preference), the device type of the
 * media source, and for the streaming plugin the publisher's [feedId] and [streamId]. The
 * subscribers leave the display name unset.
 */
@Serializable
class InitPluginBody(
    val pluginType: String,
    val randomNumber: Int,
    val display: String?,
    val isPublisher: Boolean,
    val preferredLayer: Int?,
    val deviceType: Int?,
    val feedId: Long?,
    val streamId: Long?,
) : PluginEventParams {
    override fun toString() =
        "InitPluginBody(pluginType=$pluginType, randomNumber=$randomNumber, display=$display, isPublisher=$isPublisher, " +
            "preferredLayer=$preferredLayer, deviceType=$deviceType, feedId=$feedId, streamId=$streamId)"
}
