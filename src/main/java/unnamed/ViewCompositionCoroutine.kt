/*
 * Launches a recompose block on the host's recomposer.
 */
package unnamed

import android.view.View
import com.zoho.backstage.R

class ViewCompositionCoroutine(
    val host: CompositionHost,
    val view: View
) {
    suspend fun run() {
        try {
            val recomposer = host.recomposer
            recomposer.launch(RecomposeBlock(2))
        } finally {
            // Runs even on failure or cancellation; the tag is cleared only while the view's
            // composition context is still this host.
            val currentHost = RecomposerHolder.getCompositionContext(view)
            if (currentHost === host) view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
        }
    }
}
