/*
 * Combines several flows into a latest-value snapshot. One launched coroutine per flow forwards
 * indexed values into a shared channel. The caller drains that channel in rounds. Once every
 * source has produced a value, it passes the same results array to the action after each round.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectIndexed
import kotlinx.coroutines.launch

public suspend fun <T, R> CoroutineScope.fanOut(
    jobs: Array<Flow<T>>,
    action: suspend (FlowCollector<R>, Array<Any?>) -> Unit,
    onComplete: FlowCollector<R>
) {
  if (jobs.isEmpty()) return
  val total = jobs.size
  val results = Array<Any?>(total) { UNSET }
  val channel = Channel<IndexedValue<T>>(total)
  val slots = ByteArray(total)
  val remaining = AtomicInteger(jobs.size)
  for (i in jobs.indices)
    launch {
      jobs[i].collectIndexed { _, value -> channel.send(IndexedValue(i, value)) }
      if (remaining.decrementAndGet() == 0) channel.close()
    }
  var pending = jobs.size
  // Each round takes at most one update per source before the snapshot is handed on.
  var batch: Byte = 1
  while (true) {
    var pair = channel.receiveCatching().getOrNull() ?: break
    // Each pass stores the value in its source's slot. A second value from a source already seen
    // this round still overwrites that slot, and then the round ends. An empty channel also ends
    // the round without suspending.
    while (true) {
      val idx = pair.index
      val previous = results[idx]
      results[idx] = pair.value
      // pending counts sources that are still UNSET, so it reaches 0 only after each index has had
      // its first value.
      if (previous === UNSET) pending--
      if (slots[idx] == batch) break
      slots[idx] = batch
      pair = channel.tryReceive().getOrNull() ?: break
    }
    if (pending == 0) action(onComplete, results)
    batch++
  }
}
