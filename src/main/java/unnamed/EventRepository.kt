package unnamed

import android.content.Context
import com.zoho.backstage.model.userDetails.LOGIN_OBSERVABLE
import com.zoho.backstage.model.userDetails.UserDetailsResponse
import com.zoho.backstage.room.entities.userDeails.UserDetailsEntity
import com.zoho.backstage.room.entities.userDeails.attendee.AttendeeEntity
import com.zoho.backstage.room.entities.userDeails.userProfile.UserProfileEntity
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * The signed-in user's details for the open event (public/self), kept in the UserDetails table,
 * and the move of a site session to another portal.
 */
object EventRepository {

    /**
     * Fetches the user's details for the event and stores them under the event and portal ids
     * ("E1" and "P1" give the key "E1P1"), in place of a row stored before; the stored entity is
     * also kept in UserDetailsEntity.instance.
     */
    @JvmStatic
    fun fetchUserDetails(
        context: Context?,
        eventId: String,
        portalId: String,
        forceRefresh: Boolean,
        notify: Boolean,
        flags: Int
    ): Observable<UserDetailsResponse> =
        AppConfig.portalApi().getSelfUserDetails(System.currentTimeMillis(), eventId, portalId, AppPreferences.sessionId)
            .subscribeOn(Schedulers.io())
            .doOnSuccess { response -> store(eventId, portalId, response, notify) }
            .toObservable()

    @JvmStatic
    fun store(eventId: String, portalId: String, response: UserDetailsResponse, notify: Boolean) {
        val user = response.users.firstOrNull() ?: return
        val entity = UserDetailsEntity(
            id = eventId + portalId,
            userId = user.id,
            email = user.email,
            language = user.language ?: "",
            isEventMember = user.isEventMember,
            isPortalOwner = user.isPortalOwner,
            isSponsor = user.isSponsor,
            userProfileId = user.userProfile,
            exhibitorId = user.exhibitorId,
            isSpeaker = user.isSpeaker,
            isBoothMember = user.isBoothMember,
            isTeamMember = user.isTeamMember,
            isBoothBuyer = user.isBoothBuyer,
            isPurchaser = user.isPurchaser,
            isLicensedExhibitor = user.isLicensedExhibitor
        )
        // The user's own profile from the same answer, when none is stored yet: the drawer reads
        // it beside the details (UserDetailsDao.observeUserDetails), and the profile fetch then
        // fills it in (MultiActionLambda2 case 0).
        val profiles = DatabaseProvider.getDatabase().userProfileDao()
        if (profiles.getUserProfileById(user.userProfile) == null) {
            profiles.insert(UserProfileEntity(id = user.userProfile, avatar = user.avatar, portal = portalId, name = user.name,
                lastName = user.lastName, company = user.company, designation = user.designation,
                linkedin = user.linkedin, description = user.description))
        }
        // The user's attendee records of the event; the event screen's attendee status reads them.
        response.attendees?.forEach { a -> DatabaseProvider.getDatabase().attendeeDao().insert(AttendeeEntity(id = a.id, ticketId = a.ticketId, event = eventId)) }
        DatabaseProvider.getDatabase().userDetailsDao().upsert(entity)
        UserDetailsEntity.instance = entity
        if (notify) {
            LOGIN_OBSERVABLE.onNext(true)
        }
    }

    /**
     * Profile changes are sent as they are made, so there is never one left to sync.
     */
    @JvmStatic
    fun syncProfile(): Completable? = null

    /**
     * Moves the site session to portalId (siteUserSwitchSession) and answers with the new session
     * id, which replaces the stored one.
     */
    @JvmStatic
    fun switchPortal(oldPortalId: String, eventId: String, portalId: String): Single<String> =
        AppConfig.portalApi().switchSiteUserSession(portalId, oldPortalId, AppPreferences.sessionId)
            .subscribeOn(Schedulers.io())
            .map { response ->
                val sessionId = response.headers().get("X-ZE-SITE-SESSIONID")
                    ?: throw IllegalStateException("no session id in the switch answer")
                AppPreferenceStore.saveSession(sessionId, AppPreferenceStore.getEmail(), AppPreferenceStore.getTicketId())
                DatabaseProvider.getDatabase().sessionIdDao().let { SessionIdDao.upsertSession(it, sessionId, eventId, portalId) }
                sessionId
            }
}
