/*
 * Passes the scope and timeoutMillis, wrapped in an Offset, to the source's emitter.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

class StateEmitter(
  val source: SourceConfig,
  val timeoutMillis: Long
) {
  suspend fun emit(scope: CoroutineScope) {
    source.emitter(scope, Offset(timeoutMillis))
  }
}
