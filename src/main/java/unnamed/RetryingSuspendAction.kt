package unnamed

internal suspend fun RetryingSuspendAction(roomScreenHorizontalGap: CoroutineScope2, roomScreenVerticalGap: suspend () -> Any?) {
    // Invokes the block exactly once, in the caller's coroutine.
    roomScreenVerticalGap()
}
