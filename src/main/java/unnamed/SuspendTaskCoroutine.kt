/*
 * Reads the tile, channel and options from three Ref holders when invoked, then passes them with
 * the other captured values to owner.process and returns its result.
 */
package unnamed

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

class SuspendTaskCoroutine(
    private val owner: TaskRunner,
    private val tileHolder: Ref.ObjectRef<Any?>,
    private val channelHolder: Ref.ObjectRef<Any?>,
    private val imageRequest: ImageRequest,
    private val extraParam: Any?,
    private val optionsHolder: Ref.ObjectRef<Any?>,
    private val sessionConfig: SessionConfig
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // The holders are read at invocation rather than construction, so values stored after this
        // object is built are used. A value of the wrong type throws ClassCastException.
        val tile = tileHolder.element as BaseTile
        val channel = channelHolder.element as DataChannel
        val options = optionsHolder.element as BitmapOptionsConfig
        return owner.process(tile, channel, imageRequest, extraParam, options, sessionConfig)
    }
}
