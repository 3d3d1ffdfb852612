/*
 * Two independent static helpers. createXoshiro builds a XoshiroGenerator state from a 64-bit seed
 * and advances it before handing it out. findBeyondBoundsChild first walks up the modifier-node
 * tree to the nearest enclosing FocusTargetNode, returning null when that target resolves the same
 * BeyondBounds provider as this node. Otherwise it grows an index range past the visible items one
 * step at a time, requests a remeasure and asks the predicate after each step, and returns the
 * first non-null answer. The range it registers in the provider's container is removed before
 * returning.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

import androidx.compose.ui.node.LayoutNode;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ScrollMath {

    public static final XoshiroGenerator createXoshiro(long seed) {
        // Splits the seed into its low and high 32-bit halves; e.g. seed 0x0000000100000002 gives
        // lower 2 and upper 1.
        int lower = (int) seed;
        int upper = (int) (seed >> 32);
        int inverted = ~lower;
        XoshiroGenerator generator = new XoshiroGenerator();
        generator.seed0 = lower;
        generator.seed1 = upper;
        generator.seed2 = 0;
        generator.seed3 = 0;
        generator.seed4 = inverted;
        // seed5 mixes both halves: lower shifted left 10 XOR upper shifted right 4 unsigned; with
        // lower 2 and upper 1 this is 2048.
        generator.seed5 = (lower << 10) ^ (upper >>> 4);
        if ((upper | lower | inverted) == 0) {
            throw new IllegalArgumentException("Initial state must have at least one non-zero element.");
        } else {
            // discard the first outputs to mix the initial state
            for (int i = 0; i < 64; ++i) {
                // Runs 64 times, so callers never see the first 64 outputs for a seed; changing
                // the count changes every sequence produced from a given seed.
                generator.next();
            }
            return generator;
        }
    }


    public static final Object findBeyondBoundsChild(
            final FocusTargetNode focusTargetNode,
            final int direction,
            final Function1 predicate
    ) {
        // The ancestor walk starts from selfNode.parent and is refused for a node that is not
        // attached.
        ModifierNode selfNode = focusTargetNode.node;
        if (!selfNode.attached) {
            throw new IllegalStateException("visitAncestors called on an unattached node");
        }
        ModifierNode ancestor = selfNode.parent;
        LayoutNode layoutNode = NodeUtils.requireNodeChain(focusTargetNode);
        Object child;
        ModifierNode previous;
        // walk up the ancestors looking for the nearest enclosing focus target
        search:
        while (true) {
            // child is null on every pass, so when the walk ends it is still null as the
            // beyond-bounds loop starts.
            child = null;
            // Running out of layout nodes means no enclosing focus target exists; previous is null
            // and the shared-provider check below is skipped.
            if (layoutNode == null) {
                previous = null;
                break;
            }
            // The head's aggregateKinds is tested first so a layout node with no 0x400 kind
            // anywhere in its chain is skipped without scanning.
            if ((((ModifierNode) layoutNode.nodes.head).aggregateKinds & 0x400) != 0) {
                // Scans this layout node's modifier chain toward the root through parent links.
                for (; ancestor != null; ancestor = ancestor.parent) {
                    if ((ancestor.kinds & 0x400) != 0) {
                        previous = ancestor;
                        NodeStack stack = null;
                        // Depth-first through delegates: a single matching delegate replaces
                        // previous directly, while two or more are pushed onto a lazily created
                        // stack and popped one by one.
                        while (previous != null) {
                            // The first FocusTargetNode reached ends the whole search, with
                            // previous pointing at it.
                            if (previous instanceof FocusTargetNode) {
                                break search;
                            }
                            if ((previous.kinds & 0x400) != 0 && previous instanceof AggregateNode) {
                                ModifierNode delegate = ((AggregateNode) previous).firstDelegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kinds & 0x400) != 0) {
                                        if (++count == 1) {
                                            previous = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new NodeStack(new ModifierNode[16]);
                                            }
                                            if (previous != null) {
                                                stack.add(previous);
                                                previous = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                // Exactly one matching delegate means looping again on that
                                // delegate instead of popping.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // Otherwise continue with the next stacked node; the inner loop ends
                            // once previous becomes null.
                            previous = NodeUtils.pop(stack);
                        }
                    }
                }
            }
            // After a layout node is exhausted, move to its parent and resume from the tail of the
            // parent's node list.
            layoutNode = layoutNode.getParent();
            if (layoutNode != null) {
                NodeList nodes = layoutNode.nodes;
                if (nodes != null) {
                    ancestor = (TailNode) nodes.tail;
                    continue;
                }
            }
            // With no parent node list, ancestor is null, so the next pass either stops or only
            // climbs again.
            ancestor = null;
        }

        ModifierLocalNode parentTarget = (FocusTargetNode) previous;
        if (parentTarget != null) {
            final ScopeHolder2 local = DefaultConfig.defaultInstance;
            // If the enclosing focus target resolves the same BeyondBounds as this node, return
            // null instead of searching.
            if (Intrinsics.areEqual((BeyondBounds) parentTarget.getCurrent(local), (BeyondBounds) focusTargetNode.getCurrent(local))) {
                return null;
            }
        }

        // Without a BeyondBounds provider nothing can be laid out beyond bounds, so null is
        // returned.
        final BeyondBounds itemStack = (BeyondBounds) focusTargetNode.getCurrent(DefaultConfig.defaultInstance);
        if (itemStack == null) {
            return null;
        } else {
            int beyondBoundsDirection;
            // Directions 3 to 6 pass through unchanged, 1 and 2 swap, and any other value throws.
            switch(direction) {
                case 5:
                    beyondBoundsDirection = 5;
                    break;
                case 6:
                    beyondBoundsDirection = 6;
                    break;
                case 3:
                    beyondBoundsDirection = 3;
                    break;
                case 4:
                    beyondBoundsDirection = 4;
                    break;
                case 1:
                    beyondBoundsDirection = 2;
                    break;
                case 2:
                    beyondBoundsDirection = 1;
                    break;
                default:
                    throw new IllegalStateException("Unsupported direction for beyond bounds layout");
            }

            final TaggedDelegate container = itemStack.rangeHolder;
            final ItemState itemProvider = itemStack.state.wrapped;
            final ItemState searchPositionProvider = itemStack.state.wrapped;
            // With no items or no visible items, the predicate runs once against EMPTY_SCOPE and
            // its result is returned directly.
            if (itemProvider.getLayoutInfo().totalItemsCount > 0) {
                if (!((Collection) searchPositionProvider.getLayoutInfo().visibleItems).isEmpty()) {
                    int nextPosition;
                    // Forward searches start at the last visible index, capped at totalItemsCount
                    // - 1; backward ones start at the scroll index, floored at 0. E.g. 20 items
                    // with visible indices 5 to 9 start forward at 9.
                    if (itemStack.isForward(beyondBoundsDirection)) {
                        nextPosition = Math.min(searchPositionProvider.getLayoutInfo().totalItemsCount - 1, ((ItemInfo) CollectionsKt.last((List) searchPositionProvider.getLayoutInfo().visibleItems)).index);
                    } else {
                        nextPosition = Math.max(0, ((ParcelableIntState) searchPositionProvider.scrollPosition.indexState).getIntValue());
                    }

                    // searchRange is a shared mutable holder given to each BeyondBoundsLambda, so
                    // a lambda reads whichever range is current when it runs.
                    Ref.ObjectRef searchRange = new Ref.ObjectRef();
                    container.getClass();
                    // The starting range is added to the container's ranges; each widening adds
                    // the new range before removing the old one, so this call keeps one range
                    // registered at a time.
                    final NodeStack searchRanges = (NodeStack) container.ranges;
                    final IndexRange currentRange = new IndexRange(nextPosition, nextPosition);
                    searchRanges.add(currentRange);
                    searchRange.element = currentRange;

                    // Each pass widens the range by one item toward the search direction, requests
                    // a remeasure and asks the predicate; it stops on a non-null answer or when
                    // hasMoreContent is false. E.g. forward from 9..9 gives 9..10, then 9..11.
                    while (child == null && itemStack.hasMoreContent((IndexRange) searchRange.element, beyondBoundsDirection)) {
                        final IndexRange range = (IndexRange) searchRange.element;
                        int start = range.start;
                        int end = range.end;
                        if (itemStack.isForward(beyondBoundsDirection)) {
                            end++;
                        } else {
                            start--;
                        }
                        final IndexRange newRange = new IndexRange(start, end);
                        searchRanges.add(newRange);
                        searchRanges.remove((IndexRange) searchRange.element);
                        searchRange.element = newRange;
                        final LayoutNode nodes = searchPositionProvider.remeasurementNode;
                        if (nodes != null) {
                            nodes.remeasure();
                        }
                        child = predicate.invoke(new BeyondBoundsLambda(itemStack, searchRange, beyondBoundsDirection));
                    }

                    // Cleanup after the loop: the final range is removed and another remeasure
                    // requested, then the predicate's result, possibly null, is returned.
                    searchRanges.remove((IndexRange) searchRange.element);
                    final LayoutNode nodes = searchPositionProvider.remeasurementNode;
                    if (nodes != null) {
                        nodes.remeasure();
                    }
                    return child;
                } else {
                    return predicate.invoke(BeyondBounds.EMPTY_SCOPE);
                }
            } else {
                return predicate.invoke(BeyondBounds.EMPTY_SCOPE);
            }
        }
    }
}
