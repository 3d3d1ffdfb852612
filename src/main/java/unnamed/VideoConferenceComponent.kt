package unnamed

/** The component of a conference's video room, registered while the video room runs. */
class VideoConferenceComponent
