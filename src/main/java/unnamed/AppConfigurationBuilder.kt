package unnamed

import android.location.Location

/**
 * Collects a conference's configuration field by field; build() gives the conference its CacheEntry.
 * The caller checks that every field is set before it builds.
 */
class AppConfigurationBuilder {
    var domain: DomainDetails? = null
    var sdpSemantics: PlanType? = null
    var roomDetails: PluginConfig? = null
    var userDetails: UserDetails? = null
    var serviceIdentifier: ServiceIdentifier? = null

    /** The user's location, which picks the media server. */
    var mediaServerInfo: GeoPoint? = null
    var enabled: Boolean = false
    var isDbLessEnabled: Boolean? = null

    fun build(): CacheEntry {
        val point = mediaServerInfo!!
        val location = Location("").apply {
            latitude = point.latitude
            longitude = point.longitude
        }
        return CacheEntry(
            serviceIdentifier!!.name,
            roomDetails!!.roomId,
            userDetails!!.userId,
            userDetails!!.userToken,
            domain!!.domain,
            location,
            isDbLessEnabled!!,
        )
    }
}
