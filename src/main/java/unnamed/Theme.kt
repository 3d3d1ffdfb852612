package unnamed

import com.zoho.backstage.R

/**
 * Theme colours the screens read by name.
 */
object Theme {
    /**
     * The white of the theme (toolbar titles on dark screens).
     */
    val primaryWhiteColor: Int
        get() = ThemeUtilsKt.resolveColor(R.color.white)
}
