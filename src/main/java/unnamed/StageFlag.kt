package unnamed

/**
 * Whether a poll result is shown on the session room's stage (embedded in the room) rather than as
 * a dialog.
 */
class StageFlag {
    var isStage: Boolean = false
}
