/*
 * Holds focus state for a node in the Compose modifier tree. A pending value in the focus owner's
 * transaction map takes precedence over the node's own focusState field. Static scans walk
 * descendant and ancestor nodes whose kind bits include 0x400, read the first focus target found,
 * and decide the initial state. createFocusProperties gathers settings from SelectionModifierNode
 * ancestors up to the next focus target. refreshFocus, e0 and x0 update or release the state
 * through transactions and calls on the focus owner.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;

public final class FocusTargetNode extends Modifier.Node implements pD, iN0, MD0 {
    public boolean focusRequested;
    public boolean focusInitialized;
    public s50 focusState;

    /**
     * Depth-first search over the subtree. It returns at the first FocusTargetNode found with a
     * non-null focusState: ordinals 0 to 2 give true, ordinal 3 gives false, and any other ordinal
     * throws ErrorCodeException(13). It returns false when no such node is found.
     */
    public static final boolean hasFocusedDescendant(FocusTargetNode focusTargetNode) {
        Modifier.Node node = focusTargetNode.N;
        if (!node.Z) {
            Preconditions2.requireState("visitSubtreeIf called on an unattached node");
            throw null;
        }
        // Starts from node.S when it is present, otherwise from the children of node pushed onto
        // the stack.
        NodeStack stack = new NodeStack(new Modifier.Node[16]);
        Modifier.Node child = node.S;
        if (child == null) {
            NodeUtils.pushAllChildren(stack, node);
        } else {
            stack.push(child);
        }
        while (stack.isNotEmpty()) {
            Modifier.Node lm = (Modifier.Node) stack.removeAt(stack.size - 1);
            // Q is checked first so that nodes whose Q lacks bit 0x400 are passed over before
            // their S chain is walked.
            if ((lm.Q & 0x400) != 0) {
                for (Modifier.Node next = lm; next != null; next = next.S) {
                    if ((next.P & 0x400) != 0) {
                        NodeStack stack2 = null;
                        Modifier.Node n = next;
                        while (n != null) {
                            if (n instanceof FocusTargetNode) {
                                FocusTargetNode focusTarget = (FocusTargetNode) n;
                                if (focusTarget.focusState != null) {
                                    int result = focusTarget.getFocusState().ordinal();
                                    if (result != 0 && result != 1 && result != 2) {
                                        if (result != 3) {
                                            throw new ErrorCodeException(13);
                                        }
                                        return false;
                                    }
                                    return true;
                                }
                            } else if ((n.P & 0x400) != 0 && n instanceof AggregateNode) {
                                // Inside an aggregate, the first matching child is visited next
                                // without using the stack. Further children go onto a lazily made
                                // stack along with the first. For children A and B, both are
                                // pushed and B is popped first.
                                Modifier.Node child2 = ((AggregateNode) n).childHead;
                                int count = 0;
                                for (; child2 != null; child2 = child2.S) {
                                    if ((child2.P & 0x400) != 0) {
                                        if (++count == 1) {
                                            n = child2;
                                        } else {
                                            if (stack2 == null) {
                                                stack2 = new NodeStack(new Modifier.Node[16]);
                                            }
                                            if (n != null) {
                                                stack2.push(n);
                                                n = null;
                                            }
                                            stack2.push(child2);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // Resumes with the next node saved from an aggregate, or ends this
                            // walk when nothing is saved.
                            n = NodeUtils.popOrNull(stack2);
                        }
                    }
                }
            }
            // Children of lm are always pushed, so the scan continues below nodes that matched no
            // target.
            NodeUtils.pushAllChildren(stack, lm);
        }
        return false;
    }

    /**
     * Walks outward starting at node.R and continues into parent chains through t.getParent(). The
     * nearest ancestor FocusTargetNode with a non-null focusState decides: ordinal 1 gives true,
     * ordinals 0, 2 and 3 give false, and any other ordinal throws ErrorCodeException(13).
     */
    public static final boolean hasFocusedAncestor(FocusTargetNode focusTargetNode) {
        Modifier.Node node = focusTargetNode.N;
        if (!node.Z) {
            throw new IllegalStateException("visitAncestors called on an unattached node");
        }
        Modifier.Node it = node.R;
        InstructionInterpreter t = NodeUtils.getNodeChain(focusTargetNode);
        while (t != null) {
            // A chain whose head's Q lacks bit 0x400 is skipped as a whole.
            if ((((Modifier.Node) t.instructionStream.head).Q & 0x400) != 0) {
                for (; it != null; it = it.R) {
                    if ((it.P & 0x400) != 0) {
                        Modifier.Node n = it;
                        NodeStack stack = null;
                        while (n != null) {
                            if (n instanceof FocusTargetNode) {
                                FocusTargetNode focusTarget = (FocusTargetNode) n;
                                if (focusTarget.focusState != null) {
                                    int result = focusTarget.getFocusState().ordinal();
                                    if (result != 0) {
                                        if (result != 1) {
                                            if (result != 2 && result != 3) {
                                                throw new ErrorCodeException(13);
                                            }
                                            return false;
                                        }
                                        return true;
                                    }
                                    return false;
                                }
                            } else if ((n.P & 0x400) != 0 && n instanceof AggregateNode) {
                                Modifier.Node child2 = ((AggregateNode) n).childHead;
                                int count = 0;
                                for (; child2 != null; child2 = child2.S) {
                                    if ((child2.P & 0x400) != 0) {
                                        if (++count == 1) {
                                            n = child2;
                                        } else {
                                            if (stack == null) {
                                                stack = new NodeStack(new Modifier.Node[16]);
                                            }
                                            if (n != null) {
                                                stack.push(n);
                                                n = null;
                                            }
                                            stack.push(child2);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            n = NodeUtils.popOrNull(stack);
                        }
                    }
                }
            }
            t = t.getParent();
            if (t != null) {
                InstructionStream instructionStream = t.instructionStream;
                if (instructionStream != null) {
                    // In the parent chain the walk restarts at instructionStream.parent. When
                    // there is no parent chain or stream, it becomes null and the loop ends.
                    it = (ParentNode) instructionStream.parent;
                    continue;
                }
            }
            it = null;
        }
        return false;
    }

    /**
     * Starts from a SelectionState with selected true and every direction and parent set to o50.b.
     * SelectionModifierNode ancestors then apply their settings to this same object, nearest
     * first.
     */
    public final SelectionState createFocusProperties() {
        SelectionState createFocusProperties = new SelectionState();
        createFocusProperties.selected = true;
        o50 focusRequester = o50.b;
        createFocusProperties.left = focusRequester;
        createFocusProperties.right = focusRequester;
        createFocusProperties.top = focusRequester;
        createFocusProperties.bottom = focusRequester;
        createFocusProperties.start = focusRequester;
        createFocusProperties.end = focusRequester;
        createFocusProperties.center = focusRequester;
        createFocusProperties.parent = focusRequester;
        createFocusProperties.clickListener = VH.f0;
        createFocusProperties.dragListener = VH.g0;
        Modifier.Node node = this.N;
        if (!node.Z) {
            throw new IllegalStateException("visitAncestors called on an unattached node");
        }
        InstructionInterpreter t = NodeUtils.getNodeChain(this);
        // Unlike hasFocusedAncestor, the walk starts at this node itself, so its own bit-0x800
        // entries are applied too.
        Modifier.Node it = node;
        while (t != null) {
            // 0xc00 covers both bit 0x400 and bit 0x800, so chains holding neither kind are
            // skipped.
            if ((((Modifier.Node) t.instructionStream.head).Q & 0xc00) != 0) {
                for (; it != null; it = it.R) {
                    int kindSet = it.P;
                    if ((kindSet & 0xc00) != 0) {
                        // another focus target above this one ends the search
                        if (it != node && (kindSet & 0x400) != 0) {
                            return createFocusProperties;
                        }
                        if ((kindSet & 0x800) != 0) {
                            Modifier.Node next = it;
                            NodeStack stack = null;
                            while (next != null) {
                                // Aggregate nodes are unpacked with the same stack scheme as in
                                // the scans above, filtered on bit 0x800.
                                if (next instanceof SelectionModifierNode) {
                                    ((SelectionModifierNode) next).applySelection(createFocusProperties);
                                } else if ((next.P & 0x800) != 0 && next instanceof AggregateNode) {
                                    Modifier.Node child2 = ((AggregateNode) next).childHead;
                                    int count = 0;
                                    for (; child2 != null; child2 = child2.S) {
                                        if ((child2.P & 0x800) != 0) {
                                            if (++count == 1) {
                                                next = child2;
                                            } else {
                                                if (stack == null) {
                                                    stack = new NodeStack(new Modifier.Node[16]);
                                                }
                                                if (next != null) {
                                                    stack.push(next);
                                                    next = null;
                                                }
                                                stack.push(child2);
                                            }
                                        }
                                    }
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                next = NodeUtils.popOrNull(stack);
                            }
                        }
                    }
                }
            }
            t = t.getParent();
            if (t != null) {
                InstructionStream instructionStream = t.instructionStream;
                if (instructionStream != null) {
                    it = (ParentNode) instructionStream.parent;
                    continue;
                }
            }
            it = null;
        }
        return createFocusProperties;
    }

    /**
     * Reaches the owner through N.U, the node chain and the owner's focus owner. Any null along
     * the way skips the map lookup.
     */
    public final s50 getFocusState() {
        LayoutNodeState layoutNodeState = this.N.U;
        InstructionInterpreter nodeChain;
        AQ0 owner;
        h50 focusOwner;
        dk1 activeFocusTarget;
        if (layoutNodeState != null && (nodeChain = layoutNodeState.nodeChain) != null && (owner = nodeChain.owner) != null && (focusOwner = ((ServiceState) owner).getFocusOwner()) != null) {
            activeFocusTarget = ((androidx.compose.ui.focus.b) focusOwner).h;
        } else {
            activeFocusTarget = null;
        }
        if (activeFocusTarget != null) {
            s50 s = (s50) ((FocusStateMap) activeFocusTarget.P).get(this);
            if (s != null) {
                return s;
            }
        }
        s50 current = this.focusState;
        // With no pending value and no stored state, the node reports Inactive.
        return current == null ? s50.Inactive : current;
    }

    public final void refreshFocus() {
        s50 focusState = this.focusState;
        if (focusState == null) {
            if (focusState != null) {
                throw new IllegalStateException("Re-initializing focus target node.");
            }
            // The state is set inside a transaction. When the manager's O flag is already set,
            // dk1.a runs first. O is then set, and dk1.d runs in finally even if a scan throws.
            dk1 transactionManager = FocusTransactions.getTransactionManager(this);
            try {
                if (transactionManager.O) {
                    dk1.a(transactionManager);
                }
                transactionManager.O = true;
                // ActiveParent only when both scans succeed, for example an ancestor in ordinal 1
                // and a descendant in ordinal 0, 1 or 2. Otherwise Inactive.
                setFocusState(hasFocusedAncestor(this) && hasFocusedDescendant(this) ? s50.ActiveParent : s50.Inactive);
            } finally {
                dk1.d(transactionManager);
            }
        }
        int focusState2 = getFocusState().ordinal();
        // Focus properties are gathered only for ordinals 0 and 2.
        if (focusState2 == 0 || focusState2 == 2) {
            Ref.ObjectRef holder = new Ref.ObjectRef();
            ModifierLocalUtils.populate(this, new FocusPropertiesLambda(holder, 11, this));
            Object properties = holder.element;
            if (properties == null) {
                // Populating the properties must set holder.element; a null value raises here.
                Intrinsics.throwUninitializedPropertyAccessException("focusProperties");
                throw null;
            }
            // When the properties' a() is false, the focus owner's b is called with true.
            if (!((j50) properties).a()) {
                ((androidx.compose.ui.focus.b) ((ServiceState) NodeUtils.getOwner(this)).getFocusOwner()).b(true);
            }
        }
    }

    /**
     * Writes only to the transaction manager's map. The focusState field is left unchanged.
     */
    public final void setFocusState(s50 focusState) {
        ((FocusStateMap) FocusTransactions.getTransactionManager(this).P).set(this, focusState);
    }

    @Override
    public final void e0() {
        // The state is captured before refreshing so that a focus event is dispatched only when
        // the state actually changes.
        s50 focusState = getFocusState();
        refreshFocus();
        if (focusState != getFocusState()) {
            FocusEventUtils.dispatchFocusEvent(this);
        }
    }

    @Override
    public final boolean t0() {
        return false;
    }

    @Override
    public final void x0() {
        // Ordinal 1 is reset to Inactive inside a transaction. Ordinals 0 and 2 call the focus
        // owner's c(8, true, false) and invalidate this target. Any other ordinal needs no action.
        int i = getFocusState().ordinal();
        if (i != 0) {
            if (i == 1) {
                dk1 transactionManager = FocusTransactions.getTransactionManager(this);
                try {
                    if (transactionManager.O) {
                        dk1.a(transactionManager);
                    }
                    transactionManager.O = true;
                    setFocusState(s50.Inactive);
                } finally {
                    dk1.d(transactionManager);
                }
            } else if (i == 2) {
                ((androidx.compose.ui.focus.b) ((ServiceState) NodeUtils.getOwner(this)).getFocusOwner()).c(8, true, false);
                FocusTransactions.invalidateTarget(this);
            }
        } else {
            ((androidx.compose.ui.focus.b) ((ServiceState) NodeUtils.getOwner(this)).getFocusOwner()).c(8, true, false);
            FocusTransactions.invalidateTarget(this);
        }
        // Always cleared, so a later refreshFocus recomputes the state from scratch.
        this.focusState = null;
    }
}
