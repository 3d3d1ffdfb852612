/*
 * Shows the update-email screen of the sign-in flow, inflated through data binding. onViewCreated
 * reads the current email, ticket id, OTP and result receiver from the arguments, then binds a
 * view model to the layout and wires the submit button to its update call. The view model's
 * callback passes a session id on to the host, but only if that host is a LoginActivity. Last, it
 * focuses the email field and tries to open the keyboard through an InputMethodManager method
 * looked up by reflection.
 */
package unnamed

import android.os.Bundle
import android.os.ResultReceiver
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import com.zoho.backstage.login.LoginActivity
import java.lang.reflect.Method

class UpdateEmailFragment : ScreenTrackingFragment() {

    val title = "UPDATE EMAIL"

    override fun getScreenName(): String = title

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return LoginUpdateEmailFragmentBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getBinding finds a binding only because onCreateView inflated through the generated
        // binding class, and the !! throws otherwise.
        val binding = DataBindingUtil.getBinding<LoginUpdateEmailFragmentBinding>(view)!!
        // All four arguments are required, so a missing bundle or any missing value throws at a !!
        // here or below.
        val currentEmail = arguments!!.getString("extra_email")
        val operationId = arguments!!.getString("extra_ticket_id")
        val otp = arguments!!.getString("extra_otp")
        val resultReceiver = arguments!!.getParcelable<ResultReceiver>("login_extra_result_receiver")
        val context = view.context
        val loginUpdateEmailViewModel = LoginUpdateEmailViewModel(
            context,
            currentEmail!!,
            operationId!!,
            otp!!,
            resultReceiver!!,
            { sessionId ->
                // The ticket is the user's now, and its session is the sign-in.
                (activity as? LoginActivity)?.onLoginSuccess(sessionId)
                // When the host is not a LoginActivity, the safe cast gives null and the sign-in
                // call is skipped.
                Unit
            }
        )
        binding.setModel(loginUpdateEmailViewModel)
        binding.submitButton.setOnClickListener { loginUpdateEmailViewModel.updateEmail() }
        val emailInput = binding.emailInput
        emailInput.requestFocus()
        val manager = emailInput.context.getSystemService("input_method") as InputMethodManager
        try {
            val method: Method = InputMethodManager::class.java.getMethod(
                "showSoftInputUnchecked",
                Int::class.javaPrimitiveType,
                ResultReceiver::class.java
            )
            method.isAccessible = true
            method.invoke(manager, 0, null)
        } catch (e: Exception) {
            // the keyboard simply stays hidden if the hidden method can't be called
        }
    }
}
