package unnamed

/**
 * Acts on [mode]: the first collects this flow into [destination], the second does nothing,
 * the third puts [value] into [destination].
 */
public suspend fun <T> x20<T>.emitMode(
    mode: Mi1,
    destination: Cn1<T>,
    value: T,
) {
    // Dispatch goes by ordinal, so the order of the Mi1 constants matters. Any ordinal above 2
    // throws AB(13).
    when (mode.ordinal) {
        0 -> collect(destination)
        1 -> {
        }
        2 -> {
            // The l02.a sentinel is rejected with an exception instead of being put into the
            // destination.
            if (value === l02.a) {
                throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
            } else {
                destination.l(value)
            }
        }
        else -> throw AB(13)
    }
}
