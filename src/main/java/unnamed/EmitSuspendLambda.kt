package unnamed

/**
 * Each call of the returned function forwards one value to the collector.
 */
internal fun <T> emitSuspendLambda(collector: ValueCollector<T>): suspend (T) -> Unit = { value ->
    collector.emit(value)
}
