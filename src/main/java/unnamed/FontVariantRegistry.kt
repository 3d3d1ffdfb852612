package unnamed

import android.graphics.Typeface
import io.reactivex.Observable

/**
 * The typefaces of the app's font variants (0 regular, 1 bold, 2 italic, 3 bold italic), in the
 * site's font family when the site names one. Regular needs no typeface of its own, so it has no
 * source.
 */
object FontVariantRegistry {
    @JvmStatic
    fun observeVariant(code: Int?): Observable<Typeface>? {
        val style = when (code) {
            1 -> Typeface.BOLD
            2 -> Typeface.ITALIC
            3 -> Typeface.BOLD_ITALIC
            else -> return null
        }
        return Observable.fromCallable {
            val family = SiteDataHolder.getInstance().fonts?.primaryFont
            if (family.isNullOrEmpty()) Typeface.defaultFromStyle(style) else Typeface.create(family, style)
        }
    }
}
