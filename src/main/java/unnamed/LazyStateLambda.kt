/*
 * Serves several callbacks from one class, picked by kind, and each one reads or writes the single
 * holder shared with the caller. Kinds 0 and 1 store the Placeable passed in. Kind 2 checks a key
 * against a stored Bundle, and kind 3 keeps the first node whose xValue is true. Any other kind
 * appends prefetch states to a list.
 */
package unnamed

import kotlin.jvm.internal.Ref

import android.os.Bundle
import androidx.compose.ui.layout.Placeable

internal class LazyStateLambda<T>(
    private val holder: Ref.ObjectRef<Any?>,
    private val kind: Int,
) : ComposeLambdaBase(1),
    Function1<T, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: T): Any? {
        return when (kind) {
            0 -> {
                holder.element = item as Placeable
                Unit
            }

            1 -> {
                holder.element = item as Placeable
                Unit
            }

            2 -> {
                val key = item as String
                val bundle = holder.element
                // True when no Bundle is held yet or the held Bundle lacks the key.
                bundle == null || !(bundle as Bundle).containsKey(key)
            }

            3 -> {
                val node = item as TouchPointBuddy
                if (holder.element == null && node.xValue) {
                    holder.element = node
                }
                true
            }

            else -> {
                val prefetchState = (item as TraversablePrefetchStateNode).prefetchState
                var existingList = holder.element as MutableList<Any?>?
                if (existingList != null) {
                    existingList.add(prefetchState)
                } else {
                    existingList = mutableListOf(prefetchState)
                }
                holder.element = existingList
                TraversalResult
                    .SkipSubtreeAndContinueTraversal
            }
        }
    }
}
