package unnamed

import kotlinx.serialization.Serializable

/** Name of a media event (INIT_PLUGIN, DETACH_PLUGIN, ...) carried in an EventRef. */
@Serializable
class EventLabelHolder(@JvmField val name: String) {
    override fun toString() = "EventLabelHolder(name=$name)"
}
