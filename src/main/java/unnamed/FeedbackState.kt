package unnamed

/** The feedback draft kept in the "feed_state" preference while the screen is away. */
class FeedbackState(
    val feedbackMessage: String,
    val userMails: ArrayList<String>,
    val guestMails: ArrayList<String>,
    val selectedMailIndex: Int,
    val isLogsEnabled: Boolean,
    val isDiagnosticsEnabled: Boolean,
    val attachments: ArrayList<AttachmentItem>
)
