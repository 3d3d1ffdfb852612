package unnamed

/** The size of the screen being shared and its orientation (a Configuration.ORIENTATION_ value). */
data class ScreenSize(val width: Int, val height: Int, val orientation: Int)
