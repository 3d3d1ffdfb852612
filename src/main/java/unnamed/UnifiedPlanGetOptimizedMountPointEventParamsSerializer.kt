package unnamed

import kotlinx.serialization.builtins.serializer

/** Serializer of UnifiedPlanGetOptimizedMountPointEventParams. */
object UnifiedPlanGetOptimizedMountPointEventParamsSerializer : FieldsSerializer<UnifiedPlanGetOptimizedMountPointEventParams>(
    "UnifiedPlanGetOptimizedMountPointEventParams",
    "pluginType" to String.serializer(), "randomNumber" to Int.serializer(), "publisherDisplay" to Long.serializer(),
    "publisherStreamId" to Long.serializer(), "publisherMId" to String.serializer(), "type" to String.serializer(),
    "sourceMediaServer" to String.serializer(),
) {
    override fun create(seen: Int, values: Array<Any?>) = UnifiedPlanGetOptimizedMountPointEventParams(
        seen, values[0] as String?, values[1] as Int? ?: 0, values[2] as Long? ?: 0L, values[3] as Long? ?: 0L,
        values[4] as String?, values[5] as String?, values[6] as String?,
    )
    override fun values(value: UnifiedPlanGetOptimizedMountPointEventParams) = arrayOf<Any?>(
        value.pluginType, value.randomNumber, value.publisherDisplay, value.publisherStreamId, value.publisherMId, value.type,
        value.sourceMediaServer,
    )
}
