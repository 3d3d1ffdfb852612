package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Conference response model InitConnectionEvent (a media server session and its ICE servers), read by
 * InitConnectionEventSerializer.
 */
@OptIn(InternalSerializationApi::class)
class InitConnectionEvent(
    seen: Int,
    id: Long,
    mediaServer: String?,
    udp: IceServerCredential?,
    tcp: IceServerCredential?,
    stun: IceServerCredential?,
    turns: IceServerCredential?,
    videoTransportPolicy: String?,
    audioTransportPolicy: String?,
) {
    init { if (seen and 255 != 255) throwMissingFieldException(seen, 255, InitConnectionEventSerializer.INSTANCE.descriptor) }
    @JvmField val id: Long = id
    @JvmField val mediaServer: String = mediaServer!!
    @JvmField val udp: IceServerCredential? = udp
    @JvmField val tcp: IceServerCredential? = tcp
    @JvmField val stun: IceServerCredential? = stun
    @JvmField val turns: IceServerCredential? = turns
    @JvmField val videoTransportPolicy: String? = videoTransportPolicy
    @JvmField val audioTransportPolicy: String? = audioTransportPolicy

    override fun toString() =
        "InitConnectionEvent(id=$id, mediaServer=$mediaServer, udp=$udp, tcp=$tcp, stun=$stun, turns=$turns, " +
            "videoTransportPolicy=$videoTransportPolicy, audioTransportPolicy=$audioTransportPolicy)"

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<InitConnectionEvent> =
            InitConnectionEventSerializer.INSTANCE as KSerializer<InitConnectionEvent>
    }
}
