package unnamed

/** Source of the SDP observers of a connection's peer connections. */
class SdpObserverFactory
