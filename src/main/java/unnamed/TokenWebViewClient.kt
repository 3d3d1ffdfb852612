package unnamed

import android.webkit.WebViewClient
import com.zoho.backstage.activity.UnifiedSessionJoinActivity

/**
 * The unified room's live-stream view client: the stream's page (the embed the room loads,
 * streamSource) and every page it navigates to load in the view.
 */
class TokenWebViewClient(
    val activity: UnifiedSessionJoinActivity,
    val streamSource: String,
    val kind: Int
) : WebViewClient()
