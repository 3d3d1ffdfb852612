package unnamed

import android.os.Trace
import java.util.ArrayList

/**
 * The remembered, forgotten and abandoned observers of a composition, dispatched in order; deferred
 * entries wait with their indices. Split from SessionHost, which keeps the websocket channel.
 */
class RememberEventQueue {
    val mode: Int
    val target: Any?
    val buffer: Any?
    var pending: Any? = null
    val extra: Any?
    var head: Any? = null
    var dispatcher: Any? = null
    var cache: Any? = null
    var channel: Any? = null

    /**
     * Deferred entries are kept in dispatcher, with their two indices in channel and cache at
     * matching positions.
     */
    constructor(set: Set<Any>) {
        mode = 1
        target = set
        buffer = ArrayList<Any?>()
        pending = ArrayList<Any?>()
        extra = ArrayList<Any?>()
        dispatcher = ArrayList<Any?>()
        channel = gF0()
        cache = gF0()
    }

    /**
     * Each observer is removed before a() runs, so it is not called again if a() throws or this
     * method runs again.
     */
    fun disposeAbandoned() {
        val set = target as MutableSet<N21>
        if (set.isNotEmpty()) {
            // The trace section is closed in finally, so an exception cannot leave it open.
            Trace.beginSection("Compose:abandons")
            try {
                val it = set.iterator()
                while (it.hasNext()) {
                    val observer = it.next()
                    it.remove()
                    observer.a()
                }
            } finally {
                Trace.endSection()
            }
        }
    }

    /**
     * Flushes all deferred entries first. It then runs forgotten callbacks in reverse order and
     * remembered callbacks in insertion order. Each N21 is removed from target so disposeAbandoned
     * does not call it as well.
     */
    fun dispatchLifecycleEvents() {
        val list = buffer as ArrayList<Any?>
        val set = target as MutableSet<Any?>
        reorderPending(Int.MIN_VALUE)
        val list2 = pending as ArrayList<Any?>
        if (list2.isNotEmpty()) {
            Trace.beginSection("Compose:onForgotten")
            try {
                val releasing = head as DF0?
                for (i in list2.size - 1 downTo 0) {
                    val instance = list2[i]
                    if (instance is N21) {
                        set.remove(instance)
                        instance.c()
                    }
                    if (instance is GC) {
                        // A GC found in head's set gets a(). Any other GC gets b(), as do all of
                        // them when head is null.
                        if (releasing != null && releasing.c(instance)) {
                            instance.a()
                        } else {
                            instance.b()
                        }
                    }
                }
            } finally {
                Trace.endSection()
            }
        }
        if (list.isNotEmpty()) {
            Trace.beginSection("Compose:onRemembered")
            try {
                val size = list.size
                for (i in 0 until size) {
                    val observer = list[i] as N21
                    set.remove(observer)
                    observer.d()
                }
            } finally {
                Trace.endSection()
            }
        }
    }

    /**
     * Entries with 0 <= availableSize < srcIndex are held back along with both indices. Any other
     * value, including a negative one, goes straight to pending. Deferred entries at or above
     * srcIndex are flushed before this one is added.
     */
    fun recordPending(finalBoundaryId: Any?, srcIndex: Int, contentStartIndex: Int, availableSize: Int) {
        reorderPending(srcIndex)
        if (availableSize in 0 until srcIndex) {
            (dispatcher as ArrayList<Any?>).add(finalBoundaryId)
            (channel as gF0).a(contentStartIndex)
            (cache as gF0).a(availableSize)
        } else {
            (pending as ArrayList<Any?>).add(finalBoundaryId)
        }
    }

    /**
     * Moves every deferred entry whose recorded index in cache is at or above
     * currentContentStartIndex into pending, ordered by cache value descending, then by channel
     * value descending. Passing Int.MIN_VALUE flushes them all.
     */
    fun reorderPending(currentContentStartIndex: Int) {
        val intStack = cache as gF0
        val sessionCallback = dispatcher as ArrayList<Any?>
        if (sessionCallback.isNotEmpty()) {
            var inputStream: MutableList<Any?>? = null
            var boundaryStack: gF0? = null
            var node: gF0? = null
            var index = 0
            // index only advances when nothing is removed, because removeAt shifts the next entry
            // into the same slot.
            while (index < intStack.b) {
                if (currentContentStartIndex <= intStack.c(index)) {
                    val request = sessionCallback.removeAt(index)
                    val availableSize = intStack.d(index)
                    val sizeChangedPayload = (channel as gF0).d(index)
                    if (inputStream == null) {
                        inputStream = pz.m(request)
                        val priorities = gF0()
                        priorities.a(availableSize)
                        node = priorities
                        val boundaries = gF0()
                        boundaries.a(sizeChangedPayload)
                        boundaryStack = boundaries
                        continue
                    }
                    val boundaries = boundaryStack!!
                    val priorities = node!!
                    inputStream.add(request)
                    priorities.a(availableSize)
                    boundaries.a(sizeChangedPayload)
                    continue
                }
                index++
            }
            if (inputStream != null) {
                val boundaries = boundaryStack!!
                val priorities = node!!
                val digits = inputStream.size - 1
                // Pairwise swap sort over the flushed entries. Entries, priorities and boundaries
                // are swapped together so they stay aligned. Example: priorities [2, 5] with
                // boundaries [7, 1] end as [5, 2] and [1, 7].
                for (endOffset in 0 until digits) {
                    for (chunkSize in endOffset + 1 until inputStream.size) {
                        val value = priorities.c(endOffset)
                        val indent2 = priorities.c(chunkSize)
                        if (value < indent2 || (indent2 == value && boundaries.c(endOffset) < boundaries.c(chunkSize))) {
                            val item = inputStream[endOffset]
                            inputStream[endOffset] = inputStream[chunkSize]
                            inputStream[chunkSize] = item
                            val valueAt = boundaries.c(endOffset)
                            boundaries.e(endOffset, boundaries.c(chunkSize))
                            boundaries.e(chunkSize, valueAt)
                            val e = priorities.c(endOffset)
                            priorities.e(endOffset, priorities.c(chunkSize))
                            priorities.e(chunkSize, e)
                        }
                    }
                }
                (pending as ArrayList<Any?>).addAll(inputStream)
            }
        }
    }
}
