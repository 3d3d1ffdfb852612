/*
 * Suspends until the flow completes, handing each emitted value to NullCollector.
 */
package unnamed

internal suspend fun Flow2.collectAll() {
    collect(NullCollector)
}
