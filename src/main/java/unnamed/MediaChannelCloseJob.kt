package unnamed

// mediaChannelCloseJob - suspending close for media channel (cancels scope + releases)
suspend fun mediaChannelCloseJob(channel: ConferenceController) {
    if (DebugFlags.enabled) {
        LogHelper.debug(TagUtil.format(channel), "-", System.identityHashCode(channel), "closeMediaChannel() called")
    }
    CoroutineScopeFactory.cancel(channel.coroutineScope, null)
    // Release runs non-cancellable so it still completes after the scope is cancelled above.
    CoroutineLauncher.withContext(NonCancellableJob) {
        releaseMediaChannel(channel)
    }
}
