package unnamed

import android.graphics.Typeface
import io.reactivex.Single

/**
 * The typeface of a custom form font variant (0 regular, 1 bold, 2 italic, 3 bold italic), for the
 * form renderer's font provider. The styled variants come from FontVariantRegistry; regular, which
 * has no source there, is the default typeface.
 */
object EventQueryRunner {
    @JvmStatic
    fun query(variant: Int): Single<Typeface> {
        return FontVariantRegistry.observeVariant(variant)?.singleOrError() ?: Single.just(Typeface.DEFAULT)
    }
}
