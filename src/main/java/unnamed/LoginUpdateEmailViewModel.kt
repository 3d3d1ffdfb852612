package unnamed

import android.app.ProgressDialog
import android.content.Context
import android.os.ResultReceiver
import androidx.databinding.ObservableField
import com.zoho.backstage.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException

/**
 * The step of the sign-in screen that takes a ticket over: the code was for a ticket (ticketId)
 * held under currentEmail, and the user gives the address the ticket moves to
 * (ticketSelfReassign). The session that gives ends the sign-in through onEmailUpdated.
 */
class LoginUpdateEmailViewModel(
    context: Context,
    val currentEmail: String,
    val ticketId: String,
    val otp: String,
    val resultReceiver: ResultReceiver,
    val onEmailUpdated: (String) -> Unit
) : BaseTile(context) {

    val email = ObservableField(currentEmail)
    val errorMessage = ObservableField<String>()

    fun updateEmail() {
        val newEmail = email.get()?.trim()
        if (newEmail.isNullOrEmpty() || !UiUtils.isValidEmail(newEmail)) {
            errorMessage.set(RoleUtils.getMessage("msg.email.id.enter") ?: context.getString(R.string.email_invalid_msg))
            return
        }
        if (!isNetworkConnected(null)) {
            showToastResId(R.string.no_internet)
            return
        }
        Analytics.logEvent("UPDATE EMAIL", "DONE", null)
        val dialog = ProgressDialog(context).apply {
            setMessage(context.getString(R.string.update_email))
            isIndeterminate = true
            setCancelable(false)
        }
        val request = AppConfig.portalApi().reassignTicket(portalId, eventId, otp, ticketId, true, newEmail)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { dialog.show() }
            .doFinally { dialog.dismiss() }
            .subscribe({ response ->
                if (!response.isSuccessful) {
                    errorMessage.set(response.errorBody()?.string()?.let { UiUtils.parseJsonOrNull(it)?.optString("message") }
                        ?: context.getString(R.string.something_went_wrong))
                    return@subscribe
                }
                UpdateEmailResultHandler(true, this, newEmail).invoke(response)
            }, { error ->
                val message = (error as? HttpException)?.let { UiUtils.readResponseBody(it) }
                    ?.let { UiUtils.parseJsonOrNull(it)?.optString("message") }
                errorMessage.set(message ?: context.getString(R.string.something_went_wrong))
            })
        disposables.add(request)
    }
}
