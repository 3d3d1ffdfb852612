package unnamed

/** The component of a running conference: the session and the holder its other components register in. */
class ZohoConferenceComponent(val conference: ConferenceSession) {
    val componentHolder = ComponentHolder(TagUtil.tagOf(conference) + "-" + System.identityHashCode(conference))
}
