package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.mapNotNull

/** Picks the media events of one plugin handle out of the communication channel's messages. */
object MediaEventFilters {
    /** The kind and response text of each media event or WebRTC signal addressed to [pluginId]. */
    fun forPluginId(channel: ChannelManager, pluginId: String): Flow<Pair<EventKind, String>> =
        channel.channelFlow.filterIsInstance<MessageData>().mapNotNull { message ->
            if (message.clientMappingId != pluginId) return@mapNotNull null
            val header = message.mediaEvent ?: return@mapNotNull null
            val kind: EventKind = header.mediaEvent?.name?.let { name -> EventType.entries.firstOrNull { it.name == name } }
                ?: header.webRtcEvent?.event?.let { name -> SignalType.entries.firstOrNull { it.name == name } }
                ?: return@mapNotNull null
            kind to (message.responseString ?: "")
        }
}
