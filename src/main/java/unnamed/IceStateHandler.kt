package unnamed

/** Picks the ICE server type to fall back to after an ICE failure. */
object IceStateHandler {
    /** After a failure with all servers, members move to the relay servers when the session has one; otherwise the type stays. */
    fun handle(failedType: IceServerType, initConnectionEvent: InitConnectionEvent, update: (IceServerType) -> Unit) {
        if (failedType == IceServerType.ALL && (initConnectionEvent.turns != null || initConnectionEvent.udp != null || initConnectionEvent.tcp != null)) {
            update(IceServerType.RELAY)
        }
    }
}
