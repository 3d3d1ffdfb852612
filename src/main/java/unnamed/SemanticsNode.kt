/*
 * Builds a semantics tree over the layout tree. Each node wraps one LayoutNode and its unmerged
 * property map, and finds its children by searching the layout subtree for nodes where
 * nodes.has(8) is true. When both mergingEnabled and the config's merge flag are set, the node is
 * a merge root. Its mergedConfig folds the properties of non-merging descendants into a copy, and
 * getChildren returns the nearest merging descendants instead of direct children. Fake nodes made
 * by copyWithOverrides carry one override property and have no children. They take their parent
 * and coordinator from the node that made them. Parents, bounds and coordinators are recomputed on
 * each call rather than stored.
 */
package unnamed

import androidx.compose.ui.node.LayoutNode
/**
 * fakeParent is the coordinator source when outerSemanticsNode finds nothing for layoutNode.
 */
class SemanticsNode(
    val fakeParent: LayoutModifier,
    mergingEnabled: Boolean,
    layoutNode: LayoutNode,
    unmergedConfig: CompositionLocalMap
) {
    /**
     * Taken from layoutNode.semanticsId; fake nodes get this id plus a fixed offset through their
     * own LayoutNode.
     */
    val id: Int
    val mergingEnabled: Boolean
    val unmergedConfig: CompositionLocalMap

    /**
     * Set to true only by copyWithOverrides.
     */
    var isFake = false
    val layoutNode: LayoutNode
    var fakeNodeParent: SemanticsNode? = null

    init {
        id = layoutNode.semanticsId
        this.mergingEnabled = mergingEnabled
        this.layoutNode = layoutNode
        this.unmergedConfig = unmergedConfig
    }

    val isMergingDescendants: Boolean
        get() = mergingEnabled && unmergedConfig.isMergingSemanticsOfDescendants

    /**
     * A fake node uses its parent's coordinator, and null if it has none. A real node asks
     * requireCoordinator with kind 8 on its outer semantics node, or on fakeParent.
     */
    val coordinator: LayoutNodeState?
        get() = if (isFake) {
            val parent = getParent()
            if (parent != null) {
                parent.coordinator
            } else null
        } else {
            val owner = SemanticsUtils.outerSemanticsNode(layoutNode)
            NodeUtils.requireCoordinator(owner ?: fakeParent, 8)
        }

    /**
     * Merging works on a fresh copy, so unmergedConfig is never changed by it. A non-merging node
     * returns its own unmergedConfig instance.
     */
    val mergedConfig: CompositionLocalMap
        get() {
            if (isMergingDescendants) {
                val copyOf = CompositionLocalMap()
                copyOf.isMergingSemanticsOfDescendants = unmergedConfig.isMergingSemanticsOfDescendants
                copyOf.isClearingSemantics = unmergedConfig.isClearingSemantics
                val prev = unmergedConfig.props
                copyOf.props.putAll(prev)
                mergeDescendantConfigs(copyOf)
                return copyOf
            }
            return unmergedConfig
        }

    /**
     * Depth-first fold into targetConfig. A child that merges its own descendants is skipped with
     * its whole subtree, since it forms its own merged node. Each other child's props are combined
     * with the value already present through the key's mergePolicy. A null result leaves the
     * existing value in place. A clearing node still gives its own props, but the top check stops
     * its descendants.
     */
    fun mergeDescendantConfigs(targetConfig: CompositionLocalMap) {
        if (!unmergedConfig.isClearingSemantics) {
            val children = getChildrenIncludingFakes(false)
            val prevContent = targetConfig.props
            for (i in children.indices) {
                val child = children[i]
                if (child.isMergingDescendants) {
                    continue
                }
                val mergingChild = child.unmergedConfig
                for (prev in mergingChild.props.entries) {
                    @Suppress("UNCHECKED_CAST")
                    val crtKey = prev.key as PropertyKey<Any?>
                    val crtValue = prev.value
                    val prevKey = prevContent[crtKey]
                    val finalVal = crtKey.mergePolicy.invoke(prevKey, crtValue)
                    if (finalVal != null) {
                        prevContent[crtKey] = finalVal
                    }
                }
                child.mergeDescendantConfigs(targetConfig)
            }
        }
    }

    /**
     * Checks that this node is not fake, has no children and has no ancestor
     * that merges the semantics of its descendants.
     */
    fun hasNoMergingAncestor(): Boolean {
        if (!isFake && getChildren(false, true).isEmpty()) {
            var needleParentNodeWrapper: LayoutNode? = layoutNode.parentNode()
            while (needleParentNodeWrapper != null) {
                val parentConfig = needleParentNodeWrapper.semanticsConfig()
                if (parentConfig != null && parentConfig.isMergingSemanticsOfDescendants) break
                needleParentNodeWrapper = needleParentNodeWrapper.parentNode()
            }
            return needleParentNodeWrapper == null
        }
        return false
    }

    /**
     * Real semantics children come first. With the flag set on a merging node that has at least
     * one real child, fake nodes are added. The override value goes at the end, and the first
     * content label goes at index 0.
     */
    fun getChildrenIncludingFakes(includeReplacedSemanticsNodes: Boolean): List<SemanticsNode> {
        if (isFake) return emptyList()
        val unwrapped = ArrayList<SemanticsNode>()
        collectSemanticsNodes(layoutNode, unwrapped)
        if (includeReplacedSemanticsNodes) {
            val config = unmergedConfig
            val configValues = config.props

            // Fake child nodes carry the override value and the first label
            val customActionsOverride = configValues[SemanticsKeys.overrideValue] as OverrideValue?
            if (customActionsOverride != null &&
                config.isMergingSemanticsOfDescendants && unwrapped.isNotEmpty()
            ) {
                unwrapped.add(copyWithOverrides(customActionsOverride) { props: CompositionLocalMap ->
                    props.props[SemanticsKeys.overrideValue] = customActionsOverride
                })
            }

            if (configValues.containsKey(SemanticsKeys.contentLabels) &&
                unwrapped.isNotEmpty() && config.isMergingSemanticsOfDescendants
            ) {
                // Only the first element becomes the label, and it must be a String or null for
                // the cast to pass. An empty list adds no fake node.
                val customActionsDefault = configValues[SemanticsKeys.contentLabels] as List<*>?
                val customActionLabel = customActionsDefault?.firstOrNull() as String?
                if (customActionLabel != null) {
                    unwrapped.add(
                        0, copyWithOverrides(null) { props: CompositionLocalMap ->
                            props.props[SemanticsKeys.contentLabels] = listOf(customActionLabel)
                        })
                }
            }
        }
        return unwrapped
    }

    /**
     * By default deactivated children count only when merging is disabled. A clearing node reports
     * none unless they are asked for.
     */
    fun getChildren(
        includeDeactivatedSemanticsNodes: Boolean = !mergingEnabled,
        includeFakeNodes: Boolean = false,
    ): List<SemanticsNode> {
        // Children of a node that clears semantics are skipped unless asked for
        if (!includeDeactivatedSemanticsNodes && unmergedConfig.isClearingSemantics) return emptyList()
        if (isMergingDescendants) {
            val results = ArrayList<SemanticsNode>()
            collectMergedNodes(results)
            return results
        }
        return getChildrenIncludingFakes(includeFakeNodes)
    }

    val config: CompositionLocalMap
        get() = unmergedConfig

    /**
     * A detached or deactivated layout child is skipped with its subtree. A child with semantics
     * (has(8)) becomes a node and is not searched further. Any other child is transparent, and its
     * children are searched in its place.
     */
    fun collectSemanticsNodes(
        currentNode: LayoutNode,
        unwrapped: ArrayList<SemanticsNode>,
    ) {
        val children = currentNode.childNodes()
        val size = children.size
        // The guard is needed because the do-while body runs once before the size check.
        if (size > 0) {
            val content = children.content
            var i = 0
            do {
                val child = content[i] as LayoutNode
                if (child.isAttached() && !child.isDeactivated) {
                    if (child.nodes.has(8)) {
                        unwrapped.add(
                            SemanticsUtils.createSemanticsNode(child, mergingEnabled))
                    } else {
                        collectSemanticsNodes(child, unwrapped)
                    }
                }
            } while (++i < size)
        }
    }

    /**
     * Only merging descendants are added, and the search stops at each one. For example, children
     * M (merging), N (plain, with merging child G) and C (clearing, with merging child H) yield
     * [M, G]. N is searched but not added, and C's subtree is skipped.
     */
    fun collectMergedNodes(results: ArrayList<SemanticsNode>) {
        val children = getChildrenIncludingFakes(false)

        val childrenSize = children.size
        for (i in 0 until childrenSize) {
            val child = children[i]
            if (child.isMergingDescendants) {
                results.add(child)
            } else if (!child.unmergedConfig.isClearingSemantics) {
                child.collectMergedNodes(results)
            }
        }
    }

    /**
     * Rect2.Zero when there is no coordinator or its tail node is detached. Otherwise the box is
     * measured relative to the root found from that coordinator.
     */
    fun getBoundsInRoot(): Rect2 {
        val coordinator = coordinator
        if (coordinator != null) {
            val attached = if (coordinator.tailNode().isAttached) coordinator else null
            if (attached != null) {
                return LayoutScope.findRoot(attached).localBoundingBoxOf(attached, true)
            }
        }
        return Rect2.Zero
    }

    val boundsInWindow: Rect2
        get() {
            val coordinator = coordinator
            if (coordinator != null) {
                val attached = if (coordinator.tailNode().isAttached) coordinator else null
                if (attached != null) {
                    return LayoutScope.boundsInWindow(attached)
                }
            }
            return Rect2.Zero
        }

    // Prefers the nearest merging ancestor, then the nearest ancestor with semantics
    fun getParent(): SemanticsNode? {
        // A fake node's recorded creator always wins over the layout search.
        fakeNodeParent?.let {
            return it
        }
        var parentNode: LayoutNode? = null
        // With merging enabled, the nearest ancestor whose config merges descendants is chosen
        // first. If there is none, the code falls back to the nearest ancestor with semantics.
        if (mergingEnabled) {
            var needleParentNodeWrapper: LayoutNode? = layoutNode.parentNode()
            while (needleParentNodeWrapper != null) {
                val inflatedNodes = needleParentNodeWrapper.semanticsConfig()
                if (null != inflatedNodes && inflatedNodes.isMergingSemanticsOfDescendants) break
                needleParentNodeWrapper = needleParentNodeWrapper.parentNode()
            }
            parentNode = needleParentNodeWrapper
        }

        if (parentNode == null) {
            var needleParentNodeWrapper: LayoutNode? = layoutNode.parentNode()
            while (needleParentNodeWrapper != null) {
                if (needleParentNodeWrapper.nodes.has(8)) break
                needleParentNodeWrapper = needleParentNodeWrapper.parentNode()
            }
            parentNode = needleParentNodeWrapper
        }
        // A new SemanticsNode is built on every call, so repeated calls give equal but separate
        // objects.
        return if (parentNode == null) null else SemanticsUtils.createSemanticsNode(
            parentNode, mergingEnabled)
    }

    /**
     * The fake config starts with both merge and clear flags off before configure runs. The same
     * configure lambda is also handed to FakeLayoutModifier.
     */
    fun copyWithOverrides(
        existing: OverrideValue?,
        configure: (CompositionLocalMap) -> Unit,
    ): SemanticsNode {
        val props = CompositionLocalMap()
        props.isMergingSemanticsOfDescendants = false
        props.isClearingSemantics = false
        configure(props)
        // The id offset depends on whether an override value was given. For example, a node with
        // id 5 gives a fake id of 1000000005 with an override and 2000000005 without.
        val fakeNode = SemanticsNode(FakeLayoutModifier(configure), false, LayoutNode(id + (if (existing != null) 1000000000 else 2000000000), true), props)
        fakeNode.isFake = true
        fakeNode.fakeNodeParent = this
        return fakeNode
    }

}
