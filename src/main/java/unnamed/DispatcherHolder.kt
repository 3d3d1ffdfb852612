package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher the audio bridge's listener callbacks run on: the main thread. */
object DispatcherHolder {
    val dispatcher: CoroutineDispatcher = Dispatchers.Main
}
