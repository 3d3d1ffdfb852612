/*
 * Turns one parsed event-details payload into rows of the local Room database, and keeps the last
 * loaded payload in a process-wide holder. saveEventDetailsToRoom walks the response one table at
 * a time. Most lists go through the same sync block: inside one transaction it deletes this
 * event's rows that are missing from the new list, then inserts the list. Other parts use the
 * replaceAll or replaceAllForEvent helpers, or a single insert-or-delete on a nullable field.
 * Track entities are built before the session block because each session row stores the index of
 * its agenda and of its track. The companion object stores the instance that callers assign, and
 * reads it back through instance, instanceOrNull, eventId, portalId and primaryKey.
 */
package com.zoho.backstage.model.eventDetails.networkResponse

import unnamed.DatabaseProvider
import unnamed.ErrorFactory
import unnamed.replaceAll
import unnamed.replaceAllForEvent

import unnamed.SqlStatements
import unnamed.StringHelper
/**
 * Every list field, and eventMeta, eventSocialHandle, liveEvent, sponsorshipSetting and webinar,
 * default to null, while event and portal default to newly constructed objects, so the constructor
 * can be called without any of them. eventMeta and liveEvent must still be present before
 * saveEventDetailsToRoom runs.
 */
data class EventDetailsResponse(
    val dcCode: String = "com",
    val eventDetailsApiVersion: Int = 0,
    val sessions: List<SessionResponse>? = null,
    val sessionVenues: List<SessionVenueResponse>? = null,
    val sessionVenueTranslations: List<SessionVenueTranslationResponse>? = null,
    val sessionSpeakers: List<SessionSpeakerResponse>? = null,
    val sessionTranslations: List<SessionTranslationResponse>? = null,
    val agendas: List<AgendaResponse>? = null,
    val tracks: List<TrackResponse>? = null,
    val trackTranslations: List<TrackTranslationResponse>? = null,
    val event: EventResponse = EventResponse(),
    val eventTranslations: List<EventTranslationResponse>? = null,
    val eventMeta: EventMetaResponse? = null,
    val venues: List<VenueResponse>? = null,
    val venueTranslations: List<VenueTranslationResponse>? = null,
    val venueImages: List<VenueImageResponse>? = null,
    val portal: PortalResponse = PortalResponse(),
    val hotels: List<HotelResponse>? = null,
    val hotelImages: List<HotelImageResponse>? = null,
    val hotelTranslations: List<HotelTranslationResponse>? = null,
    val eventSocialHandle: EventSocialHandleResponse? = null,
    val userProfiles: List<UserProfileResponse>? = null,
    val userProfileTranslations: List<UserProfileTranslationResponse>? = null,
    val liveEvent: LiveEventResponse? = null,
    val sponsors: List<SponsorResponse>? = null,
    val sponsorTranslations: List<SponsorTranslationResponse>? = null,
    val sponsorshipTypes: List<SponsorshipTypeResponse>? = null,
    val sponsorshipTypeTranslations: List<SponsorshipTypeTranslationResponse>? = null,
    val sponsorshipSetting: SponsorshipSettingResponse? = null,
    val sponsorshipPerks: List<SponsorshipPerkResponse>? = null,
    val sponsorshipPerkTranslations: List<SponsorshipPerkTranslationResponse>? = null,
    val sponsorshipLinks: List<SponsorshipLinkResponse>? = null,
    val sponsorshipLinkTranslations: List<SponsorshipLinkTranslationResponse>? = null,
    val eventLanguages: List<EventLanguageResponse>? = null,
    val portalLanguages: List<PortalLanguageResponse>? = null,
    val webinar : WebinarResponse? = null,
    val speakers : List<SpeakersResponse>? = null,
) {

    // Unlike the companion's primaryKey, which uses portal.id, this one takes the portal value
    // stored on the event, so the two keys match only when those fields hold the same value.
    val primaryKey: String
        get() {
           // Key made from the event id and the event's portal field, combined by
           // StringHelper.concat.
           return StringHelper.concat(this.event.id, this.event.portal)
        }

    // A model for which this returns true cannot be saved, because saveEventDetailsToRoom reads
    // eventMeta with !!.
    fun isDummyModel(): Boolean {
        return eventMeta == null
    }

    // Requires eventMeta and liveEvent to be non-null, since both are read with !!. The whole
    // method has no transaction around it: each table block commits on its own, so if a later
    // block throws, the tables written before it keep the new data. eventId scopes every
    // deleteByEvent and deleteByEventExcept call below.
    fun saveEventDetailsToRoom() {
        val database = DatabaseProvider.getDatabase()
        val eventId = this.event.id

        // Portal
        database.portalDao().insert(this.portal.transform())

        // Event
        this.event.eventType = this.eventMeta!!.eventType
        // The line above writes eventType from eventMeta onto the event object so that transform
        // carries it into the stored row. This changes the response object itself.
        database.eventDao().insert(this.event.transform())

        // EventTranslation
        database.eventTranslationDao().let { dao ->
            val entities = this.eventTranslations?.map { it.transform() }
            // Null and empty lists both take the else branch, so a payload without event
            // translations calls deleteByEvent for this event rather than leaving the old rows.
            if (!entities.isNullOrEmpty()) {
                val dbHelper = DatabaseProvider.getDatabase()

                // The delete and the insert share one transaction. If insertAll throws,
                // setTransactionSuccessful is skipped and endTransaction rolls back the delete, so
                // the old rows stay.
                dbHelper.beginTransaction()
                try {
                    // Above 999 entries all rows of the event are deleted instead of only the ones missing from the list
                    if (entities.size > 999) {
                        dao.deleteByEvent(eventId)
                    } else {
                        // Worked example: for three translations with uniqueIds u1, u2 and u3,
                        // rows of this event with any other uniqueId are deleted and the three are
                        // then written. With 1000 translations, the branch above clears the event
                        // and reinserts all 1000.
                        val uniqueIds = entities.map { it.uniqueId }
                        dao.deleteByEventExcept(eventId, uniqueIds)
                    }
                    dao.insertAll(entities)
                    dbHelper.setTransactionSuccessful()
                } finally {
                    dbHelper.endTransaction()
                }
            } else {
                dao.deleteByEvent(eventId)
            }
        }

        // EventMeta
        this.eventMeta?.transform().let {
            // transform runs only when eventMeta is non-null; a null result deletes the stored
            // meta row for the event.
            if (it != null) database.eventMetaDao().insert(it) else database.eventMetaDao().deleteByEvent(eventId)
        }

        // LiveEvent
        database.liveEventDao().run {
            // The old row is removed before the insert, and this delete and insert run without a
            // transaction of their own.
            deleteByEvent(eventId)
            insert(this@EventDetailsResponse.liveEvent!!.transform())
        }

        // Agenda
        database.agendaDao().let { dao ->
            val entities = this.agendas?.map { it.transform() }
            // Agendas use the same delete-missing-then-insert transaction as event translations. A
            // null or empty agenda list goes to deleteByEvent.
            if (!entities.isNullOrEmpty()) {
                val dbHelper = DatabaseProvider.getDatabase()

                dbHelper.beginTransaction()
                try {
                    if (entities.size > 999) {
                        dao.deleteByEvent(eventId)
                    } else {
                        val uniqueIds = entities.map { it.uniqueId }
                        dao.deleteByEventExcept(eventId, uniqueIds)
                    }
                    dao.insertAll(entities)
                    dbHelper.setTransactionSuccessful()
                } finally {
                    dbHelper.endTransaction()
                }
            } else {
                dao.deleteByEvent(eventId)
            }
        }

        // The session-side DAOs come from another getDatabase() call. The Track block must stay
        // ahead of the Session block because sessions read trackEntities.
        val database2 = DatabaseProvider.getDatabase()

        // Session
        val sessionDao = database2.sessionDao()
        // SessionTranslation
        val sessionTranslationDao = database2.sessionTranslationDao()
        // SessionSpeaker
        val sessionSpeakerDao = database2.sessionSpeakerDao()
        // Track
        val trackDao = database2.trackDao()
        // TrackTranslation
        val trackTranslationDao = database2.trackTranslationDao()
        // SessionVenue
        val sessionVenueDao = database2.sessionVenueDao()

        // Track
        val trackEntities = this.tracks?.map { it.transform() }
        // trackEntities is declared outside this block so that the session transform below can
        // look up a track's index in the already transformed entities.
        trackDao.let { dao ->
            if (!trackEntities.isNullOrEmpty()) {
                val dbHelper = DatabaseProvider.getDatabase()

                dbHelper.beginTransaction()
                try {
                    if (trackEntities.size > 999) {
                        dao.deleteByEvent(eventId)
                    } else {
                        val uniqueIds = trackEntities.map { it.uniqueId }
                        dao.deleteByEventExcept(eventId, uniqueIds)
                    }
                    dao.insertAll(trackEntities)
                    dbHelper.setTransactionSuccessful()
                } finally {
                    dbHelper.endTransaction()
                }
            } else {
                dao.deleteByEvent(eventId)
            }
        }

        // TrackTranslation
        trackTranslationDao.let { dao ->
            val entities = this.trackTranslations?.map {
                it.transform()
            }
            // Track translations sync the same way as tracks, keyed by uniqueId.
            if (!entities.isNullOrEmpty()) {
                val dbHelper = DatabaseProvider.getDatabase()

                dbHelper.beginTransaction()
                try {
                    if (entities.size > 999) {
                        dao.deleteByEvent(eventId)
                    } else {
                        val uniqueIds = entities.map { it.uniqueId }
                        dao.deleteByEventExcept(eventId, uniqueIds)
                    }
                    dao.insertAll(entities)
                    dbHelper.setTransactionSuccessful()
                } finally {
                    dbHelper.endTransaction()
                }
            } else {
                dao.deleteByEvent(eventId)
            }
        }

        // Session
        sessionDao.let { dao ->
            val agendaResponses = this.agendas
            // Worked example: a session whose agenda matches the agenda response with index 2, and
            // whose track matches a track entity with index 5, is transformed with 2 and 5. An
            // unmatched or null agenda gives 0, and a null track gives 0 without searching. The
            // agenda index comes from the raw AgendaResponse; the track index comes from the
            // transformed track entity.
            val entities = this.sessions?.map { sessionResponse ->
                sessionResponse.transform(
                    eventId,
                    agendaResponses?.find { it.id == sessionResponse.agenda }?.index ?: 0,
                    sessionResponse.track?.let { trackId ->
                        trackEntities?.find { track -> track.id == trackId }?.index
                    } ?: 0
                )
            }
            if (!entities.isNullOrEmpty()) {
                val dbHelper = DatabaseProvider.getDatabase()

                dbHelper.beginTransaction()
                try {
                    if (entities.size > 999) {
                        dao.deleteByEvent(eventId)
                    } else {
                        val uniqueIds = entities.map { it.uniqueId }
                        dao.deleteByEventExcept(eventId, uniqueIds)
                    }
                    dao.insertAll(entities)
                    dbHelper.setTransactionSuccessful()
                } finally {
                    dbHelper.endTransaction()
                }
            } else {
                dao.deleteByEvent(eventId)
            }
        }

        // SessionTranslation
        sessionTranslationDao.let { dao ->
            val entities = this.sessionTranslations?.map { it.transform() }
            // Session translations follow the same sync; a null list goes to deleteByEvent for the
            // event.
            if (!entities.isNullOrEmpty()) {
                val dbHelper = DatabaseProvider.getDatabase()

                dbHelper.beginTransaction()
                try {
                    if (entities.size > 999) {
                        dao.deleteByEvent(eventId)
                    } else {
                        val uniqueIds = entities.map { it.uniqueId }
                        dao.deleteByEventExcept(eventId, uniqueIds)
                    }
                    dao.insertAll(entities)
                    dbHelper.setTransactionSuccessful()
                } finally {
                    dbHelper.endTransaction()
                }
            } else {
                dao.deleteByEvent(eventId)
            }
        }

        // SessionVenue
        sessionVenueDao.let { dao ->
            val entities = (this.sessionVenues?.map { it.transform() })?.distinctBy { it.id }
            // distinctBy keeps the first entity for each id, so [v1, v1, v2] becomes [v1, v2]
            // before the uniqueIds are collected and the rows are inserted.
            if (!entities.isNullOrEmpty()) {
                val dbHelper = DatabaseProvider.getDatabase()

                dbHelper.beginTransaction()
                try {
                    if (entities.size > 999) {
                        dao.deleteByEvent(eventId)
                    } else {
                        val uniqueIds = entities.map { entity -> entity.uniqueId }
                        dao.deleteByEventExcept(eventId, uniqueIds)
                    }
                    dao.insertAll(entities)
                    dbHelper.setTransactionSuccessful()
                } finally {
                    dbHelper.endTransaction()
                }
            } else {
                dao.deleteByEvent(eventId)
            }
        }

        // SessionVenueTranslation
        this.sessionVenueTranslations?.map { it.transform() }?.run {
            // These rows are only inserted here, with no delete first; a null list skips the step.
            database2.sessionVenueTranslationDao().insertAll(this)
        }

        // SessionSpeaker
        sessionSpeakerDao.let { dao ->
            val entities = this.sessionSpeakers?.map { it.transform() }
            // Session speaker links sync by uniqueId, like the blocks above.
            if (!entities.isNullOrEmpty()) {
                val dbHelper = DatabaseProvider.getDatabase()

                dbHelper.beginTransaction()
                try {
                    if (entities.size > 999) {
                        dao.deleteByEvent(eventId)
                    } else {
                        val uniqueIds = entities.map { it.uniqueId }
                        dao.deleteByEventExcept(eventId, uniqueIds)
                    }
                    dao.insertAll(entities)
                    dbHelper.setTransactionSuccessful()
                } finally {
                    dbHelper.endTransaction()
                }
            } else {
                dao.deleteByEvent(eventId)
            }
        }

        // SessionVenueTranslation
        database.sessionVenueTranslationDao().replaceAll(this.sessionVenueTranslations)

        // Speaker
        database.speakerDao().let { dao ->
            val entities = this.speakers?.map { it.transform() }
            // Speakers from the speakers list sync by uniqueId; a null or empty list goes to
            // deleteByEvent.
            if (!entities.isNullOrEmpty()) {
                val dbHelper = DatabaseProvider.getDatabase()

                dbHelper.beginTransaction()
                try {
                    if (entities.size > 999) {
                        dao.deleteByEvent(eventId)
                    } else {
                        val uniqueIds = entities.map { it.uniqueId }
                        dao.deleteByEventExcept(eventId, uniqueIds)
                    }
                    dao.insertAll(entities)
                    dbHelper.setTransactionSuccessful()
                } finally {
                    dbHelper.endTransaction()
                }
            } else {
                dao.deleteByEvent(eventId)
            }
        }

        // UserProfile
        database.userProfileDao().replaceAll(this.userProfiles)

        // UserProfileTranslation
        database.userProfileTranslationDao().replaceAll(this.userProfileTranslations)

        // EventSocialHandle
        this.eventSocialHandle?.run {
            // A null eventSocialHandle deletes the event's stored handle instead.
            database.eventSocialHandleDao().insert(this.transform())
        } ?: database.eventSocialHandleDao().deleteByEvent(eventId)

        // Venue and VenueTranslation
        val venues = this.venues
        val venueTranslations = this.venueTranslations
        val venueImages = this.venueImages
        database.venueDao().run {
            val database3 = DatabaseProvider.getDatabase()
            // Only the first venue is stored. It is paired with the eventResourceId of the first
            // venue image, whichever venue that image belongs to. For example, venues [V1, V2]
            // with images [I1] store V1 with I1's id. With no image, transform gets null.
            val entity = venues?.firstOrNull()?.let { venue ->
                val imageResourceId = venueImages?.firstOrNull()?.eventResourceId
                venue.transform(imageResourceId)
            }
            if (entity == null) {
                // With no venue, only the venue row is deleted; venue translations are left as
                // they are.
                database3.venueDao().deleteByEvent(eventId)
            } else {
                database3.venueDao().insert(entity)
                // A null translation list leaves VenueTranslation untouched for this venue.
                if (venueTranslations != null) {
                    val translations = venueTranslations.map {
                        it.transform()
                    }
                    database3.venueTranslationDao().run {
                        val venueId = entity.id
                        val translationIds = translations.map { it.id }
                        // The statement is built for translationIds and bound in order: parameter
                        // 1 is the venue id, and the ids follow from 2 upward. For ids t1 and t2
                        // it binds venueId at 1, t1 at 2 and t2 at 3.
                        val deletionStatement =
                            SqlStatements.buildInClauseStatement(
                                translationIds,
                                SqlStatements.compileQuery(this.database, "DELETE from VenueTranslation where venue = ? and id not in ("),
                                ")",
                                this.database
                            )
                        deletionStatement.bindString(1, venueId)
                        repeat(translationIds.size) { index ->
                            deletionStatement.bindString(index + 2, translationIds[index])
                        }

                        // Only the delete runs inside this transaction; the insertAll below runs
                        // after it commits.
                        run {
                            this.database.beginTransaction()
                            try {
                                deletionStatement.executeUpdateDelete()
                                this.database.setTransactionSuccessful()
                            } finally {
                                this.database.endTransaction()
                                // Closing in finally releases the statement whether
                                // executeUpdateDelete succeeds or throws.
                                deletionStatement.close()
                            }
                        }
                    }
                    // The translations are inserted through a DAO from database3 after the delete
                    // has committed.
                    database3.venueTranslationDao().insertAll(translations)
                }
            }
        }

        // EventLanguage
        database.eventLanguageDao().let { dao ->
            val entities = this.eventLanguages?.map { it.transform() }
            // Event languages sync by uniqueId; a null or empty list goes to deleteByEvent.
            if (!entities.isNullOrEmpty()) {
                val dbHelper = DatabaseProvider.getDatabase()

                dbHelper.beginTransaction()
                try {
                    if (entities.size > 999) {
                        dao.deleteByEvent(eventId)
                    } else {
                        val uniqueIds = entities.map { it.uniqueId }
                        dao.deleteByEventExcept(eventId, uniqueIds)
                    }
                    dao.insertAll(entities)
                    dbHelper.setTransactionSuccessful()
                } finally {
                    dbHelper.endTransaction()
                }
            } else {
                dao.deleteByEvent(eventId)
            }
        }

        // PortalLanguage
        database.portalLanguageDao().replaceAll(this.portalLanguages)

        // Hotel
        database.hotelDao().let { dao ->
            val entities = this.hotels?.flatMap { hotel ->
                val mediaResourceId =
                    this.hotelImages?.filter { it.hotel == hotel.id }?.firstOrNull()?.eventResourceId
                // Each hotel takes the eventResourceId of the first image whose hotel field equals
                // its id, or null if none matches. For images [x for h2, y for h1, z for h1],
                // hotel h1 gets y's id. Each hotel yields a one-element list, so flatMap gives one
                // entity per hotel.
                listOf(hotel.transform(mediaResourceId))
            }
            if (!entities.isNullOrEmpty()) {
                val dbHelper = DatabaseProvider.getDatabase()

                dbHelper.beginTransaction()
                try {
                    if (entities.size > 999) {
                        dao.deleteByEvent(eventId)
                    } else {
                        val uniqueIds = entities.map { it.uniqueId }
                        dao.deleteByEventExcept(eventId, uniqueIds)
                    }
                    dao.insertAll(entities)
                    dbHelper.setTransactionSuccessful()
                } finally {
                    dbHelper.endTransaction()
                }
            } else {
                dao.deleteByEvent(eventId)
            }
        }

        // HotelTranslation
        this.hotelTranslations?.map { it.transform() }?.let {
            // Hotel translations are only inserted: nothing is deleted first, and a null list is
            // skipped.
            database.hotelTranslationDao().insertAll(it)
        }

        // SponsorshipSetting
        this.sponsorshipSetting?.transform()?.let {
            // When sponsorshipSetting is null, or its transform returns null, the stored setting
            // for the event is deleted.
            database.sponsorshipSettingDao().insert(it)
        } ?: database.sponsorshipSettingDao().deleteByEvent(eventId)

        // SponsorshipType
        database.sponsorshipTypeDao().replaceAllForEvent(
            this.sponsorshipTypes?.map { it.transform() },
            eventId
        )
        // SponsorshipTypeTranslation
        database.sponsorshipTypeTranslationDao().replaceAll(this.sponsorshipTypeTranslations)

        // SponsorshipPerk
        database.sponsorshipPerkDao().replaceAllForEvent(
            this.sponsorshipPerks?.map { it.transform() },
            eventId
        )
        // SponsorshipPerkTranslation
        database.sponsorshipPerkTranslationDao().replaceAll(this.sponsorshipPerkTranslations)

        // Sponsor
        database.sponsorDao().let { dao ->
            val entities = this.sponsors?.map { it.transform() }
            // Sponsors sync by uniqueId in one transaction. The sponsor translation, link and link
            // translation tables after this block use replaceAll instead.
            if (!entities.isNullOrEmpty()) {
                val dbHelper = DatabaseProvider.getDatabase()

                dbHelper.beginTransaction()
                try {
                    if (entities.size > 999) {
                        dao.deleteByEvent(eventId)
                    } else {
                        val uniqueIds = entities.map { it.uniqueId }
                        dao.deleteByEventExcept(eventId, uniqueIds)
                    }
                    dao.insertAll(entities)
                    dbHelper.setTransactionSuccessful()
                } finally {
                    dbHelper.endTransaction()
                }
            } else {
                dao.deleteByEvent(eventId)
            }
        }
        // SponsorTranslation
        database.sponsorTranslationDao().replaceAll(this.sponsorTranslations)

        // SponsorshipLink
        database.sponsorshipLinkDao().replaceAll(this.sponsorshipLinks)

        // SponsorshipLinkTranslation
        database.sponsorshipLinkTranslationDao().replaceAll(this.sponsorshipLinkTranslations)

        // Webinar
        val webinarEntity = this.webinar?.transform()
        // A null webinar removes the event's stored webinar row; otherwise the transformed row is
        // inserted.
        if (webinarEntity == null) {
            database.webinarDao().deleteByEvent(eventId)
        } else {
            database.webinarDao().insert(webinarEntity)
        }
    }

    // Holds one response shared across the process. It stays null until instance is assigned and
    // goes back to null after clearInstance.
    companion object {
        private var _instance: EventDetailsResponse? = null

        /**
         * Reads through instance, so it throws when nothing has been assigned.
         */
        val eventId: String
            get() = instance.event.id

        fun clearInstance() {
            _instance = null
        }

        var instance: EventDetailsResponse
            get() {
                // Throws NullPointerException when no instance has been set; callers that cannot
                // be sure of this use instanceOrNull.
                return _instance!!
            }
            set(details) {
                _instance = details
            }

        val instanceOrNull: EventDetailsResponse?
            get() = _instance

        /**
         * Like eventId, this goes through instance and throws when nothing has been assigned.
         */
        val portalId: String
            get() = instance.portal.id

        /**
         * Unlike the member primaryKey, this one joins the event id with portal.id rather than
         * event.portal.
         */
        val primaryKey: String
            get() = StringHelper.concat(instance.event.id, instance.portal.id)
    }

}
