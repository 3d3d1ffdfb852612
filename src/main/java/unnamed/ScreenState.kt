package unnamed

/**
 * A page the event screen keeps track of, and whether it is the one shown.
 */
class ScreenState(@JvmField var active: Boolean = false) {
    fun isActive(): Boolean = active
}
