package unnamed

/** Registers a media channel's controller, with the media session it runs in, in the conference's components. */
class ControllerSession(val provider: ServiceProvider, val controller: ConferenceController)
