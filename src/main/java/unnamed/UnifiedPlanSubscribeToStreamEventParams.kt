package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Plugin event parameters of a stream subscription (unified plan): the streams as JSON text, read and written by
 * UnifiedPlanSubscribeSerializer (which passes streams first).
 */
@OptIn(InternalSerializationApi::class)
class UnifiedPlanSubscribeToStreamEventParams(streams: String?, seen: Int, randomNumber: Int) : PluginEventParams {
    init { if (seen and 3 != 3) throwMissingFieldException(seen, 3, UnifiedPlanSubscribeSerializer.INSTANCE.descriptor) }
    @JvmField val streams: String = streams!!
    @JvmField val randomNumber: Int = randomNumber

    constructor(streams: String, randomNumber: Int) : this(streams, 3, randomNumber)

    override fun toString() = "UnifiedPlanSubscribeToStreamEventParams(streams=$streams, randomNumber=$randomNumber)"

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<UnifiedPlanSubscribeToStreamEventParams> =
            UnifiedPlanSubscribeSerializer.INSTANCE as KSerializer<UnifiedPlanSubscribeToStreamEventParams>
    }
}
