/*
 * Sets the pointer icon while the pointer hovers this modifier node. In the Main pass, action 4
 * marks the node hovered and applies an icon. Action 5, detach and reset all go through
 * resetHoverIcon, which hands the icon back to an ancestor found by traversal or to the default
 * icon.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

import kotlin.Unit;

public final class PointerHoverIconNode extends BaseNode implements ModifierNode, HoverIconProvider, PointerEventHandler {
    public PointerIcon parentNode;
    public boolean isHovered;

    @Override
    public final Object nodeName() {
        return "androidx.compose.ui.input.pointer.PointerHoverIcon";
    }

    @Override
    public final void onPointerEvent(PointerDispatchState pointerState, LifecyclePhase phase, long p2) {
        if (phase == LifecyclePhase.Main) {
            int action = pointerState.action;
            if (action == 4) {
                isHovered = true;
                applyHoverIcon();
            } else if (action == 5) {
                resetHoverIcon();
            }
        }
    }

    public final void applyHoverIcon() {
        // The flag starts true and the subtree visitor may clear it. The icon is updated only if
        // the flag stays true.
        BooleanHolder isPointerOverDescendant = new BooleanHolder();
        isPointerOverDescendant.value = true;
        NodeTraversal.visitSubtreeIf(this, new SubtreeVisitor(isPointerOverDescendant, 2));
        if (isPointerOverDescendant.value) {
            updateIcon();
        }
    }

    public final void resetHoverIcon() {
        // Returning early makes reset idempotent, so a detach or reset after an exit changes
        // nothing.
        if (!isHovered) {
            return;
        }
        isHovered = false;
        // Traversal and icon changes need an attached node. A detached node only clears its flag.
        if (isAttached) {
            Ref.ObjectRef modifiedIcon = new Ref.ObjectRef();
            NodeTraversal.visitPointerHoverIconAncestors(this, new LazyStateLambda(modifiedIcon, 3));
            PointerHoverIconNode pointerHoverIconNode = (PointerHoverIconNode) modifiedIcon.element;
            if (pointerHoverIconNode != null) {
                pointerHoverIconNode.updateIcon();
                Unit unit = Unit.INSTANCE;
            }
            // With no ancestor found, the default icon is set through the host holder, if one is
            // present.
            if (pointerHoverIconNode == null) {
                PointerIconHolder pointerIconHolder = (PointerIconHolder) ModifierLocalReader.read(this, ModifierLocalKeys.POINTER_ICON);
                if (pointerIconHolder != null) {
                    PointerIconUpdater.INSTANCE.update(((ViewModelHolder) pointerIconHolder).source, DefaultPointerIcon.INSTANCE);
                }
            }
        }
    }

    public final void updateIcon() {
        Ref.ObjectRef crashStatsHolder = new Ref.ObjectRef();
        NodeTraversal.visitPointerHoverIconAncestors(this, new NodeCallback(25, crashStatsHolder));
        PointerHoverIconNode pointerHoverIcon = (PointerHoverIconNode) crashStatsHolder.element;
        // An ancestor picked by the traversal supplies its icon; otherwise this node's own icon is
        // used.
        PointerIcon pointerIcon = pointerHoverIcon != null ? pointerHoverIcon.parentNode : this.parentNode;
        PointerIconHolder host = (PointerIconHolder) ModifierLocalReader.read(this, ModifierLocalKeys.POINTER_ICON);
        if (host != null) {
            PointerIconUpdater.INSTANCE.update(((ViewModelHolder) host).source, pointerIcon);
        }
    }

    @Override
    public final void onDetach() {
        resetHoverIcon();
    }

    @Override
    public final void onReset() {
        resetHoverIcon();
    }
}
