package unnamed

/**
 * Kind 23, on the direct chat's UI thread: a request failed; its message is shown and the send
 * progress hidden.
 */
class UiTask(private val message: String, private val kind: Int, private val fragment: ParticipantChatFragment) : Runnable {
    override fun run() {
        fragment.baseBinding.fragmentParticipantChatSendMsgPb.hide()
        showToast(message)
    }
}
