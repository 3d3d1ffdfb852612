/*
 * Handles the OTP validation response. A session id header means sign-in succeeded: the id is
 * stored, pushes are registered, the session is saved to preferences, and onLoginSuccess receives
 * the id. Otherwise the body is parsed, and an attendee object opens the update-email screen while
 * anything else shows an error toast. registerForPushes hands the current push token to
 * TokenRegistration on IoScope.
 */
package unnamed

import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.zoho.backstage.R
import com.zoho.backstage.room.entities.loginSession.SessionIdEntity
import android.util.Log
import okhttp3.ResponseBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.Response

class OtpValidationCallback(
	private val ticketHolder: OtpViewModel,
	private val isEmail: Boolean,
	private val sessionName: String?,
	private val sessionEmail: String?,
	private val otp: String
) : Function1<Response<ResponseBody>, Unit> {

	override fun invoke(response: Response<ResponseBody>) {
		// The header alone decides success; the body is never read on that path.
		val sessionId = response.headers().get("X-ZE-SITE-SESSIONID")
		if (sessionId != null) {
			Analytics.logEvent(
				"OTP_VALIDATOR",
				"SUCCESS",
				mapOf(Pair("isEmail", isEmail.toString()))
			)
			DatabaseProvider.getDatabase().sessionIdDao().insert(
				SessionIdEntity(
					eventId = ticketHolder.eventId,
					portalId = ticketHolder.portalId,
					sessionId = sessionId
				)
			)

			registerForPushes(ticketHolder.context)

			// Email logins save type 4 with the name; other logins save type 2 with the email.
			if (isEmail) {
				AppPreferences.saveSessionWithDefaults(
					sessionId,
					4,
					sessionName,
					null
				)
			} else {
				AppPreferences.saveSessionWithDefaults(
					sessionId,
					2,
					null,
					sessionEmail
				)
			}

			ticketHolder.onLoginSuccess.invoke(sessionId)
			return
		}

		val emptyBody = response.body()
		// string() consumes the body, so it can be read only once. A null at any step sends the
		// response to the malformed branch.
		val updateEmailData = emptyBody?.string()
		val json = updateEmailData?.let { UiUtils.parseJsonOrNull(it) }
		val attendee = json?.optJSONObject("attendee")

		if (emptyBody != null && updateEmailData != null && json != null && attendee != null) {
			Analytics.logEvent(
				"OTP_VALIDATOR",
				"UPDATE EMAIL",
				mapOf(Pair("isEmail", isEmail.toString()))
			)

			// getString throws JSONException when ticketId or emailId is missing, unlike the
			// optJSONObject check above.
			val ticketId = attendee.getString("ticketId")
			val email = attendee.getString("emailId")
			val context: Context = ticketHolder.context

			val fragment = UpdateEmailFragment()
			val bundle = Bundle()
			bundle.putString("extra_otp", otp)
			bundle.putString("extra_ticket_id", ticketId)
			bundle.putString("extra_email", email)
			bundle.putParcelable("login_extra_result_receiver", ticketHolder.resultReceiver)
			fragment.arguments = bundle

			val activity = UiUtils.findActivity(context) as AppCompatActivity
			val transaction = activity.supportFragmentManager.beginTransaction()
			transaction.replace(R.id.fragment_container, fragment, "tag_update_email_frag")
			transaction.addToBackStack(null)
			// Lets the swap run even after the activity has saved its state, though the change can
			// then be lost on restore.
			transaction.commitAllowingStateLoss()

		} else {
			Log.e("OtpValidationCallback", "OTP validate response is malformed")
			Analytics.logEvent(
				"OTP_VALIDATOR",
				"otp_response_error",
				mapOf(Pair("isEmail", isEmail.toString()))
			)
			showToastResId(R.string.something_went_wrong)
		}
	}
}

/**
 * After a sign-in, the device registers for pushes with the portal signed in to, with the push token
 * it holds (TokenRegistration, as for a new token); an app without a push set-up has none.
 */
fun registerForPushes(context: Context) {
	// Does nothing when no FirebaseApp is initialized. The token arrives asynchronously, and a
	// failed token task has no listener here, so nothing is registered then.
	if (FirebaseApp.getApps(context).isNotEmpty()) {
		FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
			@Suppress("UNCHECKED_CAST")
			IoScope.launch(block = TokenRegistration(token, null) as suspend CoroutineScope.() -> Unit)
		}
	}
}
