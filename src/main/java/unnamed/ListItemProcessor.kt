/*
 * Registers each item's mount point on the member's source server, checking for cancellation
 * before each one.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal suspend fun CoroutineScope.listItemProcessor(items: List<MappedItem>, member: VideoRoomStreamingMember) {
    for (item in items) {
        ensureActive()
        member.registerMountPoint(member.sourceMediaServer, item)
    }
}
