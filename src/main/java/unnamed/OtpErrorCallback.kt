package unnamed

/**
 * Handles an error of the OTP validation (or of the ticket confirmation). A message the error body
 * names is shown under the code field; any other error shows a toast and reports the failure.
 */
class OtpErrorCallback(
	private val ticketHolder: OtpViewModel,
	private val isEmail: Boolean
) : Function1<Throwable, Unit> {

	override fun invoke(error: Throwable) {
		if (!OtpViewModel.handleValidationError(ticketHolder, error, isEmail)) {
			ticketHolder.onVerificationFailed.invoke(false)
		}
	}
}
