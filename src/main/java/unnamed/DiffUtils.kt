/*
 * Computes list differences by divide and conquer. calculateDiff keeps a stack of sub-ranges, and
 * diffPartial finds one snake per range by alternating stepForward and backwardSnake over a
 * growing edit distance d. Each diagonal found becomes a DiffChange. The forward and backward
 * arrays hold the furthest x reached on each diagonal k at index offset + k, are shared by all
 * ranges of one call, and are then handed to DiffResult. The object also maps Kotlin class holders
 * to Java classes.
 */
package unnamed

import java.util.Collections
import kotlin.math.abs

object DiffUtils {

    /**
     * Used as the comparator that orders the collected changes, and one instance is shared by
     * every call.
     */
    val cache = LruCache2(12)

    fun calculateDiff(input: DiffInput, detectMoves: Boolean): DiffResult {
        val oldListSize = input.oldListSize
        val newListSize = input.newListSize

        val results: MutableList<DiffChange> = ArrayList()

        val stack: MutableList<DiffRange> = ArrayList<DiffRange>()
        val initial = DiffRange()
        initial.oldListStart = 0
        initial.oldListEnd = oldListSize
        initial.newListStart = 0
        initial.newListEnd = newListSize
        stack.add(initial)

        // The size keeps every index offset + k ± 1 in bounds. For example, old 3 and new 4 give
        // max 9 and offset 4, and d stops at 3, so the largest index used is 8.
        val max = (oldListSize + newListSize + 1) / 2 * 2 + 1
        val forward = IntArray(max)
        // index of diagonal k = 0 in both arrays
        val offset = max / 2
        val backward = IntArray(max)

        val rangePool: MutableList<DiffRange> = mutableListOf()
        while (stack.isNotEmpty()) {
            val range = stack.removeAt(stack.size - 1)
            val snake: DiffSnake? = diffPartial(input, range, forward, backward, offset)
            if (snake != null) {
                // if it has a diagonal, save it
                if (snake.size() > 0) {
                    // When both spans match, the snake is a pure diagonal. Otherwise it contains
                    // one edit step, which is dropped from the recorded start on forward snakes
                    // and kept on reverse ones. Example: a forward snake from (2, 3) to (5, 7)
                    // spans 3 in x and 4 in y, so the change starts at (2, 4).
                    val safeItem = snake.endY - snake.startY
                    val checkItem = snake.endX - snake.startX

                    val diffUpdate =
                        when {
                            safeItem != checkItem -> {
                                if (snake.reverse) {
                                    DiffChange(snake.startX, snake.startY, snake.size())
                                } else if (safeItem > checkItem) {
                                    DiffChange(snake.startX, snake.startY + 1, snake.size())
                                } else {
                                    DiffChange(snake.startX + 1, snake.startY, snake.size())
                                }
                            }
                            else -> DiffChange(snake.startX, snake.startY, checkItem)
                        }
                    results.add(diffUpdate)
                }
                // add new ranges for left and right
                val left = if (rangePool.isEmpty()) (
                    DiffRange()
                    ) else {
                    rangePool.removeAt(rangePool.size - 1)
                }

                left.oldListStart = range.oldListStart
                left.newListStart = range.newListStart
                left.oldListEnd = snake.startX
                left.newListEnd = snake.startY
                // Left is pushed before right, so right is processed first; the order does not
                // matter because results are sorted afterwards.
                stack.add(left)

                // The popped range object is reused as the right range, keeping its end points and
                // starting at the snake's end.
                val right = range
                right.oldListEnd = range.oldListEnd
                right.newListEnd = range.newListEnd
                right.oldListStart = snake.endX
                right.newListStart = snake.endY
                stack.add(right)
            } else {
                rangePool.add(range)
            }
        }
        Collections.sort(results, cache)
        return DiffResult(input, results, forward, backward, detectMoves)
    }

    private fun diffPartial(
        input: DiffInput,
        range: DiffRange,
        forward: IntArray,
        backward: IntArray,
        offset: Int
    ): DiffSnake? {
        val oldSize = range.oldSize()
        val newSize = range.newSize()
        // With an empty side there is no diagonal to find, and the range is not split further.
        if (oldSize < 1 || newSize < 1) {
            return null
        }
        val maxD = (oldSize + newSize + 1) / 2

        // Seeding diagonal 1 lets d = 0, k = 0 read its start from offset + 1, giving x =
        // oldListStart going forward and oldListEnd going backward.
        forward[offset + 1] = range.oldListStart
        backward[offset + 1] = range.oldListEnd

        var d = 0
        while (d < maxD) {
            var found: DiffSnake? = stepForward(input, range, forward, backward, offset, d)
            if (found != null) {
                return found
            }
            found = backwardSnake(input, range, forward, backward, offset, d)
            if (found != null) {
                return found
            }
            d++
        }
        return null
    }

    private fun stepForward(
        input: DiffInput,
        range: DiffRange,
        forward: IntArray,
        backward: IntArray,
        offset: Int,
        d: Int,
    ): DiffSnake? {
        // Overlap is tested in this pass only when the size difference is odd, and in
        // backwardSnake only when it is even, so each d tests it in one direction.
        val checkInForward = abs(range.oldSize() - range.newSize()) % 2 == 1
        val forwardMin: Int = range.oldSize() - range.newSize()
        // do forward
        var found: DiffSnake? = null

        for (k in -d..d step 2) {
            // find position
            var x: Int
            val startX: Int

            // Start from diagonal k + 1 with x unchanged at the lower edge or when it reached
            // further; otherwise start from k - 1 with x advanced by one.
            val removal =
                k == -d ||
                    (
                        k != d &&
                            forward[offset + k + 1] > forward[offset + k - 1]
                        )
            if (removal) {
                startX = forward[offset + k + 1]
                x = startX
            } else {
                startX = forward[offset + k - 1]
                x = startX + 1
            }
            // y follows from x and k relative to the range starts: with both starts 0, x = 3 and k
            // = 1 give y = 2.
            var y = x - range.oldListStart + range.newListStart - k

            // The start point is the one before the single edit step, so y is one less when x came
            // unchanged from k + 1; at d = 0 there is no step.
            val startY = if (d != 0 && x == startX) y - 1 else y
            while (x < range.oldListEnd && y < range.newListEnd) {
                if (input.areItemsTheSame(x, y)) {
                    x++
                    y++
                } else break
            }

            forward[offset + k] = x
            if (checkInForward) {
                val backwardK = forwardMin - k
                // The backward diagonal matching k is delta - k. It is valid only within the
                // diagonals the previous backward pass filled, and overlap means its x is at or
                // before the forward x.
                if (backwardK >= -d + 1 && backwardK <= d - 1 && backward[offset + backwardK] <= x) {
                    found = DiffSnake()
                    found.startX = startX
                    found.startY = startY
                    found.endX = x
                    found.endY = y
                    found.reverse = false
                    // forward snake
                    break
                }
            }
        }
        return found
    }

    private fun backwardSnake(
        input: DiffInput,
        range: DiffRange,
        forward: IntArray,
        backward: IntArray,
        offset: Int,
        d: Int,
    ): DiffSnake? {
        // backward
        val checkInBackward = (range.oldSize() - range.newSize()) % 2 == 0
        val backwardMin = range.oldSize() - range.newSize()
        var found: DiffSnake? = null
        var k = -d
        while (k <= d) {
            // find position
            var x: Int
            val startX: Int
            // Mirrors the forward choice with x moving left: take k + 1 unchanged when it reached
            // further left, else take k - 1 with x decreased by one.
            val removal = k == -d || (k != d && backward[offset + k + 1] < backward[offset + k - 1])
            if (removal) {
                startX = backward[offset + k + 1]
                x = startX
            } else {
                startX = backward[offset + k - 1]
                x = startX - 1
            }
            // y is measured back from the range ends: with ends 5 and 6, x = 4 and k = 0 give y =
            // 5.
            var y = range.newListEnd - (range.oldListEnd - x - k)
            val startY = if (d != 0 && x == startX) y + 1 else y
            while (x > range.oldListStart && y > range.newListStart) {
                if (input.areItemsTheSame(x - 1, y - 1)) {
                    x--
                    y--
                } else break
            }

            backward[offset + k] = x
            if (checkInBackward) {
                val forwardK = backwardMin - k
                // Here the full range -d..d is valid, because the forward pass for this d has
                // already run.
                if (forwardK >= -d && forwardK <= d) {
                    if (forward[offset + forwardK] >= x) {
                        found = DiffSnake()
                        found.startX = x
                        found.startY = y
                        found.endX = startX
                        found.endY = startY
                        found.reverse = true
                        // backward snake
                        break
                    }
                }
            }
            k += 2
        }
        return found
    }

    /**
     * Gets the Java class of the given Kotlin class
     *
     * @param kClass Kotlin class for which the Java class is to be found
     * @return [Class] for the given KClass
     */
    fun getJavaClass(kClass: ScopeHolder) =
        (kClass as KClassProvider).jClass

    /**
     * Gets the Java object type of the given Kotlin class; primitive types are mapped to their wrappers
     *
     * @param kClass Kotlin class for which the type is to be found
     * @return Type of the given class
     */
    fun getJavaObjectType(kClass: ScopeHolder): Class<*> {
        // A kClass that is not a KClassProvider makes this cast throw ClassCastException.
        val klass = (kClass as KClassProvider).jClass
        return if (klass.isPrimitive) {
            // Example: int maps to java.lang.Integer and void to java.lang.Void. A primitive name
            // outside the list, and any non-primitive class such as String, is returned as is.
            when(klass.name) {
                "boolean" -> Boolean::class.javaObjectType
                "char" -> Char::class.javaObjectType
                "byte" -> Byte::class.javaObjectType
                "short" -> Short::class.javaObjectType
                "int" -> Int::class.javaObjectType
                "float" -> Float::class.javaObjectType
                "long" -> Long::class.javaObjectType
                "double" -> Double::class.javaObjectType
                "void" -> Void::class.java
                else -> klass
            }
        } else klass
    }
}
