package unnamed

/**
 * How a page opened in a custom tab (a ticket checkout) ended, as its redirect back to the app
 * (com.zoho.backstage://?status=...) says: success (with the order's email, if given), failure, or
 * cancelled.
 */
sealed class CustomTabResult {
    class Success(@JvmField val orderByEmail: String) : CustomTabResult()

    object Failure : CustomTabResult()

    object Cancelled : CustomTabResult()
}

object CustomTabResults {
    @JvmField
    val failure: CustomTabResult = CustomTabResult.Failure

    @JvmField
    val cancelled: CustomTabResult = CustomTabResult.Cancelled
}
