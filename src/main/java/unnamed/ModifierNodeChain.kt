package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import java.util.HashSet

/**
 * The modifier node chain of a layout node: head to tail along S, with the nodes' state chain.
 * Split from the class that held it with three other roles (SessionHost keeps the websocket channel).
 */
class ModifierNodeChain {
    val mode: Int
    val target: Any?
    val buffer: Any?
    var pending: Any? = null
    val extra: Any?
    var head: Any? = null
    var dispatcher: Any? = null
    var cache: Any? = null
    var channel: Any? = null

    /**
     * buffer and pending start on the same head node, and extra and head both start at its w0.
     */
    constructor(nodeChain: LayoutNode) {
        mode = 2
        target = nodeChain
        val head1 = zi0(nodeChain)
        buffer = head1
        pending = head1
        val last = head1.w0
        extra = last
        head = last
    }

    companion object {
        /**
         * Links the created node between node and its current successor S, with R pointing back
         * toward node.
         */
        @JvmStatic
        fun insertNodeAfter(element: HD0, node: Modifier.Node): Modifier.Node {
            val created: Modifier.Node
            if (element is PD0) {
                created = element.m()
                created.P = dK0.g(created)
            } else {
                val compat = tl()
                compat.P = dK0.e(element)
                compat.a0 = element
                compat.c0 = HashSet()
                created = compat
            }
            // create() must return a fresh node; an already attached one throws.
            if (created.Z) {
                Ha0.c("A ModifierNodeElement cannot return an already attached node from create() ")
                throw NullPointerException()
            }
            // V marks the node as still needing attach, and updateChainFlags consumes it.
            created.V = true
            val child = node.S
            if (child != null) {
                child.R = created
                created.S = child
            }
            node.S = created
            created.R = node
            return created
        }

        /**
         * Unlinks node and returns its predecessor, invalidating an attached node first. Throws
         * NullPointerException when node has no R.
         */
        @JvmStatic
        fun detachNode(node: Modifier.Node): Modifier.Node {
            val attached = node.Z
            if (attached) {
                if (!attached) {
                    Ha0.c("autoInvalidateRemovedNode called on unattached node")
                    throw NullPointerException()
                }
                dK0.b(node, -1, 2)
                node.B0()
                node.v0()
            }
            val child = node.S
            val parent = node.R
            if (child != null) {
                child.R = parent
                node.S = null
            }
            if (parent != null) {
                parent.S = child
                node.R = null
            }
            return parent!!
        }

        /**
         * Walks toward the head, giving state to each node until one with bit 2 in P, which keeps
         * its own state. Reaching YJ0.a links state to the container's chain (or null without a
         * container) and stores it in pending.
         */
        @JvmStatic
        fun propagateToNodes(host: ModifierNodeChain, node: Modifier.Node, state: cK0) {
            var current = node.R
            while (current != null) {
                if (current === YJ0.a) {
                    val container = (host.target as LayoutNode).t()
                    state.a0 = if (container != null) container.j0.P as zi0 else null
                    host.pending = state
                    return
                }
                if ((current.P and 2) != 0) return
                current.D0(state)
                current = current.R
            }
        }

        /**
         * Two PD0 elements update the node in place. Anything else must be a tl node, whose
         * element is swapped between F0 and E0 while it is attached. Unattached nodes get W set
         * for updateChainFlags.
         */
        @JvmStatic
        fun updateNode(previous: HD0, next: HD0, node: Modifier.Node) {
            if (previous is PD0 && next is PD0) {
                next.n(node)
                if (node.Z) {
                    dK0.d(node)
                    return
                }
                node.W = true
                return
            }
            if (node !is tl) {
                throw IllegalStateException("Unknown Modifier.Node type")
            }
            if (node.Z) {
                node.F0()
            }
            node.a0 = next
            node.P = dK0.e(next)
            if (node.Z) {
                node.E0(false)
            }
            if (node.Z) {
                dK0.d(node)
                return
            }
            node.W = true
        }
    }

    fun hasAggregateKind(mask: Int): Boolean {
        return ((head as Modifier.Node).Q and mask) != 0
    }

    fun applyDiff(offset: Int, before: OF0, after: OF0, node: Modifier.Node, shouldAttach: Boolean) {
        // The differ is kept in cache and refilled on later calls instead of being rebuilt.
        val cached = cache as IF0?
        val differ: IF0
        if (cached == null) {
            differ = IF0(this, node, offset, before, after, shouldAttach)
            cache = differ
        } else {
            differ = cached
            differ.P = node
            differ.N = offset
            differ.Q = before
            differ.R = after
            differ.O = shouldAttach
        }
        val owner = differ.S as ModifierNodeChain
        val oldSize = before.P - offset
        val newSize = after.P - offset
        // Half the combined length, rounded up, bounds the edit distance searched. For example, 3
        // old and 4 new elements give max 4 and forward/backward arrays of 9.
        val max = (oldSize + newSize + 1) / 2
        val diagonals = xj0(max * 3)
        val ranges = xj0(max * 4)
        // ranges holds 4-int tuples (oldStart, oldEnd, newStart, newEnd) and is used as a stack,
        // so the pops below read each tuple back in reverse order.
        ranges.d(0, oldSize, 0, newSize)
        val arraySize = max * 2 + 1
        val forward = IntArray(arraySize)
        val backward = IntArray(arraySize)
        val snake = IntArray(5)
        // Myers diff: split each pending range at its middle snake until no range is left
        while (true) {
            var size = ranges.b
            if (size == 0) {
                break
            }
            val data = ranges.a
            ranges.b = size - 1
            val newEnd = data[size - 1]
            ranges.b = size - 2
            val newStart = data[size - 2]
            ranges.b = size - 3
            val oldEnd = data[size - 3]
            size -= 4
            ranges.b = size
            val oldStart = data[size]
            val oldRangeSize = oldEnd - oldStart
            val newRangeSize = newEnd - newStart
            // A range that is empty on either side has no snake to find. Its elements are handled
            // as removals or insertions when the diagonals are walked.
            if (oldRangeSize >= 1 && newRangeSize >= 1) {
                val maxD = (oldRangeSize + newRangeSize + 1) / 2
                val center = arraySize / 2
                forward[center + 1] = oldStart
                backward[center + 1] = oldEnd
                var found = false
                var d = 0
                search@ while (d < maxD) {
                    val delta = oldRangeSize - newRangeSize
                    // With an odd length difference the two paths can only meet while extending
                    // forward. With an even difference they can only meet while extending
                    // backward.
                    val checkForward = Math.abs(delta) % 2 == 1
                    val startK = -d
                    var k = startK
                    while (k <= d) {
                        val startX: Int
                        var x: Int
                        if (k != startK && (k == d || forward[k + 1 + center] <= forward[k - 1 + center])) {
                            startX = forward[k - 1 + center]
                            x = startX + 1
                        } else {
                            startX = forward[k + 1 + center]
                            x = startX
                        }
                        var y = x - oldStart + newStart - k
                        val startY = if (d != 0 && x == startX) y - 1 else y
                        while (x < oldEnd && y < newEnd && differ.a(x, y)) {
                            x++
                            y++
                        }
                        forward[center + k] = x
                        if (checkForward) {
                            val backwardK = delta - k
                            if (backwardK >= startK + 1 && backwardK <= d - 1 && backward[center + backwardK] <= x) {
                                snake[0] = startX
                                snake[1] = startY
                                snake[2] = x
                                snake[3] = y
                                snake[4] = 0
                                found = true
                                break@search
                            }
                        }
                        k += 2
                    }
                    val checkBackward = delta % 2 == 0
                    k = startK
                    while (k <= d) {
                        val startX: Int
                        var x: Int
                        if (k != startK && (k == d || backward[k + 1 + center] >= backward[k - 1 + center])) {
                            startX = backward[k - 1 + center]
                            x = startX - 1
                        } else {
                            startX = backward[k + 1 + center]
                            x = startX
                        }
                        var y = newEnd - (oldEnd - x - k)
                        val startY = if (d != 0 && x == startX) y + 1 else y
                        while (x > oldStart && y > newStart && differ.a(x - 1, y - 1)) {
                            x--
                            y--
                        }
                        backward[center + k] = x
                        if (checkBackward) {
                            val forwardK = delta - k
                            if (forwardK >= startK && forwardK <= d && forward[center + forwardK] >= x) {
                                snake[0] = x
                                snake[1] = y
                                snake[2] = startX
                                snake[3] = startY
                                snake[4] = 1
                                found = true
                                break@search
                            }
                        }
                        k += 2
                    }
                    d++
                }
                if (found) {
                    if (L82.b(snake) > 0) {
                        val endY = snake[3]
                        var startY = snake[1]
                        val ySize = endY - startY
                        val endX = snake[2]
                        var startX = snake[0]
                        val xSize = endX - startX
                        // When the x and y spans differ, the snake includes one insertion or
                        // removal. A forward snake has that step first, so its start is shifted
                        // past it. A backward snake keeps its start.
                        if (ySize != xSize) {
                            if (snake[4] != 0) {
                                diagonals.c(startX, startY, L82.b(snake))
                            } else if (ySize > xSize) {
                                startY++
                                diagonals.c(startX, startY, L82.b(snake))
                            } else {
                                startX++
                                diagonals.c(startX, startY, L82.b(snake))
                            }
                        } else {
                            diagonals.c(startX, startY, xSize)
                        }
                    }
                    // Both sides of the middle snake are pushed back as new ranges to search.
                    ranges.d(oldStart, snake[0], newStart, snake[1])
                    ranges.d(snake[2], oldEnd, snake[3], newEnd)
                }
            }
        }
        val count = diagonals.b
        if (count % 3 != 0) {
            Ha0.c("Array size not a multiple of 3")
            throw NullPointerException()
        }
        if (count > 3) {
            diagonals.e(0, count - 3)
        }
        // Sentinel triple at the end, so removals and insertions after the last matched run are
        // still applied.
        diagonals.c(oldSize, newSize, 0)
        var diagonalIndex = 0
        var oldIndex = 0
        var newIndex = 0
        while (diagonalIndex < diagonals.b) {
            val data = diagonals.a
            val x = data[diagonalIndex]
            var diagonalSize = data[diagonalIndex + 2]
            // Each triple marks the end of a matched run. Everything in old before x - size is
            // removed, and everything in new before y - size is inserted ahead of the run.
            val removeUntil = x - diagonalSize
            val insertUntil = data[diagonalIndex + 1] - diagonalSize
            diagonalIndex += 3
            while (oldIndex < removeUntil) {
                val removed = (differ.P as Modifier.Node).S!!
                // A node with bit 2 in P owns a link in the state chain. That link is spliced out,
                // and the preceding nodes are repointed, before the node is detached.
                if ((removed.P and 2) != 0) {
                    val state = removed.U!!
                    val outer = state.a0
                    val inner = state.Z!!
                    if (outer != null) {
                        outer.Z = inner
                    }
                    inner.a0 = outer
                    propagateToNodes(owner, differ.P as Modifier.Node, inner)
                }
                differ.P = detachNode(removed)
                oldIndex++
            }
            while (newIndex < insertUntil) {
                val elementIndex = differ.N + newIndex
                val previous = differ.P as Modifier.Node
                val inserted = insertNodeAfter((differ.R as OF0).N[elementIndex] as HD0, previous)
                differ.P = inserted
                // When attaching, inserted nodes are wired into the state chain at once. Otherwise
                // V is set so updateChainFlags handles them later.
                if (differ.O) {
                    val child = inserted.S!!
                    val state = child.U!!
                    val measuringNode = N92.c(differ.P as Modifier.Node)
                    if (measuringNode != null) {
                        val created: cK0 = Ao0(owner.target as LayoutNode, measuringNode)
                        (differ.P as Modifier.Node).D0(created)
                        propagateToNodes(owner, differ.P as Modifier.Node, created)
                        created.a0 = state.a0
                        created.Z = state
                        state.a0 = created
                    } else {
                        (differ.P as Modifier.Node).D0(state)
                    }
                    (differ.P as Modifier.Node).u0()
                    (differ.P as Modifier.Node).A0()
                    dK0.a(differ.P as Modifier.Node)
                } else {
                    inserted.V = true
                }
                newIndex++
            }
            while (true) {
                val remaining = diagonalSize - 1
                if (diagonalSize <= 0) {
                    break
                }
                val next = (differ.P as Modifier.Node).S!!
                differ.P = next
                val beforeElements = differ.Q as OF0
                val base = differ.N
                val previousElement = beforeElements.N[base + oldIndex] as HD0
                val nextElement = (differ.R as OF0).N[base + newIndex] as HD0
                // Equal elements in a matched run are left alone. Only differing ones go through
                // updateNode.
                if (previousElement != nextElement) {
                    updateNode(previousElement, nextElement, differ.P as Modifier.Node)
                }
                oldIndex++
                newIndex++
                diagonalSize = remaining
            }
        }
        // Walks from the tail toward the head, so each Q is the OR of P over that node and every
        // node after it. Example: P values 1, 4, 2 from head to tail give Q values 7, 6, 2.
        var current = (extra as dt1).R
        var aggregate = 0
        while (current != null && current !== YJ0.a) {
            aggregate = aggregate or current.P
            current.Q = aggregate
            current = current.R
        }
    }

    /**
     * Rebuilds the chain from the tail. A node with a measuring node gets its own Ao0, reused if
     * one exists, which becomes the state for the nodes before it. Other nodes share the current
     * state. The last state links to the container's chain (or null) and is kept in pending.
     */
    fun rebuildChain() {
        val layoutNode = target as LayoutNode
        var nodeChain: cK0 = buffer as zi0
        var extractedModifier: Modifier.Node? = (extra as dt1).R
        while (extractedModifier != null) {
            val measuringNode = N92.c(extractedModifier)
            if (measuringNode != null) {
                val existing = extractedModifier.U
                val extractedLayoutModifier: Ao0
                if (existing != null) {
                    extractedLayoutModifier = existing as Ao0
                    val clipped = extractedLayoutModifier.w0
                    extractedLayoutModifier.o1(measuringNode)
                    // The layer is invalidated only when the Ao0 was previously bound to a
                    // different node.
                    if (clipped !== extractedModifier) {
                        val layer = extractedLayoutModifier.q0
                        layer?.invalidate()
                    }
                } else {
                    extractedLayoutModifier = Ao0(layoutNode, measuringNode)
                    extractedModifier.D0(extractedLayoutModifier)
                }
                nodeChain.a0 = extractedLayoutModifier
                extractedLayoutModifier.Z = nodeChain
                nodeChain = extractedLayoutModifier
            } else {
                extractedModifier.D0(nodeChain)
            }
            extractedModifier = extractedModifier.R
        }
        val container = layoutNode.t()
        nodeChain.a0 = if (container != null) container.j0.P as zi0 else null
        pending = nodeChain
    }

    /**
     * Runs the work flagged by V and W once per node, from head along S, then clears both flags so
     * it does not repeat.
     */
    fun updateChainFlags() {
        var modifier: Modifier.Node? = head as Modifier.Node?
        while (modifier != null) {
            modifier.A0()
            if (modifier.V) {
                dK0.a(modifier)
            }
            if (modifier.W) {
                dK0.d(modifier)
            }
            modifier.V = false
            modifier.W = false
            modifier = modifier.S
        }
    }

    /**
     * Only mode 2 prints the chain, from head along S up to extra, e.g. "[a,b]"; an empty chain
     * prints "[]".
     */
    override fun toString(): String {
        if (mode != 2) {
            return super.toString()
        }
        val sb = StringBuilder("[")
        var current = head as Modifier.Node?
        val last = extra as dt1
        if (current !== last) {
            while (current != null && current !== last) {
                sb.append(current.toString())
                if (current.S === last) {
                    sb.append("]")
                    break
                }
                sb.append(",")
                current = current.S
            }
        } else {
            sb.append("]")
        }
        return sb.toString()
    }
}