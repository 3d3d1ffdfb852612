package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * A map guarded by one mutex: the keyed form of [CallableInvocation]. Every read or change of
 * [map] happens while [mutex] is held; [name] only labels the log lines.
 */
class MutexEntry<K, V>(val name: String) {
    val mutex: Mutex = Mutex()
    val map: MutableMap<K, V> = LinkedHashMap()

    /** Runs [block] on [map] while holding [mutex]. */
    suspend inline fun <R> withLock(block: MutableMap<K, V>.() -> R): R = mutex.withLock { map.block() }
}
