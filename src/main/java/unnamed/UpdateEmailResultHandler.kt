/*
 * Handles the Retrofit response of an email update as a callback. It logs a success event, then
 * branches on the X-ZE-SITE-SESSIONID header. Without the header, the response body is handed to
 * an OTP fragment that takes over the screen. With it, the session id is passed to the callback
 * and the receiver, stored in the database and saved to preferences. The view model's context must
 * resolve to an AppCompatActivity.
 */
package unnamed

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zoho.backstage.R
import com.zoho.backstage.room.entities.loginSession.SessionIdEntity
import okhttp3.ResponseBody
import retrofit2.Response

class UpdateEmailResultHandler(
    val isSelf: Boolean,
    val pprfViewEmailFragment: LoginUpdateEmailViewModel,
    val emailId: String
) : (Response<ResponseBody>) -> Unit {

    override fun invoke(apiResponse: Response<ResponseBody>) {
        val c = pprfViewEmailFragment.resultReceiver
        // Logged on every invocation, before either branch, with isSelf as the text true or false.
        Analytics.logEvent(
            "UPDATE EMAIL",
            "SUCCESS",
            mapOf(Pair("isSelf", isSelf.toString()))
        )
        val s1 = apiResponse.raw().headers.get("X-ZE-SITE-SESSIONID")

        if (s1 == null) {
            // The body can be read only once; when it is null, no fragment is shown and the
            // handler just returns.
            val body = apiResponse.body()?.string()
            if (body != null) {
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
                supportFragmentManager.beginTransaction().apply {
                    replace(
                        R.id.fragment_container,
                        otpValidatorFragment,
                        "tag_update_email_otp_enter_frag"
                    )
                    addToBackStack("tag_update_email_otp_enter_frag")
                    // Allowing state loss lets the commit run after the activity saved its state,
                    // but the transaction can then be lost on restore.
                    commitAllowingStateLoss()
                }
            }
            return
        }

        // With a header, the session id goes first to the fragment callback, then to the receiver
        // with code 110011, then to the database (the device registers for pushes with it), then to
        // preferences.
        pprfViewEmailFragment.onEmailUpdated.invoke(s1)
        c.send(110011, Bundle().apply {
            putString("login_result_key", s1)
        })
        val sessionIdEntity = SessionIdEntity(pprfViewEmailFragment.portalId, pprfViewEmailFragment.eventId, s1)

        DatabaseProvider.getDatabase().sessionIdDao().insert(sessionIdEntity)
        registerForPushes(pprfViewEmailFragment.context)

        AppPreferenceStore.saveSessionWithDefaults(s1, 4, emailId, null)
    }
}
