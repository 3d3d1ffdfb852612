/*
 * Holds either a text layout source or a scroll delta lambda, chosen by constructor, plus one
 * cached offset under an integer key. computeOffset casts lambda to the layout source and
 * accumulateOffset casts it to the delta lambda, so each needs the matching constructor.
 */
package unnamed

class OffsetCache {
    val lambda: Any
    var cacheKey: Int
    var cachedOffset = 0f

    constructor(key: Int, lambda: ScrollDeltaLambda) {
        cacheKey = key
        this.lambda = lambda
    }

    constructor(layoutSource: TextLayoutSource) {
        lambda = layoutSource
        cacheKey = -1
    }

    fun computeOffset(
        index: Int,
        preferStart: Boolean,
        shouldCache: Boolean,
        isHorizontal: Boolean
    ): Float {
        val layoutSource = lambda as TextLayoutSource
        // Boundary means index is the start or end of its line; it is checked only when
        // preferStart is true.
        val isBoundary = if (preferStart) {
            val lineIndex =
                LayoutHelper.lineOf(layoutSource.layout, index, preferStart)
            val start = layoutSource.layout.getLineStart(lineIndex)
            val end = layoutSource.lineEnd(lineIndex)
            index == start || index == end
        } else false
        // Four cache slots per index, one for each boundary/direction combination
        val key = index * 4 +
            if (isHorizontal) {
                if (isBoundary) 0 else 1
            } else {
                if (isBoundary) 2 else 3
            }
        // Example: index 5, horizontal, not boundary gives key 21; a repeat call with key 21
        // returns the cached value without reading the layout.
        if (cacheKey == key) return cachedOffset
        val offset = if (isHorizontal) {
            layoutSource.primaryOffset(index, preferStart)
        } else {
            layoutSource.secondaryOffset(index, preferStart)
        }
        // Only one offset is kept, so caching a new key replaces the previous one.
        if (shouldCache) {
            cacheKey = key
            cachedOffset = offset
        }
        return offset
    }

    suspend fun accumulateOffset(amount: Float) {
        val lambda1 = lambda as ScrollDeltaLambda
        val consumed = lambda1.invoke(amount)
        // The value returned by the delta lambda is added to the running total.
        cachedOffset += (consumed as Number).toFloat()
    }
}
