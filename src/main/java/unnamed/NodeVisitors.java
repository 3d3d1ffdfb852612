/*
 * Searches a tree of LayoutNode objects for FocusTargetNode entries, reads a FocusTargetNode's U
 * state, and names a MediaSourceType. Both searches use one walk: a NodeStack is seeded from the
 * start node and its last-pushed element is handled first. A popped node whose Q lacks bit 1024
 * goes to NodeStackUtils.a with the stack. Otherwise its S chain is scanned for a node whose P has
 * bit 1024. The searches differ only in what a FocusTargetNode found this way yields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class NodeVisitors {
    /**
     * Branches on the F0 ordinal. Ordinals 0 and 2 return the node itself, 3 returns null, and any
     * value other than 0 to 3 throws. Ordinal 1 searches from N and recurses into each
     * FocusTargetNode it meets. Example: a node with ordinal 1 whose walk reaches a node with
     * ordinal 2 returns that second node.
     */
    public static final FocusTargetNode findNearestAncestorNode(FocusTargetNode focusTargetNode) {
        int ordinal = focusTargetNode.F0().ordinal();
        if (ordinal != 1) {
            if (ordinal == 0 || ordinal == 2) {
                return focusTargetNode;
            }
            if (ordinal != 3) {
                throw new UnreachableBranchException(13);
            }
            return null;
        }
        LayoutNode layoutNode = focusTargetNode.N;
        // Only ordinal 1 reaches this check, so an unattached N (Z false) throws instead of
        // returning null.
        if (!layoutNode.Z) {
            throw new IllegalStateException("visitChildren called on an unattached node");
        }
        // depth-first walk over the child nodes
        NodeStack nodestack = new NodeStack(new LayoutNode[16]);
        // The stack starts with N's S link if it is set; otherwise NodeStackUtils.a fills it from
        // N.
        LayoutNode layoutNode2 = layoutNode.S;
        if (layoutNode2 != null) {
            nodestack.b(layoutNode2);
        } else {
            NodeStackUtils.a(nodestack, layoutNode);
        }
        while (nodestack.l()) {
            // Index P - 1 is the last element pushed, so the walk goes depth-first.
            LayoutNode layoutNode3 = (LayoutNode) nodestack.n(nodestack.P - 1);
            if ((layoutNode3.Q & 1024) == 0) {
                NodeStackUtils.a(nodestack, layoutNode3);
            } else {
                // Nodes in the S chain whose P lacks bit 1024 are skipped. The first node that has
                // the bit runs the inner loop, which only exits with a null current node, so the
                // chain scan stops after that one node.
                while (true) {
                    if (layoutNode3 == null) {
                        break;
                    }
                    if ((layoutNode3.P & 1024) != 0) {
                        NodeStack nodestack2 = null;
                        while (layoutNode3 != null) {
                            if (layoutNode3 instanceof FocusTargetNode) {
                                // A null result does not end the search: control falls through to
                                // the pending-node step below.
                                FocusTargetNode found = findNearestAncestorNode((FocusTargetNode) layoutNode3);
                                if (found != null) {
                                    return found;
                                }
                            } else if ((layoutNode3.P & 1024) != 0 && (layoutNode3 instanceof AggregateNode)) {
                                int i2 = 0;
                                // Counts the b0-chain children that carry bit 1024. The first
                                // becomes the current node. From the second match on, the earlier
                                // match and each later one are pushed onto a lazily made
                                // nodestack2, and the current node is cleared. Example: with
                                // matches A, B and C, nodestack2 holds A, B and C and the current
                                // node is null.
                                for (LayoutNode layoutNode4 = ((AggregateNode) layoutNode3).b0; layoutNode4 != null; layoutNode4 = layoutNode4.S) {
                                    if ((layoutNode4.P & 1024) != 0) {
                                        i2++;
                                        if (i2 == 1) {
                                            layoutNode3 = layoutNode4;
                                        } else {
                                            if (nodestack2 == null) {
                                                nodestack2 = new NodeStack(new LayoutNode[16]);
                                            }
                                            if (layoutNode3 != null) {
                                                nodestack2.b(layoutNode3);
                                                layoutNode3 = null;
                                            }
                                            nodestack2.b(layoutNode4);
                                        }
                                    }
                                }
                                // With exactly one match, the loop goes on with that child and
                                // bypasses nodestack2.
                                if (i2 == 1) {
                                    continue;
                                }
                            }
                            // Reached with zero or several matches, with a FocusTargetNode that
                            // returned nothing, or with any other node. NodeStackUtils.b gets
                            // nodestack2, which may still be null, and a null result ends the
                            // inner loop.
                            layoutNode3 = NodeStackUtils.b(nodestack2);
                        }
                    } else {
                        layoutNode3 = layoutNode3.S;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Gives Constraints.Zero when U is null.
     */
    public static final Constraints findNearestLayoutCoordinates(FocusTargetNode focusTargetNode) {
        LayoutNodeState layoutNodeState = focusTargetNode.U;
        if (layoutNodeState != null) {
            return LayoutScope.k(layoutNodeState).K(layoutNodeState, false);
        }
        return Constraints.Zero;
    }

    /**
     * Returns null up front when N is unattached. Otherwise it runs the same walk as
     * findNearestAncestorNode, but without recursion. It returns the first FocusTargetNode met
     * whose own N has Z set and whose ordinal is 0, 1 or 2. A FocusTargetNode that fails this test
     * is passed over together with everything below it.
     */
    public static final FocusTargetNode findNearestDescendantNode(FocusTargetNode focusTargetNode) {
        LayoutNode layoutNode = focusTargetNode.N;
        if (!layoutNode.Z) {
            return null;
        }
        if (!layoutNode.Z) {
            throw new IllegalStateException("visitChildren called on an unattached node");
        }
        // depth-first walk over the child nodes
        NodeStack nodestack = new NodeStack(new LayoutNode[16]);
        LayoutNode layoutNode2 = layoutNode.S;
        if (layoutNode2 != null) {
            nodestack.b(layoutNode2);
        } else {
            NodeStackUtils.a(nodestack, layoutNode);
        }
        while (nodestack.l()) {
            LayoutNode layoutNode3 = (LayoutNode) nodestack.n(nodestack.P - 1);
            if ((layoutNode3.Q & 1024) == 0) {
                NodeStackUtils.a(nodestack, layoutNode3);
            } else {
                while (true) {
                    if (layoutNode3 == null) {
                        break;
                    }
                    if ((layoutNode3.P & 1024) != 0) {
                        NodeStack nodestack2 = null;
                        while (layoutNode3 != null) {
                            if (layoutNode3 instanceof FocusTargetNode) {
                                FocusTargetNode focusTargetNode2 = (FocusTargetNode) layoutNode3;
                                if (focusTargetNode2.N.Z) {
                                    int ordinal = focusTargetNode2.F0().ordinal();
                                    if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                                        return focusTargetNode2;
                                    }
                                }
                            } else if ((layoutNode3.P & 1024) != 0 && (layoutNode3 instanceof AggregateNode)) {
                                int i2 = 0;
                                for (LayoutNode layoutNode5 = ((AggregateNode) layoutNode3).b0; layoutNode5 != null; layoutNode5 = layoutNode5.S) {
                                    if ((layoutNode5.P & 1024) != 0) {
                                        i2++;
                                        if (i2 == 1) {
                                            layoutNode3 = layoutNode5;
                                        } else {
                                            if (nodestack2 == null) {
                                                nodestack2 = new NodeStack(new LayoutNode[16]);
                                            }
                                            if (layoutNode3 != null) {
                                                nodestack2.b(layoutNode3);
                                                layoutNode3 = null;
                                            }
                                            nodestack2.b(layoutNode5);
                                        }
                                    }
                                }
                                if (i2 == 1) {
                                    continue;
                                }
                            }
                            layoutNode3 = NodeStackUtils.b(nodestack2);
                        }
                    } else {
                        layoutNode3 = layoutNode3.S;
                    }
                }
            }
        }
        return null;
    }

    /**
     * The two singleton sources are matched with Intrinsics.areEqual and named by their simple
     * class name. A MediaSourceOther yields the string form of its field a. Anything else, null
     * included, throws.
     */
    public static String describeNode(MediaSourceType mediaSourceType) {
        if (Intrinsics.areEqual(mediaSourceType, MediaSourceLocal.INSTANCE)) {
            return mediaSourceType.getClass().getSimpleName();
        }
        if (Intrinsics.areEqual(mediaSourceType, MediaSourceRemote.a)) {
            return mediaSourceType.getClass().getSimpleName();
        }
        if (mediaSourceType instanceof MediaSourceOther) {
            return String.valueOf(((MediaSourceOther) mediaSourceType).a);
        }
        throw new UnreachableBranchException(13);
    }

    /**
     * True only when U is set, U's Y wrapper exists, and both F() and E() return true; U and Y are
     * read again before the E() check.
     */
    public static final boolean isAttachedWithCoordinates(FocusTargetNode focusTargetNode) {
        LayoutNodeState layoutNodeState = focusTargetNode.U;
        if (layoutNodeState != null) {
            LayoutNodeWrapper layoutNodeWrapper = layoutNodeState.Y;
            if (layoutNodeWrapper != null && layoutNodeWrapper.F()) {
                LayoutNodeState layoutNodeState2 = focusTargetNode.U;
                if (layoutNodeState2 != null) {
                    LayoutNodeWrapper layoutNodeWrapper2 = layoutNodeState2.Y;
                    if (layoutNodeWrapper2 != null && layoutNodeWrapper2.E()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
