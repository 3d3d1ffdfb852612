package unnamed

import android.app.ProgressDialog
import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.ResultReceiver
import androidx.appcompat.app.AppCompatActivity

import com.zoho.backstage.R
import com.zoho.backstage.model.loginSetting.EventLoginSetting
import java.util.Locale
import io.reactivex.schedulers.Schedulers

/**
 * Login tile holding the observable state for login-id entry. Submitting an email opens the OTP
 * screen, and any other id is reported to the listener.
 */
internal class LoginFragment(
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

    val showLoadingProgress = ObservableString(true)

    /**
     * Falls back to the bundled string when no server label exists.
     */
    val sendQrCodeLabel = RoleUtils.getMessage("lbl.send.qr.code")
        ?: context.getString(R.string.scan_qr_code)

    val errorMessage = ObservableString()
    val loginId = ObservableString(initialLoginId)

    val isProgressVisible = ObservableString(false)
    val isErrorVisible = ObservableString(false)
    val sendQrVisibility = ObservableString(false)
    val isTicketLoginVisible = ObservableString()

    // Derived values, recomputed whenever the listed dependencies change
    val loginIdObservable = DerivedObservable(loginId, arrayOf<ObservableDependency>(loginId), 1)

    val isInputEnabled = ObservableString(true)

    val primaryColorStateList: ColorStateList =
        ColorStateList.valueOf(ThemeUtils.getThemeColor(null, "primaryColor"))

    val loginIdValid = DerivedObservable(loginId, arrayOf<ObservableDependency>(loginId), 2)
    val errorHintString =
        DerivedObservable(errorMessage, arrayOf<ObservableDependency>(errorMessage), 3)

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
    override fun observeLoginId() {
        val obs = ComposeFlowUtils.asChannelFlow(loginId)
        val dispos = ComposeFlowUtils.subscribeWithHandler(obs) {
            val loginIdInput = loginId.value
            if (loginIdInput.isNullOrBlank()) {
                val emailNotEnterError = RoleUtils.getMessage("msg.email.id.enter")
                errorMessage.value = emailNotEnterError
            }
        }
        // Tied to owner so the subscription is disposed along with it.
        DisposableManager.add(owner, dispos)
    }

    fun submitLoginId() {
        val loginIdInput = loginId.value
        // Blank input stops here, before any dialog, analytics event or request.
        if (loginIdInput == null || loginIdInput.isBlank()) {
            val emailNotEnterError = RoleUtils.getMessage("msg.email.id.enter")
            errorMessage.value = emailNotEnterError
            return
        }

        // The non-null assertion holds because of the check above.
        val isEmail = UiUtils.isValidEmail(loginId.value!!)
        if (!isNetworkConnected(null)) {
            showToastResId(R.string.no_internet)
        }
        AnalyticsTracker.trackEvent(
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

        val appContext = SiteDataHolder.getInstance().siteMeta.data
        val loginApi = AppConfig.portalApi()
        // Empty ids on this tile fall back to the site metadata ids.
        val requestEventId = eventId.ifEmpty {
            appContext.eventId
        }
        val requestPortalId = portalId.ifEmpty {
            appContext.portalId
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
        val authObs = ComposeFlowUtils.toChannelFlow(loginApiCall)
            .subscribeOn(Schedulers.io())
            .observeOn(DefaultScheduler.mainThread())
            .doOnSubscribe {
                pDialog.show()
            }
            .doAfterTerminate {
                pDialog.dismiss()
            }

        val loginSubscription =
            ComposeFlowUtils.asReplayFlow(authObs).subscribe({ response ->
                if (isEmail) {
                    navigateToOtp(response.toString())
                } else {
                    listener?.onAuthSuccess(response)
                }
            }, { error ->
                if (isEmail) {
                    listener?.onAuthFailure(error)
                } else {
                    errorMessage.value = error.message
                }
            })
        DisposableManager.add(owner, loginSubscription)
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
                    loginId.value!!.trim()
                )
                putBoolean("continueAsVisitor", continueAsVisitor)
                putString("extra_response", responseString)
                putParcelable("login_extra_result_receiver", resultReceiver)
            }
        }

        // The cast throws if the context does not resolve to an AppCompatActivity.
        val activity = UiUtils.getActivity(context) as AppCompatActivity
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
