/*
 * Runs the worker's execute step in the calling coroutine.
 */
package unnamed

private suspend fun runWorker(worker: SuspendWorker) {
    worker.execute()
}
