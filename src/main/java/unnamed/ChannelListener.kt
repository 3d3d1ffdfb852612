package unnamed

/** Receives the events of a ChannelManager's channel: each message it brings and its closure. */
class ChannelListener(private val manager: ChannelManager) {
    suspend fun onMessage(message: MessageData) {
        manager.channelFlow.emit(message)
    }

    /** A closure the app did not ask for lets the conference reconnect. */
    fun onClosed(reason: String, partialClosure: Boolean) {
        manager.roomRepository.onCommunicationChannelClosed2(reason, manager.manualClosure, partialClosure)
    }
}
