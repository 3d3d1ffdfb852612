package unnamed

/**
 * A member of the room's audio bridge, as the join screens and the session callbacks hold it:
 * its user and stream ids and the report of its audio state. AudioBridgeMember implements it.
 */
interface AudioMemberListener {

    /**
     * Stores the member's user id and stream id; both must be positive.
     */
    fun setIds(userId: Long, streamId: Long)

    /**
     * Reports the member's current audio state to its state listener.
     */
    fun notifyAudioState()
}
