package unnamed

import android.content.Context
import androidx.lifecycle.Lifecycle

/** What a conference is built from: the app context, the lifecycle it lives in, its config and its listener. */
class ConferenceBuilder(
    val context: Context,
    val lifecycle: Lifecycle,
    val zcConfig: CacheEntry,
    val sessionListener: LogListener,
)
