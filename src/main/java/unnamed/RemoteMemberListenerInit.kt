package unnamed

/** Gives a new remote [member] the session's remote-member listener; runs on the main thread, where its callbacks come. */
fun RemoteMemberListenerInit(output: VideoRoomSessionManager, member: RemoteMember) {
    member.listener = output.remoteMemberListener
}
