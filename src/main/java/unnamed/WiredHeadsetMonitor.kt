package unnamed

/** Holds what a wired headset's plugging in or out is reported to. */
class WiredHeadsetMonitor(val onConnectionChanged: (Boolean) -> Unit)
