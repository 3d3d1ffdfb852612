package unnamed

/** The component of the local member's stream, registered while the member publishes. */
class LocalStreamComponent
