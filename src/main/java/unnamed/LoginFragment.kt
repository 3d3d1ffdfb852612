package unnamed

import android.os.Bundle
import android.os.ResultReceiver
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.zoho.backstage.login.LoginActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

/**
 * The first step of the sign-in screen: the email address or ticket id. An email goes on to the
 * one-time code (LoginIdViewModel.navigateToOtp); a ticket id gets its code mailed to the ticket's
 * address and goes on the same way; a visitor is signed in at once.
 */
class LoginFragment : ScreenTrackingFragment(), LoginListener {

    var model: LoginIdViewModel? = null

    override fun getScreenName(): String = "LOGIN ID ENTER"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return LoginIdEnterFragmentBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = DataBindingUtil.getBinding<LoginIdEnterFragmentBinding>(view) ?: return
        val resultReceiver = arguments?.getParcelable<ResultReceiver>("login_extra_result_receiver")
        val tile = LoginIdViewModel(view.context, arguments?.getString("extra_email"), resultReceiver, this)
        model = tile
        binding.setModel(tile)
        tile.observeLoginId()
        binding.submitButton.setOnClickListener { tile.submitLoginId() }
        binding.visitorButton.setOnClickListener { continueAsVisitor(tile) }
    }

    /**
     * With an address entered, the visitor signs in with its code like anyone; with none, the
     * visitor session is given at once.
     */
    fun continueAsVisitor(tile: LoginIdViewModel) {
        tile.continueAsVisitor = true
        Analytics.logEvent("LOGIN ID ENTER", "CONTINUE AS VISITOR", null)
        if (!tile.loginId.get().isNullOrBlank()) {
            tile.submitLoginId()
            return
        }
        val siteMeta = SiteDataHolder.getInstance().siteMeta?.data
        val eventId = tile.eventId.ifEmpty { siteMeta?.eventId ?: "" }
        val portalId = tile.portalId.ifEmpty { siteMeta?.portalId ?: "" }
        val request = LoginRequests.buildLoginId(AppConfig.portalApi(), portalId, eventId, null, null, false, true, 32)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response -> onAuthSuccess(response) }, { error -> onAuthFailure(error) })
        tile.disposables.add(request)
    }

    override fun onAuthSuccess(response: Any?) {
        val json = UiUtils.parseJsonOrNull(response?.toString() ?: "") ?: JSONObject()
        val sessionId = json.optString("sessionId")
        if (sessionId.isNotEmpty()) {
            // A visitor: the session is the sign-in.
            AppPreferenceStore.saveSession(sessionId, null, null)
            (activity as? LoginActivity)?.onLoginSuccess(sessionId)
            return
        }
        // A ticket id: its code went to the ticket's address, which the code screen shows.
        model?.navigateToOtp(json.toString())
    }

    override fun onAuthFailure(error: Throwable) {
        val message = (error as? retrofit2.HttpException)?.let { UiUtils.readResponseBody(it) }
            ?.let { UiUtils.parseJsonOrNull(it)?.optString("message", null) }
        model?.errorMessage?.set(message ?: error.message)
    }

    override fun onStart() {
        super.onStart()
        model?.onStart()
    }

    override fun onStop() {
        model?.onStop()
        super.onStop()
    }
}
