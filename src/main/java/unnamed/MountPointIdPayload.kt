package unnamed

import kotlinx.serialization.Serializable

/** The optimized mount point a streaming subscriber watches: its [id] and the [preferredId] layer (-1: none). */
@Serializable
class MountPointIdPayload(@JvmField val id: Long, @JvmField val preferredId: Int = -1) {
    override fun toString() = "MountPointIdPayload(id=$id, preferredId=$preferredId)"
}
