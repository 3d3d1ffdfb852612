package unnamed

import android.app.ProgressDialog
import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.ResultReceiver
import androidx.appcompat.app.AppCompatActivity

import com.zoho.backstage.R
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.zoho.backstage.model.loginSetting.EventLoginSetting
import com.zoho.backstage.model.loginSetting.VisitorButtonObj
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Locale
import io.reactivex.schedulers.Schedulers

/**
 * Login tile holding the observable state for login-id entry. Submitting an email opens the OTP
 * screen, and any other id is reported to the listener.
 */
class LoginIdViewModel(
    context: Context,
    initialLoginId: String?,
    val resultReceiver: ResultReceiver?,
    val listener: LoginListener?
) : BaseTile(context) {

    val loginLabel: String? = RoleUtils.getMessage("lbl.login")

    init {
        RoleUtils.getMessage("msg.sign.in.description")
        RoleUtils.getMessage("lbl.or")?.toRootUpperCase()
    }

    val visitorSigninButtons: List<VisitorButtonObj?>? =
        SiteDataHolder.getInstance().signinModalProps?.visitorSigninBtnsObj

    /**
     * Sent with the login request and passed to the OTP screen.
     */
    var continueAsVisitor = false

    val eventLoginSettings: EventLoginSetting? =
        SiteDataHolder.getInstance().eventLoginSetting

    init {
        RoleUtils.getMessage("msg.ticket.id.login.text")
    }

    /**
     * The ticket-id hint shows only when the event allows ticket-id login. Null settings fall back
     * to the mail hint.
     */
    val loginHintText = if (eventLoginSettings?.allowTicketIdLogin == true) {
        RoleUtils.getMessage("lbl.enter.email.or.ticket.id")
    } else {
        RoleUtils.getMessage("lbl.login.with.mail")
    }

    val showLoadingProgress = ObservableBoolean(true)

    /**
     * Falls back to the bundled string when no server label exists.
     */
    val sendQrCodeLabel = RoleUtils.getMessage("lbl.send.qr.code")
        ?: context.getString(R.string.scan_qr_code)

    val errorMessage = ObservableField<String>()
    val loginId = ObservableField<String>(initialLoginId)

    val isProgressVisible = ObservableBoolean(false)
    val isErrorVisible = ObservableBoolean(false)
    val sendQrVisibility = ObservableBoolean(false)
    val isTicketLoginVisible = ObservableBoolean()

    // Derived values, recomputed whenever the listed dependencies change
    val loginIdObservable = object : ObservableField<String>(loginId) {
        override fun get(): String? = loginId.get()?.trim()
    }

    val isInputEnabled = ObservableBoolean(true)

    val primaryColorStateList: ColorStateList =
        ColorStateList.valueOf(ThemeUtilsKt.getThemeColor(null, "primaryColor"))

    val loginIdValid = object : ObservableBoolean(loginId) {
        override fun get(): Boolean = !loginId.get().isNullOrBlank()
    }
    val errorHintString = object : ObservableBoolean(errorMessage) {
        override fun get(): Boolean = !errorMessage.get().isNullOrEmpty()
    }

    val eventSignInDescription: String? =
        RoleUtils.getMessage("msg.event.sign.in.description")

    val signInWithEmailLabel: String? = RoleUtils.getMessage("lbl.get.sign.in.email")

    val inTouchWithOrganizer: String? = RoleUtils.getMessage("msg.get.in.touch")

    val maybeLaterLabel: String? = RoleUtils.getMessage("lbl.continue.as.visitor")

    val bookTicketLabel: String? = RoleUtils.getMessage("lbl.book.a.ticket")

    val federatedSignInDescription: String? =
        RoleUtils.getMessage("msg.federated.sign.in")?.lowercase(Locale.ROOT)

    val backLabel = RoleUtils.getMessage("lbl.back")
        ?: context.getString(R.string.back)

    var isEmailValid: Boolean = false

    /**
     * Sets the "enter email" error whenever loginId becomes null or blank. A non-blank value does
     * not clear an earlier error here.
     */
    fun observeLoginId() {
        val callback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val loginIdInput = loginId.get()
                if (loginIdInput.isNullOrBlank()) {
                    val emailNotEnterError = RoleUtils.getMessage("msg.email.id.enter")
                    errorMessage.set(emailNotEnterError)
                }
            }
        }
        loginId.addOnPropertyChangedCallback(callback)
        // Tied to the view model's requests, so the watch ends along with them.
        disposables.add(io.reactivex.disposables.Disposables.fromAction { loginId.removeOnPropertyChangedCallback(callback) })
    }

    fun submitLoginId() {
        val loginIdInput = loginId.get()
        // Blank input stops here, before any dialog, analytics event or request.
        if (loginIdInput == null || loginIdInput.isBlank()) {
            val emailNotEnterError = RoleUtils.getMessage("msg.email.id.enter")
            errorMessage.set(emailNotEnterError)
            return
        }

        // The non-null assertion holds because of the check above.
        val isEmail = UiUtils.isValidEmail(loginId.get()!!)
        if (!isNetworkConnected(null)) {
            showToastResId(R.string.no_internet)
            return
        }
        Analytics.logEvent(
            "LOGIN ID ENTER",
            "DONE",
            hashMapOf("isEmail" to isEmail.toString())
        )
        val pDialog = ProgressDialog(context).apply {
            setMessage(context.getString(R.string.sending_otp))
            isIndeterminate = true
            setCancelable(false)
            setContentView(R.layout.progressbar)
        }

        val appContext = SiteDataHolder.getInstance().siteMeta?.data
        val loginApi = AppConfig.portalApi()
        // Empty ids on this tile fall back to the site metadata ids.
        val requestEventId = eventId.ifEmpty {
            appContext?.eventId ?: ""
        }
        val requestPortalId = portalId.ifEmpty {
            appContext?.portalId ?: ""
        }
        // Exactly one of email and contactNumber is non-null, chosen by isEmail. Both are trimmed.
        val email = loginId.takeIf { isEmail }?.let { it.get()!!.trim() }
        val contactNumber = loginId.takeIf { !isEmail }?.let { it.get()!!.trim() }

        val loginApiCall = LoginRequests.buildLoginId(
            loginApi,
            requestPortalId,
            requestEventId,
            email,
            contactNumber,
            isEmail,
            continueAsVisitor,
            32
        )

        // The non-cancelable dialog shows on subscribe and is dismissed after either success or
        // error.
        val authObs = loginApiCall
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                pDialog.show()
            }
            .doAfterTerminate {
                pDialog.dismiss()
            }

        val loginSubscription =
            authObs.subscribe({ response ->
                if (isEmail) {
                    navigateToOtp(response.toString())
                } else {
                    listener?.onAuthSuccess(response)
                }
            }, { error ->
                if (isEmail) {
                    errorMessage.set(error.message)
                } else {
                    listener?.onAuthFailure(error)
                }
            })
        disposables.add(loginSubscription)
    }

    /**
     * Expects loginId to be non-null. Passes the trimmed id, visitor flag, response and result
     * receiver to the OTP screen.
     */
    fun navigateToOtp(responseString: String) {
        val enterOtpFragment = OtpValidatorFragment().apply {
            arguments = Bundle().apply {
                putString(
                    "extra_id",
                    loginId.get()!!.trim()
                )
                putBoolean("continueAsVisitor", continueAsVisitor)
                putString("extra_response", responseString)
                putParcelable("login_extra_result_receiver", resultReceiver)
            }
        }

        // The cast throws if the context does not resolve to an AppCompatActivity.
        val activity = UiUtils.findActivity(context) as AppCompatActivity
        // Added on top and put on the back stack, so Back returns to this tile. The commit is
        // allowed after state save, but it may then be lost on restore.
        activity.supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.enter_from_right,
                R.anim.exit_to_left,
                R.anim.enter_from_left,
                R.anim.exit_to_right
            )
            .add(R.id.fragment_container, enterOtpFragment, "tag_otp_enter_frag")
            .addToBackStack("tag_otp_enter_frag")
            .commitAllowingStateLoss()
    }
}
