package unnamed

/** The component of a conference's audio bridge, registered while the audio bridge runs. */
class AudioConferenceComponent
