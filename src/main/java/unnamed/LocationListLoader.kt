/*
 * Follows one pointer through a gesture and mirrors its id and position into tracker. After the
 * first down is recorded, each Main-phase event is filtered to the changes whose changed flag is
 * set. The change matching tracker.activeId is preferred, otherwise the first such change takes
 * over, and its id and position are stored. An event with no changed entries clears activeId and
 * ends the loop.
 */
package unnamed

class LocationListLoader(private val tracker: StatefulTaskExecutor) {
    suspend operator fun invoke(scope: PointerScope) {
        val first = WithContextCall.awaitFirstDown(scope) as PointerChange
        tracker.activeId = TimeStamp(first.id)
        tracker.lastPosition = PackedOffset(first.position)
        while (true) {
            val event = scope.awaitEvent(LifecyclePhase.Main) as PointerEventData
            val changes = event.changes as List<*>
            val items = ArrayList<Any?>(changes.size)
            val allUp = changes.size
            for (idx in 0 until allUp) {
                val item = changes[idx]
                if ((item as PointerChange).changed) {
                    items.add(item)
                }
            }
            val count = items.size
            var matched: Any? = null
            for (idx in 0 until count) {
                val candidate = items[idx]
                val candidateId = (candidate as PointerChange).id
                val id = tracker.activeId
                // Example: with active id 2 and changed pointers 1 and 2, tracking stays on 2; if
                // only pointer 3 changed, tracking switches to 3.
                if (id != null && candidateId == id.id) {
                    matched = candidate
                    break
                }
            }
            var change = matched as PointerChange?
            if (change == null) {
                change = items.firstOrNull() as PointerChange?
            }
            if (change != null) {
                tracker.activeId = TimeStamp(change.id)
                tracker.lastPosition = PackedOffset(change.position)
            }
            if (items.isEmpty()) {
                tracker.activeId = null
                return
            }
        }
    }
}
