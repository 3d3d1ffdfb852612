package unnamed

/**
 * A screen that can switch from its loading state to its content.
 */
interface ScreenController {
    fun showDefaultScreen()
}
