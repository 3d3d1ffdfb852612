package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.zoho.backstage.R
import com.zoho.backstage.activity.EventActivity
import com.zoho.backstage.login.LoginActivity
import com.zoho.backstage.model.EventData
import com.zoho.backstage.model.userDetails.LOGIN_OBSERVABLE
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import retrofit2.HttpException

/**
 * The site user's sign-in: whether a site session is held, the sign-in screen, sign-out, and what
 * an expired session means for a request that failed.
 */
object AuthManager {

    /**
     * The event screen, told when the sign-in state changes.
     */
    @JvmField
    var listener: EventActivity? = null

    @JvmStatic
    fun isLoggedIn(): Boolean = AppPreferences.sessionId.isNotEmpty()

    /**
     * Opens the sign-in screen (LoginActivity) and answers with the new site session id, or fails
     * with NetworkError("User Cancelled") when the user leaves it. email and ticketId prefill the
     * screen.
     */
    @JvmStatic
    fun login(context: Context, email: String?, ticketId: String?, flags: Int): Single<String> = Single.create { emitter ->
        val receiver = LoginResultReceiver { result ->
            when (result) {
                is LoginResult.Success -> emitter.onSuccess(result.accessToken)
                is LoginResult.Failure -> emitter.tryOnError(result.error)
            }
        }
        val intent = Intent(context, LoginActivity::class.java)
        intent.putExtra("login_extra_result_receiver", receiver)
        if (email != null) intent.putExtra("extra_email", email)
        if (ticketId != null) intent.putExtra("extra_ticket_id", ticketId)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * Ends the site session on the server (a failure there still signs out here) and forgets it,
     * with the event's stored SessionId row and the portal's push registration, so the next sign-in
     * stores its own session and registers the device with it.
     */
    @JvmStatic
    fun signOut(): Completable {
        val sessionId = AppPreferences.sessionId
        val eventData = EventData.getInstance()
        val request = if (sessionId.isEmpty() || eventData.eventId.isEmpty()) {
            Completable.complete()
        } else {
            AppConfig.portalApi().deleteSiteUserSession(eventData.portalId, eventData.eventId, sessionId).onErrorComplete()
        }
        return request.subscribeOn(Schedulers.io()).doOnComplete {
            DatabaseProvider.getDatabase().sessionIdDao().deleteByEvent(eventData.eventId)
            DatabaseProvider.getDatabase().notificationRegistererDao().deleteByPortal(eventData.portalId)
            clearSession()
        }
    }

    /**
     * Forgets the site session and tells whoever follows the sign-in state.
     */
    @JvmStatic
    fun clearSession() {
        AppPreferenceStore.saveSession("", null, null)
        LOGIN_OBSERVABLE.onNext(false)
    }

    /**
     * An expired site session (HTTP 401 while signed in) is handled here: the session is dropped
     * and the user told to sign in again. Other errors are left to the caller.
     */
    @JvmStatic
    fun handlesError(activity: Activity?, error: Throwable): Boolean {
        if (error is HttpException && error.code() == 401 && isLoggedIn()) {
            clearSession()
            showToastResId(R.string.session_expired)
            listener?.updateLoginStatus(false)
            return true
        }
        return false
    }

    /**
     * The site session id travels with every page and request of the event sites.
     */
    @JvmStatic
    fun isSessionFeatureEnabled(): Boolean = true

    /**
     * A signed-in user's live-events id: the anonymous user the server keeps for the site
     * session, fetched with the session (ApiRequestAction's case 0) and stored with the portal's
     * SessionId row (ActionFunction's case 0); the live-events connection then starts again as
     * that user (IndexedRunnable's kind 0).
     */
    @JvmStatic
    fun fetchAnonUserId(): Completable {
        val eventData = EventData.getInstance()
        if (!isLoggedIn() || eventData.eventId.isEmpty()) {
            return Completable.complete()
        }
        return Single.just(AppPreferences.sessionId)
            .flatMap { ApiRequestAction(eventData.eventId, eventData.portalId, 0).invoke(it) as Single<*> }
            .map { ActionFunction(eventData.portalId, 0).invoke(it) }
            .ignoreElement()
            .andThen(Completable.fromAction(IndexedRunnable(0)))
            .subscribeOn(Schedulers.io())
    }

    /**
     * Gives a visitor of the open event an anonymous user id, once; true when one was newly
     * stored, so the page is loaded again with it.
     */
    @JvmStatic
    fun fetchSession(context: Context): Single<Boolean> {
        val eventData = EventData.getInstance()
        if (isLoggedIn() || AppPreferences.anonUserId.isNotEmpty() || eventData.eventId.isEmpty()) {
            return Single.just(false)
        }
        return AppConfig.portalApi().createAnonymousUser(eventData.eventId, eventData.portalId, "")
            .map { body ->
                val anonUserId = JSONObject(body.string()).optString("id")
                if (anonUserId.isNotEmpty()) AppPreferenceStore.setAnonUserId(anonUserId)
                anonUserId.isNotEmpty()
            }
            .onErrorReturnItem(false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
