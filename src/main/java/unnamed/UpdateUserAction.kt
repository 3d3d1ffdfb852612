package unnamed

/** The user's answer to an in-app update, reported by the update module (sendUserAction). */
enum class UpdateUserAction {
    REMIND_LATER_CLICKED
}
