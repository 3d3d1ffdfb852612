package unnamed

import kotlinx.serialization.Serializable

/** The answer to INIT_PLUGIN: the [id] of the plugin handle the media server attached. */
@Serializable
class PluginInitEvent(val id: Long) {
    override fun toString() = "PluginInitEvent(id=$id)"
}
