package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

/** Picks the media events of one plugin handle (or session) out of the communication channel's messages. */
object MediaEventFilters {
    /**
     * The kind and response text of each media event or WebRTC signal the channel receives for
     * [pluginId]; [onSubscribed] runs once the collector listens.
     */
    fun forPluginId(channel: ChannelManager, pluginId: String, onSubscribed: () -> Unit = {}): Flow<Pair<EventKind, String>> =
        channel.observeChannelState(pluginId, onSubscribed).mapNotNull { message ->
            val header = message.mediaEvent ?: return@mapNotNull null
            // A media event is named in the header's media event, a WebRTC signal in its WebRTC event.
            val kind: EventKind = header.mediaEvent?.name?.let { name -> EventType.entries.firstOrNull { it.name == name } }
                ?: header.webRtcEvent?.event?.let { name -> SignalType.entries.firstOrNull { it.name == name } }
                ?: return@mapNotNull null
            kind to (message.responseString ?: "")
        }
}
