/*
 * Turns a drag amount into an offset with x 0 and y equal to dragAmount, passes it to the offset
 * handler stored in the node config, and returns the y part of the handler's reply.
 */
package unnamed

class ScrollDeltaLambda(private val drag: DragState) {
    suspend fun invoke(dragAmount: Float): Float {
        val scrollDelta = dragAmount
        val config = drag.node.config
        // checkNotNull throws IllegalStateException when the config holds no handler under this
        // key.
        val handler = checkNotNull(
            config.properties[CompositionLocals.OFFSET_HANDLER] as (suspend (PackedOffset) -> Any?)?
        )
        val scopeRef = drag.node.config.getOrNull(LocalKey.MEASURE_SCOPE) as MeasureScopeRef?
        val offset = FloatBits.packFloats(0f, scrollDelta)
        val precise = PackedOffset(offset)
        val preferred = handler(precise)
        return PackedOffset.yOf((preferred as PackedOffset).packedValue)
    }
}
