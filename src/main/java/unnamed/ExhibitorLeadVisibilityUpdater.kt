// SuspendLambda and Result's raw value are internal to the Kotlin library; this decompiled
// coroutine body extends and reads them as the compiler's own output does.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import com.zoho.backstage.model.web.expo.ExpoMetaResponse
import com.zoho.backstage.room.entities.userDeails.UserDetailsEntity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Looks up the user details stored under eventId followed by domain, then fetches expo metadata
 * for that user's exhibitor. It stores the lead flag and the selected form field ids for the event
 * and reports the flag through callback. A missing user or exhibitor id returns without calling
 * callback. A failed fetch or failed response handling reports false.
 */
class ExhibitorLeadVisibilityUpdater(
    val eventId: String,
    val domain: String,
    val callback: Function1<Boolean, Any?>,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Holds the looked-up entity across the fetch's suspension, so the resumed run can check its
     * licence.
     */
    var userEntity: UserDetailsEntity? = null
    var label: Int = 0
    var scope: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val updater = ExhibitorLeadVisibilityUpdater(eventId, domain, callback, completion as Continuation<Any?>)
        updater.scope = value
        return updater
    }

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope as CoroutineScope, completion as Continuation<*>) as ExhibitorLeadVisibilityUpdater)
            .invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(value: Result<Any?>): Any? {
        // On a resume this holds the fetch's result; on the first run it is replaced by the
        // fetch's direct return value.
        var response: Any? = value.value
        val suspended = COROUTINE_SUSPENDED
        val state = label
        val unit = Unit
        var isLeadEnabled = true
        val entity: UserDetailsEntity?
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Resume path: the entity saved before suspending is restored, and a failed fetch
            // reports false.
            entity = userEntity
            try {
                value.getOrThrow()
            } catch (e: Exception) {
                callback.invoke(false)
                return unit
            }
        } else {
            value.getOrThrow()
            val dao = DatabaseProvider.getDatabase().userDetailsDao()
            // The key joins the two strings with no separator; for example, eventId 12 and domain
            // ab give 12ab.
            entity = dao.getUserDetailsById(eventId + domain)
            if (entity == null) {
                return unit
            }
            val exhibitorId = entity.exhibitorId ?: return unit
            try {
                val api = AppConfig.portalApi()
                val sessionId = AppPreferenceStore.getSessionId()
                // The entity and label are stored before the call starts, so that a suspended
                // fetch resumes in the label-1 branch with the entity available.
                userEntity = entity
                label = 1
                response = (suspend { api.getExpoMeta(domain, eventId, exhibitorId, sessionId) }).startCoroutineUninterceptedOrReturn(this)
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
            // Leads count as enabled only when the response enables lead visibility and the entity
            // is a licensed exhibitor, and the flag is stored either way.
            if (!expoMetaResponse.isLeadVisibilityEnabled || entity == null || !entity.isLicensedExhibitor) {
                isLeadEnabled = false
            }
            AppPreferences.setLeadShown(eventId, isLeadEnabled)
            val selectedTicketFormFieldIds = expoMetaResponse.selectedTicketFormFieldIds
            // Field ids are stored only when present; a null list stores nothing.
            if (selectedTicketFormFieldIds != null) {
                AppPreferences.setSelectedTicketFormFieldIds(eventId, selectedTicketFormFieldIds)
            }
            callback.invoke(isLeadEnabled)
            return unit
        } catch (e: Exception) {
        }
        callback.invoke(false)
        return unit
    }
}
