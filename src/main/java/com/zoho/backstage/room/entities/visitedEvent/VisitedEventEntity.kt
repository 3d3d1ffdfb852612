/*
 * Stores one row of the VisitedEvent Room table per visited event, keyed by primaryKey, holding
 * the event, portal and language ids, display settings and the DateRange dates. Display values
 * kept in other tables (name, venue, host, key and language) are not columns. Lazy properties
 * fetch them through companion extension functions on BackstageDatabase the first time each is
 * read, and keep that result for the life of the instance. equals, hashCode and toString are
 * written by hand so that the communitySiteProto byte array is compared, hashed and printed by its
 * content.
 */
package com.zoho.backstage.room.entities.visitedEvent

import android.database.Cursor
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zoho.backstage.room.BackstageDatabase
import androidx.room.RoomSQLiteQuery
import unnamed.DatabaseProvider
import unnamed.DateRange
import androidx.room.util.query

@Entity(tableName = "VisitedEvent")
data class VisitedEventEntity(
    @PrimaryKey val primaryKey: String = "",
    val eventId: String = "",
    val portalId: String = "",

    // Default language of the event, used when no language is selected
    val defLanguageId: String = "",

    // If there is More than One Languages , then this variable holds The Language id of which eventInfo will be displayed
    val selectedLanguageId: String? = null,
    val communitySiteProto: ByteArray? = null,
    val primaryColor: Int = 0,
    val logoUrl: String? = null,
    val tld: String = "com",
    val lastUpdatedAt: Long = 0,
    val protoDbVersion: String = "0",
    val eventDetailsApiVersion: Int = 0,
    override var startDate: String = "",
    override var endDate: String = "",
    override var timezone: String = ""
) : DateRange {

    companion object {
        const val VISITED_EVENT_ID = "visited_event_id"
        const val FROM_APP_SHORTCUT = "from_app_shortcut"

        /**
         * Uses selectedLangId when it is set and defLangId otherwise; with null and "en", the "en"
         * name is looked up.
         */
        fun BackstageDatabase.eventName(eventId: String, selectedLangId: String?, defLangId: String): String {
            // Gives the translated name of an event in selectedLangId or defLangID (if selectedLangId is null)
            return eventTranslationDao().getTranslatedName(selectedLangId ?: defLangId, eventId)
        }

        /**
         * Runs a raw query instead of a DAO method. It joins translations to the venues of
         * eventId, sorts rows whose language equals the second binding first, the third binding
         * next and all others last, and keeps a single row. With selectedLangId null and defLangId
         * "de", a "de" translation wins over an "fr" one.
         */
        fun BackstageDatabase.eventVenue(eventId: String, selectedLangId: String?, defLangId: String): String? {
            val venueTranslationDao = venueTranslationDao()
            val roomDatabase = venueTranslationDao.database
            // First venue name of the event, preferring the given language
            val query = RoomSQLiteQuery.acquire(
                "\n        Select VenueTranslation.name from VenueTranslation\n        JOIN Venue on Venue.id = VenueTranslation.venue\n        where Venue.event = ?\n        ORDER BY\n            CASE language\n                when ? then 0\n                when ? then 1\n                else 2\n            END\n        LIMIT 1",
                3
            )
            query.bindString(1, eventId)
            query.bindString(2, selectedLangId ?: defLangId)
            query.bindString(3, "")
            // Room's check that throws if this blocking read is made inside a suspending
            // transaction.
            roomDatabase.assertNotSuspendingTransaction()
            val cursor: Cursor = query(roomDatabase, query, false)
            // The finally block closes the cursor and returns the query object to Room even when
            // reading fails; no row or a NULL name yields null.
            try {
                return if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getString(0) else null
            } finally {
                cursor.close()
                query.release()
            }
        }

        fun BackstageDatabase.eventHost(portalId: String): String {
            // The !! throws a NullPointerException when no domain is stored for portalId, so
            // reading eventHost needs that portal's row to exist.
            return portalDao().getDomainByPortalId(portalId)!!
        }

        fun BackstageDatabase.eventKey(eventId: String): String? {
            val eventKeyDao = eventKeyDao()
            // A null or empty key falls through to the fallback lookup, whose result is returned
            // as is and may be null.
            var key = eventKeyDao.getKey(eventId)
            if (key.isNullOrEmpty()) key = eventKeyDao().getFallbackKey(eventId)
            return key
        }

        fun BackstageDatabase.language(entity: VisitedEventEntity): String? {
            val languageDao = eventLanguageDao()
            // Looks up the selected language first; when selectedLanguageId is null or that lookup
            // returns null, the default language is looked up instead.
            val language = entity.selectedLanguageId?.let { languageDao.findLanguage(entity.eventId, it) }
            return language ?: languageDao.findLanguage(entity.eventId, entity.defLanguageId)
        }
    }

    /**
     * Each lazy value is fetched once, on first read, from the shared database on the reading
     * thread, and is not refreshed if the tables change later.
     */
    val eventName: String by lazy { DatabaseProvider.getDatabase().eventName(eventId, selectedLanguageId, defLanguageId) }
    val eventVenue: String? by lazy { DatabaseProvider.getDatabase().eventVenue(eventId, selectedLanguageId, defLanguageId) }
    val eventHost: String by lazy { DatabaseProvider.getDatabase().eventHost(portalId) }
    val eventKey: String? by lazy { DatabaseProvider.getDatabase().eventKey(eventId) }
    val language: String? by lazy { DatabaseProvider.getDatabase().language(this) }


    /**
     * Written by hand because a data class compares a ByteArray by reference; here
     * communitySiteProto is compared by content, two nulls count as equal, and a single null
     * counts as unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as VisitedEventEntity

        if (primaryKey != other.primaryKey) return false
        if (eventId != other.eventId) return false
        if (portalId != other.portalId) return false
        if (defLanguageId != other.defLanguageId) return false
        if (selectedLanguageId != other.selectedLanguageId) return false
        if (communitySiteProto != null) {
            if (other.communitySiteProto == null) return false
            if (!communitySiteProto.contentEquals(other.communitySiteProto)) return false
        } else if (other.communitySiteProto != null) return false
        if (primaryColor != other.primaryColor) return false
        if (logoUrl != other.logoUrl) return false
        if (tld != other.tld) return false
        if (lastUpdatedAt != other.lastUpdatedAt) return false
        if (protoDbVersion != other.protoDbVersion) return false
        if (eventDetailsApiVersion != other.eventDetailsApiVersion) return false
        if (startDate != other.startDate) return false
        if (endDate != other.endDate) return false
        if (timezone != other.timezone) return false

        return true
    }

    /**
     * Uses contentHashCode for the byte array so that instances equal under the rule above hash
     * alike; the lazy values are left out, as in equals.
     */
    override fun hashCode(): Int {
        var result = primaryKey.hashCode()
        result = 31 * result + eventId.hashCode()
        result = 31 * result + portalId.hashCode()
        result = 31 * result + defLanguageId.hashCode()
        result = 31 * result + (selectedLanguageId?.hashCode() ?: 0)
        result = 31 * result + (communitySiteProto?.contentHashCode() ?: 0)
        result = 31 * result + primaryColor
        result = 31 * result + (logoUrl?.hashCode() ?: 0)
        result = 31 * result + tld.hashCode()
        result = 31 * result + lastUpdatedAt.hashCode()
        result = 31 * result + protoDbVersion.hashCode()
        result = 31 * result + eventDetailsApiVersion
        result = 31 * result + startDate.hashCode()
        result = 31 * result + endDate.hashCode()
        result = 31 * result + timezone.hashCode()
        return result
    }

    /**
     * contentToString prints the byte values, or null, instead of the array's identity.
     */
    override fun toString(): String {
        return "VisitedEventEntity(primaryKey=$primaryKey, eventId=$eventId, portalId=$portalId, " +
            "defLanguageId=$defLanguageId, selectedLanguageId=$selectedLanguageId, " +
            "communitySiteProto=${communitySiteProto.contentToString()}, " +
            "primaryColor=$primaryColor, logoUrl=$logoUrl, tld=$tld, lastUpdatedAt=$lastUpdatedAt, " +
            "protoDbVersion=$protoDbVersion, eventDetailsApiVersion=$eventDetailsApiVersion, " +
            "startDate=$startDate, endDate=$endDate, timezone=$timezone)"
    }
}
