/*
 * Iterates a trie-backed list whose leaf arrays are indexed by the low five bits of the position.
 * It keeps in path the chain of arrays from the root down to the current leaf, one per level. Each
 * level's slot is picked by indexAt with a shift that drops by 5 per level. next and previous move
 * the index and rebuild only the levels below the one whose slot changed.
 */
package unnamed

import java.util.NoSuchElementException

public class TrieListIterator<out T>(
    root: Array<Any?>,
    index: Int,
    size: Int,
    internal val height: Int
) : ListIteratorBase<T>(index, size) {

    internal var path: Array<Any?> = arrayOfNulls(height)
    internal var isAtEnd = index == size

    init {
        path[0] = root
        // When the iterator starts at size, path is built for index size minus one. For size 10
        // that is index 9, so previous can read the last element without moving.
        initPath(index - (if (isAtEnd) 1 else 0), downLevel = 1)
    }

    @Suppress("UNCHECKED_CAST")
    private val currentElement: T get() = (path[height - 1] as Array<T>)[index and 0x1f]

    @Suppress("UNCHECKED_CAST")
    private fun initPath(index: Int, downLevel: Int) {
        var shift = (height - downLevel) * 5
        for (level in downLevel until height) {
            path[level] = (path[level - 1] as Array<Any?>)[indexAt(index, shift)]
            shift -= 5
        }
    }

    // Climbs up while the index segment equals [segment], then rebuilds the path below that level.
    private fun moveToNextLeaf(segment: Int) {
        var shift = 0
        while (indexAt(index, shift) == segment) {
            shift += 5
        }
        if (shift > 0) initPath(index, downLevel = height - 1 - shift / 5 + 1)
    }

    override fun next(): T {
        if (!hasNext()) throw NoSuchElementException()

        val current = currentElement
        index++
        if (index == size)
            isAtEnd = true
        else
            moveToNextLeaf(0)
        return current
    }

    override fun previous(): T {
        if (!hasPrevious()) throw NoSuchElementException()

        index--
        return if (isAtEnd) {
            isAtEnd = false
            currentElement
        } else {
            moveToNextLeaf(31)
            currentElement
        }
    }
}
