package unnamed

import com.zoho.backstage.model.web.expo.ExpoMetaResponse
import com.zoho.backstage.room.entities.userDeails.UserDetailsEntity

class ExhibitorLeadVisibilityUpdater(
    val eventId: String,
    val domain: String,
    val callback: SingleArgFunction,
    completion: CoroutineContinuation?,
) : CoroutineLambda(2, completion), TwoArgFunction {
    var userEntity: UserDetailsEntity? = null
    var label: Int = 0
    var scope: Any? = null

    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        val updater = ExhibitorLeadVisibilityUpdater(eventId, domain, callback, completion)
        updater.scope = value
        return updater
    }

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope as LaunchScope, completion as CoroutineContinuation) as ExhibitorLeadVisibilityUpdater)
            .invokeSuspend(Unit)

    /**
     * Invokes the callback with whether leads are shown for this event. Without a stored user or
     * exhibitor id it returns without invoking the callback at all.
     */
    override fun invokeSuspend(value: Any?): Any? {
        var response: Any? = value
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        val state = label
        val unit = Unit
        var isLeadEnabled = true
        val entity: UserDetailsEntity?
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            entity = userEntity
            try {
                // A failed getExpoMeta result arrives here on resume and is answered with false.
                ResultChecks.throwOnFailure(response)
            } catch (e: Exception) {
                callback.invoke(false)
                return unit
            }
        } else {
            ResultChecks.throwOnFailure(response)
            val dao = DatabaseProvider.getDatabase().userDetailsDao()
            // Rows are keyed by eventId and domain joined directly, for example "12" + "a.com"
            // gives "12a.com".
            entity = dao.getUserDetailsById(eventId + domain)
            if (entity == null) {
                return unit
            }
            val exhibitorId = entity.exhibitorId ?: return unit
            try {
                val api = AppConfig.portalApi()
                val sessionId = AppPreferences.getSessionId()
                // The entity is kept in a field so the licensed check below still has it after the
                // call suspends.
                userEntity = entity
                label = 1
                response = api.getExpoMeta(domain, eventId, exhibitorId, sessionId, this)
                if (response === suspended) {
                    return suspended
                }
            } catch (e: Exception) {
                callback.invoke(false)
                return unit
            }
        }
        try {
            val expoMetaResponse = response as ExpoMetaResponse
            // Leads are enabled only when the response allows lead visibility and the stored user
            // is a licensed exhibitor; any other combination gives false.
            if (!expoMetaResponse.isLeadVisibilityEnabled || entity == null || !entity.isLicensedExhibitor) {
                isLeadEnabled = false
            }
            // The flag is stored before the callback runs, so readers of the preference see the
            // same value the callback gets.
            AppPreferences.setLeadShown(eventId, isLeadEnabled)
            val selectedTicketFormFieldIds = expoMetaResponse.selectedTicketFormFieldIds
            if (selectedTicketFormFieldIds != null) {
                // A null id list leaves any previously stored list in place.
                AppPreferences.setSelectedTicketFormFieldIds(eventId, selectedTicketFormFieldIds)
            }
            callback.invoke(isLeadEnabled)
            return unit
        } catch (e: Exception) {
        }
        // Reached when handling the response throws, for example when it is not an
        // ExpoMetaResponse.
        callback.invoke(false)
        return unit
    }
}
