package unnamed

/**
 * Kind 0, on the direct chat's UI thread: its messages are now those of OnAirCache.eventSessions;
 * the list, the send progress and the empty state follow.
 */
class ParticipantChatTask(private val fragment: ParticipantChatFragment, private val kind: Int) : Runnable {
    override fun run() {
        val binding = fragment.baseBinding
        fragment.messages.clear()
        fragment.messages.addAll(OnAirCache.eventSessions)
        fragment.chatListAdapter.notifyDataSetChanged()
        binding.appointmentChatList.scrollToPosition(fragment.messages.size - 1)
        binding.fragmentParticipantChatSendMsgPb.hide()
        binding.onAirChatEmptyLayout.state?.signals?.set(fragment.messages.isEmpty())
        binding.onAirChatEmptyLayout.invalidateAll()
    }
}
