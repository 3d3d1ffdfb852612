package unnamed

import android.content.Context
import android.os.Bundle
import android.os.ResultReceiver
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.databinding.DataBindingUtil

import com.zoho.backstage.R

class OtpValidatorFragment : ScreenTrackingFragment() {

    override val screenTitle: String = "OTP VALIDATOR"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppPreferences.setSigninOpen(false)
        // Null when the view was not inflated through data binding; then no model or keyboard
        // setup happens.
        val binding: LoginOtpValidatorFragmentBinding? = DataBindingUtil.getBinding(view)
        binding?.also { b ->
            val resultReceiver: ResultReceiver? = requireArguments().getParcelable("login_extra_result_receiver")
            // The request ID is a required argument; a missing "extra_id" throws here.
            val requestID = requireArguments().getString("extra_id")!!
            val cancelOnBackPress = requireArguments().getBoolean("extra_cancel_on_back_press", false)
            val isVisitorLogin = requireArguments().getBoolean("continueAsVisitor", false)
            val infoJson = requireArguments().getString("extra_response")?.let { parseJsonOrNull(it) }
            val infoObj = requireArguments().getString("extra_response")?.let { parseJsonOrNull(it) }
            b.model = OtpViewModel(view.context, isCancelable = cancelOnBackPress, requestID = requestID, infoObj,
                resultReceiver = resultReceiver,
                isVisitor = isVisitorLogin, onCancel = { showCancelConfirmation() }, onSubmit = {
                    if (resultReceiver != null) {
                        // A non-null argument is a changed email: the result carries it as the new
                        // ID, asks for sign-in options and reports EMAIL_SUCCESS. Otherwise the
                        // original ID goes back with the password step.
                        val hasChangedEmail = it != null
                        val loginState = if (hasChangedEmail) LoginState.SIGN_IN_OPTIONS else LoginState.PASSWORD
                        val bundle = Bundle().also {b ->
                            b.putSerializable(LOGIN_EXTRA_STATE, loginState)
                            b.putString("extra_id", it ?: requestID)
                        }
                        resultReceiver.send(if (hasChangedEmail) EMAIL_SUCCESS else OTP_SUCCESS, bundle)
                    }
                }, onVerificationFailed = {
                    if (resultReceiver != null) {
                        // True means the account is locked; any other failure reports OTP_FAILED.
                        if (it) {
                            resultReceiver.send(ACCOUNT_LOCKED, null)
                        } else {
                            resultReceiver.send(OTP_FAILED, null)
                        }
                    }
                })
            b.otp.apply {
                requestFocus()
                val inputMethodManager = (context.getSystemService(Context.INPUT_METHOD_SERVICE)) as InputMethodManager
                try {
                    // Any failure here, including the method not existing, is swallowed and the
                    // keyboard simply isn't shown.
                    val method = InputMethodManager::class.java.getMethod(
                        "showSoftInputUnchecked",
                        Int::class.javaPrimitiveType,
                        ResultReceiver::class.java
                    )
                    method.isAccessible = true
                    method.invoke(inputMethodManager, 0, null)
                } catch (e: Exception) {
                    // ignore
                }
            }
        }
    }

    fun showCancelConfirmation() {
        Analytics.logEvent("OTP_VALIDATOR", "CANCEL LOGIN", null)
        // Yes ends the sign-in through the activity; No only closes the dialog and stays on this
        // screen.
        AlertDialogBuilder(requireActivity()).setMessage(R.string.login_cancel_confirmation)
            .setPositiveButton(R.string.yes) { _, _ ->
                activity?.accountSignInCancelled(false)
            }.setNegativeButton(R.string.no) { d, _ ->
                d.dismiss()
            }.show()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        return LoginOtpValidatorFragmentBinding.inflate(inflater, container, false).root
    }
}
