package unnamed

/** Settings of the feedback module. */
object FeedbackModule {
    /** Whether feedback may be sent without a sender account (the spinner's anonymous entry). */
    @JvmField
    var allowAnonymous = true

    /** Whether the spinner ends with an entry that opens the account chooser. */
    @JvmField
    var showAccountChooser = true

    /** Whether that entry picks a Google account on the device (request 502). */
    @JvmField
    var emailIdFetchingEnabled = true
}
