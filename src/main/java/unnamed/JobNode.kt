/*
 * A job handler node that can unlink itself from the job that owns it. Dispose reads the job's
 * state and handles two cases. When the state is this node alone, it swaps the state to
 * EMPTY_ACTIVE with compare-and-set. When the state is an incomplete job holding a handler list,
 * it replaces this node's next link with a Removed wrapper and then calls correctPrev on the
 * following node. Any other state ends disposal without a change.
 */
package unnamed

import kotlinx.coroutines.Job

abstract class JobNode : LockFreeLinkedListNode(), Disposable4, Incomplete {
    /**
     * The owning job must set this before dispose runs, because reading an unset lateinit property
     * throws.
     */
    lateinit var job: JobSupport

    override val isActive: Boolean get() = true

    override val list: NodeList? get() = null

    override fun dispose() {
        val currentJob = job
        while (true) {
            val updater = JobSupport.stateUpdater
            val state = updater.get(currentJob)
            if (state !is JobNode) {
                // The job keeps its handlers in a list: unlink this node from it
                if (state is Incomplete && state.list != null) {
                    while (true) {
                        val nextUpdater = LockFreeLinkedListNode.nextUpdater
                        val next = nextUpdater.get(this)
                        // A Removed next link, or a next link that points back to this node, ends
                        // disposal with nothing changed.
                        if (next is Removed) return
                        if (next === this) return
                        val nextNode = next as LockFreeLinkedListNode
                        val removedRefUpdater = LockFreeLinkedListNode.removedRefUpdater
                        // The Removed wrapper is cached on the next node, so later removals that
                        // target the same node reuse it.
                        var removed = removedRefUpdater.get(nextNode) as Removed?
                        if (removed == null) {
                            removed = Removed(nextNode)
                            removedRefUpdater.set(nextNode, removed)
                        }
                        // The compare-and-set is retried only while next is unchanged; if another
                        // thread changed it, the inner loop reads the link again.
                        do {
                            if (nextUpdater.compareAndSet(this, next, removed)) {
                                nextNode.correctPrev()
                                return
                            }
                        } while (nextUpdater.get(this) === next)
                    }
                }
                return
            }
            // A single handler is stored as the job's state itself
            if (state !== this) return
            // If the state changes during the retry, the outer loop reads it again and takes
            // whichever branch now fits.
            do {
                if (updater.compareAndSet(currentJob, state, EMPTY_ACTIVE)) return
            } while (updater.get(currentJob) === state)
        }
    }

    open val parent: Job get() = job

    abstract fun isFinal(): Boolean
    abstract fun onCancelled(cause: Throwable)

    override fun toString(): String = "${javaClass.simpleName}@${IdentityHash.of(this)}[job@${IdentityHash.of(job)}]"
}
