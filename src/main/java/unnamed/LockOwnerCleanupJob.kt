package unnamed

import android.util.Log
import kotlinx.coroutines.sync.withLock

class LockOwnerCleanupJob(
    private val host: StreamingRemoteConnectionImpl,
    private val ownerId: Long,
) {
    suspend operator fun invoke() {
        val streamsMutex = host.streamsMutex
        // Runs under streamsMutex.mutex, so mutexList cannot change between the filter and
        // removeAll. Every entry with this ownerId is removed, and no match leaves the list
        // unchanged.
        streamsMutex.mutex.withLock {
            // 이 아래 코드들은 스트림이 잠겨있는 상태에서 실행됨
            val mutexList = streamsMutex.mutexList
            if (DebugFlags.enabled) {
                val tag = TagUtil.tagOf(streamsMutex)
                // An unnamed mutex falls back to its identity hash, so log tags still differ per
                // instance.
                val name = streamsMutex.name ?: System.identityHashCode(streamsMutex)
                Log.d("$tag-$name", "withLock:: mutexList=$mutexList")
            }

            // ConcurrentModificationException 나지 않도록 filter list
            // mutexList 에서 현재 실행중인 작업과 같은 owner 를 가진 것 리스트를 만듦 (itemsToRemove)
            val itemsToRemove = mutexList.filter { it.ownerId == ownerId }
            // itemsToRemove 에 있는 아이템들을 mutexList 에서 제거
            mutexList.removeAll(itemsToRemove.toSet())
        }
    }
}
