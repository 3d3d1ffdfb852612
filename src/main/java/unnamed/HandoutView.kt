package unnamed

import com.zoho.backstage.model.onAir.Documents

/**
 * The handouts screen as its rows see it: a row tapped downloads its document.
 */
interface HandoutView {
    fun downloadDocument(documents: Documents)
}
