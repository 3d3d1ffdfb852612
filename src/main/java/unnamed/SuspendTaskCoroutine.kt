package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Factory that holds what owner.process needs and runs it as a coroutine block.
 */
class SuspendTaskCoroutine(
    private val owner: TaskRunner,
    private val tileHolder: CrashStatsHolder,
    private val channelHolder: CrashStatsHolder,
    private val imageRequest: ImageRequest,
    private val extraParam: Any?,
    private val optionsHolder: CrashStatsHolder,
    private val sessionConfig: SessionConfig
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // The holders are read only when the block runs, so values stored in them after
        // construction are used. A holder of the wrong type makes the cast throw.
        val tile = tileHolder.value as BaseTile
        val channel = channelHolder.value as DataChannel
        val options = optionsHolder.value as BitmapOptionsConfig
        return owner.process(tile, channel, imageRequest, extraParam, options, sessionConfig)
    }
}
