package unnamed

import com.zoho.backstage.model.onAir.DirectChatsResponse
import com.zoho.backstage.model.onAir.NetworkTables
import com.zoho.backstage.model.web.channel.ChatChannel
import com.zoho.backstage.model.web.channel.ChatData
import com.zoho.backstage.room.entities.onair.JoinSessionDetailsResponse
import io.reactivex.Completable
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.CallbackCompletableObserver
import io.reactivex.internal.operators.completable.CompletablePeek
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
/* Not in the build yet: the classes of the other selectors (leads, portal switch, login, profile, the join screens).
import android.content.Context
import android.os.Bundle
import android.os.ResultReceiver
import android.view.inputmethod.InputMethodManager
import com.zoho.backstage.activity.SessionJoinActivity
import com.zoho.backstage.activity.UnifiedSessionJoinActivity
import com.zoho.backstage.myLeads.screens.createCameraPreviewView
import com.zoho.backstage.myLeads.screens.handleDeleteResult
import com.zoho.backstage.myLeads.utils.DataFieldInt
import com.zoho.backstage.myLeads.utils.DataFieldString
import com.zoho.backstage.myLeads.utils.invokeItemChecked
import com.zoho.backstage.myLeads.utils.listItemStringState
import com.zoho.backstage.room.entities.loginSession.SessionIdEntity
import com.zoho.backstage.room.entities.userDeails.userProfile.UserProfileEntity
*/

/**
 * Routes invoke() to one of several bodies by selector. The types of first, second, third and arg
 * depend on the selector, and a mismatch throws ClassCastException at the cast.
 */
class DispatchLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val selector: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? =
        when (selector) {
            /* Not in the build yet: selectors 0, 1, 3 to 6, 9, 10 and the default (the leads, portal switch, login, profile and join screen steps).
            // Selectors 0 and 1 expect arg to be a Boolean.
            0 -> listItemStringState(
                first as (Any?, Any?) -> Any?,
                second as DataFieldString,
                third as ActionHandler,
                arg as Boolean,
            )

            1 -> invokeItemChecked(
                first as (Any?, Any?) -> Any?,
                second as DataFieldInt,
                third as ActionHandler,
                arg as Boolean,
            )

            */
            2 -> {
                val data = first as ChatData
                val channel = second as ChatChannel
                val messageListener = third as ChatMessageListener?
                val onConnect = arg as SessionIdEvent
                // With no connection, this returns Completable.complete() and builds no request.
                if (isNetworkConnected(null)) {
                    val accessToken = AppPreferenceStore.getSessionId()
                    // onConnect must be a SessionIdEvent. A null sessionId is sent as an
                    // empty string.
                    val sessionId = onConnect.sessionId ?: ""
                    val body = UiUtils.toJsonRequestBody(
                        buildJsonObject(
                            "joinChat" to buildJsonObject(
                                "channel" to data.wmsChatId,
                                "event" to data.eventId,
                                "sid" to sessionId,
                            ),
                        ),
                    )
                    val joinRequest = AppConfig.portalApi().joinChat(data.portalId, body, accessToken)
                        .subscribeOn(Schedulers.io())
                    /* Not in the build yet: ChatChannelAction (what follows a joined channel; an absent merged action whose kind 0 no file of the tree shows).
                    PeekCompletable(
                        joinRequest,
                        EmptyFunctions.emptyConsumer,
                        EmptyFunctions.emptyConsumer,
                        ChatChannelAction(channel, 0, messageListener),
                        EmptyFunctions.emptyAction,
                    )
                    */
                    joinRequest
                } else {
                    Completable.complete()
                }
            }

            /* Not in the build yet: selectors 3 to 6 (the portal switch, leads and login steps).
            3 -> {
                val w = first as PortalSwitcher
                val userId = second as String
                val serviceId = third as String
                val result = arg as HttpResult
                val response = result.raw
                // On a failed response, PortalSwitchAction runs on the main thread, then
                // UserEmailAction runs on io with the stored email.
                if (!response.isSuccessful) {
                    val mainThreadStep = ActionCompletable(1, PortalSwitchAction(w, 0))
                        .subscribeOn(MainSchedulers.mainThread())
                    val io = BackgroundSchedulers.io
                    val observed = mainThreadStep.observeOn(io)
                    // getString falls back to an empty string when the key is absent.
                    val email = AppContext.get()
                        .getSharedPreferences("UserDetails", 0)
                        .getString("email", "")!!
                    val chained = observed.andThen(
                        ActionCompletable(1, UserEmailAction(true, email)).subscribeOn(io),
                    )
                    CompletableSingle(ErrorFilterCompletable(chained, 0, ErrorFilter(0)), ValueSupplier(23), 2)
                } else {
                    val sessionId = response.headers.get("X-ZE-SITE-SESSIONID")
                    // A missing header yields an error result, and nothing is stored.
                    if (sessionId == null) {
                        AsyncResult.error(SessionException("Session ID missing when switching portal"))
                    } else {
                        // The session id is saved before switchPortal runs, so it stays stored
                        // even if the switch throws.
                        val sessionContactModel = SessionIdEntity(userId, serviceId, sessionId)
                        BackstageDatabaseProvider.instance().sessionIdDao().insert(sessionContactModel)
                        w.switchPortal(w.account, serviceId, userId)
                    }
                }
            }

            4 -> createCameraPreviewView(
                first as ScanLeadsHolder,
                second as (Any?) -> Any?,
                third as ScanLeadsOptions,
                arg as Context,
            )

            5 -> handleDeleteResult(
                first as (Any?) -> Any?,
                second as Context,
                third as ViewLeadState,
                arg as Boolean,
            )

            6 -> {
                // Selector 6 hides the keyboard, sends the login result, then finishes the host
                // activity.
                val cw = first as OtpLayoutBinding
                val receiver = second as ResultReceiver?
                val screen = third as OtpScreen
                val s = arg as String
                val view = cw.otp
                val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)

                val base = Bundle()
                base.putString("login_result_key", s)

                // The receiver must be non-null here. Listeners must match both code 110011 and
                // "login_result_key".
                receiver!!.send(110011, base)
                // Nothing is finished when no host activity is attached.
                screen.getHostActivity()?.finish()
                Unit
            }

            */
            7 -> {
                val portalId = first as String
                val eventId = second as String
                val handler = third as DirectChatDao
                val response = arg as DirectChatsResponse
                val body = buildJsonObject(
                    "chatInfo" to buildJsonObject(
                        "event" to eventId,
                        "sid" to AppPreferenceStore.getSid(),
                    ),
                )
                val request = AppConfig.portalApi().joinAllChats(
                    portalId,
                    UiUtils.toJsonRequestBody(body),
                    AppPreferenceStore.getSessionId(),
                )
                // The chatInfo request is subscribed to without waiting. handler.insertAll below
                // runs regardless of its outcome, which nothing reads (its subscribe-time step is
                // not in the first commit: nothing runs there).
                CompletablePeek(
                    request,
                    Functions.emptyConsumer(),
                    Functions.emptyConsumer(),
                    Functions.EMPTY_ACTION,
                    Functions.EMPTY_ACTION,
                    Functions.EMPTY_ACTION, Functions.EMPTY_ACTION,
                ).subscribe(CallbackCompletableObserver(Functions.emptyConsumer(), Functions.EMPTY_ACTION))
                handler.insertAll(response.directChats)
                Unit
            }

            8 -> {
                val serviceId = first as String
                val assetDetails = second as NetworkTables
                val sessionDetails = third as JoinSessionDetailsResponse
                // The payload is only type-checked: any other type throws, and its contents are
                // unused.
                arg as ResponseBody
                // The member is checked in at the table; the check-in's location is not used here.
                OnAirApiCalls.updateNetworkTableMember(serviceId, assetDetails.id, sessionDetails.id, OnAirResponseHandler(27))
                Unit
            }

            /* Not in the build yet: selectors 9, 10 and the default (the profile and join screen steps).
            9 -> {
                val serviceVariables = first as ProfileScreenModel
                val developerProfile = second as UserProfileEntity
                // The message must be non-null when this selector runs.
                val message = third as UploadPart?
                val userId = arg as String
                AppConfig.portalApi().updateUserProfile(
                    serviceVariables.portalId,
                    developerProfile.id,
                    serviceVariables.eventId,
                    message!!,
                    userId,
                )
            }

            // Selector 10 and the default branch differ only in the activity type and the
            // runnable's selector, 3 versus 6.
            10 -> {
                val activity = first as SessionJoinActivity
                val s = second as String
                val r = third as SessionCallback
                val x = arg as SocketPayload
                activity.runOnUiThread(
                    SessionJoinRunnable(x, s, activity, r, 3),
                )
                Unit
            }

            else -> {
                // Any selector outside 0–10 lands here and requires a UnifiedSessionJoinActivity.
                val activity = first as UnifiedSessionJoinActivity
                val s = second as String
                val r = third as SessionCallback
                val x = arg as SocketPayload
                activity.runOnUiThread(
                    SessionJoinRunnable(x, s, activity, r, 6),
                )
                Unit
            }
            */
            else -> throw IllegalArgumentException("selector $selector is not in the build yet")
        }
}
