/*
 * Shows the one-time-code step of sign-in. onCreateView inflates the binding layout. onViewCreated
 * reads the launch arguments, builds an OtpViewModel with cancel, success and failure callbacks,
 * and wires the buttons and code field to it. The model is kept in otpModel so onStart and onStop
 * can pass the lifecycle on, and those calls do nothing until onViewCreated has set it. Success
 * and locked-account failure are handed to the hosting LoginActivity, and only when the activity
 * is one.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.os.ResultReceiver
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil

import com.zoho.backstage.R
import com.zoho.backstage.login.LoginActivity

class OtpValidatorFragment : ScreenTrackingFragment() {

    val screenTitle: String = "OTP VALIDATOR"

    var otpModel: OtpViewModel? = null

    override fun getScreenName(): String = screenTitle

    override fun onStart() {
        super.onStart()
        otpModel?.onStart()
    }

    override fun onStop() {
        otpModel?.onStop()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppPreferences.setSigninOpen(false)
        // getBinding finds the binding that inflate attached to this view in onCreateView; if the
        // view carries no binding, nothing below runs and otpModel stays null.
        val binding: LoginOtpValidatorFragmentBinding? = DataBindingUtil.getBinding(view)
        binding?.also { b ->
            val resultReceiver: ResultReceiver? = requireArguments().getParcelable("login_extra_result_receiver")
            // The non-null assertion throws if the arguments lack "extra_id", so whoever opens
            // this screen must always supply it.
            val requestID = requireArguments().getString("extra_id")!!
            val cancelOnBackPress = requireArguments().getBoolean("extra_cancel_on_back_press", false)
            val isVisitorLogin = requireArguments().getBoolean("continueAsVisitor", false)
            // With no "extra_response" argument, infoObj is null and parsing is skipped.
            val infoObj = requireArguments().getString("extra_response")?.let { UiUtils.parseJsonOrNull(it) }
            val model = OtpViewModel(view.context, cancelOnBackPress, requestID, infoObj,
                resultReceiver, isVisitorLogin, { showCancelConfirmation() }, { sessionId ->
                    // The code gave a session: the sign-in screen reports it and closes.
                    (activity as? LoginActivity)?.onLoginSuccess(sessionId)
                    Unit
                }, { accountLocked ->
                    // A locked account cannot try again, so the sign-in ends; any other failure
                    // stays on this screen with its message.
                    if (accountLocked) {
                        (activity as? LoginActivity)?.accountSignInCancelled(false)
                    }
                    Unit
                })
            b.setModel(model)
            otpModel = model
            // Clicking validate only asks the model to check the code; the outcome comes back
            // through the success or failure callback above.
            b.validateButton.setOnClickListener { model.validateOtp() }
            b.backButton.setOnClickListener { model.onCancel.invoke() }
            b.otp.apply {
                requestFocus()
                val inputMethodManager = (context.getSystemService(Context.INPUT_METHOD_SERVICE)) as InputMethodManager
                try {
                    // Looks up showSoftInputUnchecked on InputMethodManager by reflection and
                    // calls it with flag 0 and no receiver to raise the keyboard for the focused
                    // field; any exception, such as the method not being found, is swallowed, so
                    // the screen still works without the keyboard.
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
        // The cancel is logged before the dialog appears, so it is recorded even when the user
        // answers "No", which only dismisses the dialog.
        Analytics.logEvent("OTP_VALIDATOR", "CANCEL LOGIN", null)
        AlertDialog.Builder(requireActivity()).setMessage(R.string.login_cancel_confirmation)
            .setPositiveButton(R.string.yes) { _, _ ->
                (activity as? LoginActivity)?.accountSignInCancelled(false)
            }.setNegativeButton(R.string.no) { d, _ ->
                d.dismiss()
            }.show()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return LoginOtpValidatorFragmentBinding.inflate(inflater, container, false).root
    }
}
