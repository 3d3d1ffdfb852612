package unnamed

/** Told how the local member's publish ends when it fails on the way (the Plan-B publisher's listener). */
interface PublishListener {
    fun onFailure(failure: ConferenceError)
}
