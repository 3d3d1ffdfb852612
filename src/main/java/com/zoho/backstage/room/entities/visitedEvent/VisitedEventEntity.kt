package com.zoho.backstage.room.entities.visitedEvent

import android.database.Cursor
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zoho.backstage.room.BackstageDatabase
import unnamed.D81
import unnamed.DateRange
import unnamed.x92

@Entity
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

        fun BackstageDatabase.eventName(eventId: String, selectedLangId: String?, defLangId: String): String {
            // Gives the translated name of an event in selectedLangId or defLangID (if selectedLangId is null)
            return getEventTranslationDao().getTranslatedName(selectedLangId ?: defLangId, eventId)
        }

        fun BackstageDatabase.eventVenue(eventId: String, selectedLangId: String?, defLangId: String): String? {
            val venueTranslationDao = getVenueTranslationDao()
            val roomDatabase = venueTranslationDao.db
            // First venue name of the event, preferring the given language
            val query = D81.f(
                3,
                "\n        Select VenueTranslation.name from VenueTranslation\n        JOIN Venue on Venue.id = VenueTranslation.venue\n        where Venue.event = ?\n        ORDER BY\n            CASE language\n                when ? then 0\n                when ? then 1\n                else 2\n            END\n        LIMIT 1"
            )
            query.j(1, eventId)
            query.j(2, selectedLangId ?: defLangId)
            query.j(3, "")
            roomDatabase.b()
            val cursor: Cursor = x92.c(roomDatabase, query, false)
            try {
                // Returns null both when the event has no venue row and when the chosen name is
                // NULL.
                return if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getString(0) else null
            } finally {
                cursor.close()
                query.m()
            }
        }

        fun BackstageDatabase.eventHost(portalId: String): String {
            // Throws NullPointerException when the portal has no host name.
            return getPortalDao().getHostName(portalId)!!
        }

        fun BackstageDatabase.eventKey(eventId: String): String? {
            val eventKeyDao = getEventKeyDao()
            // A null or empty key falls back to the event's default key, which may itself be null.
            var key = eventKeyDao.getKeyByEventId(eventId)
            if (key.isNullOrEmpty()) key = getEventKeyDao().getDefaultKeyByEventId(eventId)
            return key
        }

        fun BackstageDatabase.language(entity: VisitedEventEntity): String? {
            val languageDao = getLanguageDao()
            // Falls back to the default language when none is selected or the selected one is not
            // found.
            val language = entity.selectedLanguageId?.let { languageDao.findLanguage(entity.eventId, it) }
            return language ?: languageDao.findLanguage(entity.eventId, entity.defLanguageId)
        }
    }

    /**
     * Each lazy value is read from the database on first access and kept for the object's
     * lifetime, so later database changes are not reflected. Body properties are not part of
     * equals, hashCode or toString.
     */
    val eventName: String by lazy { BackstageDatabase.getInstance().eventName(eventId, selectedLanguageId, defLanguageId) }
    val eventVenue: String? by lazy { BackstageDatabase.getInstance().eventVenue(eventId, selectedLanguageId, defLanguageId) }
    val eventHost: String by lazy { BackstageDatabase.getInstance().eventHost(portalId) }
    val eventKey: String? by lazy { BackstageDatabase.getInstance().eventKey(eventId) }
    val language: String? by lazy { BackstageDatabase.getInstance().language(this) }


    /**
     * Overridden because a data class compares ByteArray fields by reference. Here
     * communitySiteProto is compared by content, and two nulls count as equal.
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
     * Uses contentHashCode for the byte array so that hashCode agrees with equals.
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

    override fun toString(): String {
        return "VisitedEventEntity(primaryKey=$primaryKey, eventId=$eventId, portalId=$portalId, " +
            "defLanguageId=$defLanguageId, selectedLanguageId=$selectedLanguageId, " +
            "communitySiteProto=${communitySiteProto.contentToString()}, " +
            "primaryColor=$primaryColor, logoUrl=$logoUrl, tld=$tld, lastUpdatedAt=$lastUpdatedAt, " +
            "protoDbVersion=$protoDbVersion, eventDetailsApiVersion=$eventDetailsApiVersion, " +
            "startDate=$startDate, endDate=$endDate, timezone=$timezone)"
    }
}
