/*
 * Returns the list of mapped items that the source member's snapshotTracks yields.
 */
package unnamed

internal suspend fun collectSource(source: RemoteMember): List<MappedItem> = source.snapshotTracks()
