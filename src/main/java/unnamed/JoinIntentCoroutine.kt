package unnamed

import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/** Waits for the screen-capture permission result (the media projection data Intent) the app hands to [connection]. */
internal class JoinIntentCoroutine(private val connection: LocalConnection) : suspend (CoroutineScope) -> Intent? {
    override suspend fun invoke(scope: CoroutineScope): Intent? = connection.mediaProjectionIntent.filterNotNull().first()
}
