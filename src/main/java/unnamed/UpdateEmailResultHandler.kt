package unnamed

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zoho.backstage.R
import com.zoho.backstage.room.entities.loginSession.SessionIdEntity
import okhttp3.ResponseBody

/**
 * Handles a successful email update. The success event is logged before the response is inspected,
 * so it is recorded on every path.
 */
class UpdateEmailResultHandler(
    val isSelf: Boolean,
    val pprfViewEmailFragment: ProfileEmailFragment,
    val emailId: String
) : (ApiResponse<ResponseBody>) -> Unit {

    override fun invoke(apiResponse: ApiResponse<ResponseBody>) {
        val c = pprfViewEmailFragment.resultReceiver
        Analytics.logEvent(
            "UPDATE EMAIL",
            "SUCCESS",
            MapLookup.of(Pair("isSelf", isSelf.toString()))
        )
        val s1 = apiResponse.rawResponse.headers.get("X-ZE-SITE-SESSIONID")

        // With no session-id header, the raw body goes to the OTP screen. If the body is also
        // null, nothing is shown.
        if (s1 == null) {
            val body = apiResponse.body?.string()
            if (body != null) {
                // The OTP screen gets the email, the raw body and the same result receiver. The
                // cancel-on-back-press flag is set to true.
                val otpValidatorFragment = OtpValidatorFragment().apply {
                    arguments = Bundle().apply {
                        putString("extra_id", emailId)
                        putString("extra_response", body)
                        putBoolean("extra_cancel_on_back_press", true)
                        putParcelable("login_extra_result_receiver", c)
                    }
                }
                val findActivity =
                    UiUtils.findActivity(pprfViewEmailFragment.context) as AppCompatActivity
                val supportFragmentManager =
                    findActivity.supportFragmentManager
                il(
                    supportFragmentManager
                ).apply {
                    i(
                        R.id.fragment_container,
                        otpValidatorFragment,
                        "tag_update_email_otp_enter_frag"
                    )
                    c("tag_update_email_otp_enter_frag")
                    e(true)
                }
            }
            return
        }

        // With a header, the session id goes first to the fragment callback, then to the receiver
        // with code 110011, then to the database, then to preferences.
        pprfViewEmailFragment.onSessionId.invoke(s1)
        c.send(110011, Bundle().apply {
            putString("login_result_key", s1)
        })
        val sessionIdEntity = SessionIdEntity(pprfViewEmailFragment.eventId, pprfViewEmailFragment.portalId, s1)

        DatabaseProvider.getDatabase().sessionIdDao().insert(sessionIdEntity)

        AppPreferences2.saveSessionWithDefaults(s1, 4, emailId, null)
    }
}
