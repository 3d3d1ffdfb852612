package unnamed

import android.webkit.WebViewClient
import android.app.Activity

/**
 * The rooms' live-stream view client (the unified room's, kind 1, the plan-B room's, kind 0): the
 * stream's page (the embed the room loads, streamSource) and every page it navigates to load in
 * the view.
 */
class TokenWebViewClient(
    val activity: Activity,
    val streamSource: String,
    val kind: Int
) : WebViewClient()
