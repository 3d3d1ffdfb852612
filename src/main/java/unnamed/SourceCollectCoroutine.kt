package unnamed

/**
 * Suspends until the handler returns the snapshots for this one source.
 */
suspend fun collectSource(source: RemoteMember): List<MediaTrackSnapshot> = MediaTrackHandler.snapshotTracks(source)
