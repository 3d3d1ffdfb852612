package unnamed

/** The reactions panel of a room: told once a reaction of its list is sent (DispatchClickListener 11). */
interface ReactionListener : AdapterCallback {
    fun onReactionSent()
}
