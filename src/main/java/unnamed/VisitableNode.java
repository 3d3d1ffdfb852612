/*
 * Node that dispatches itself to the visitor's visitVisitableNode.
 */
package unnamed;

public final class VisitableNode extends NodeBase {
    @Override
    public final void accept(NodeVisitor nodeVisitor) {
        nodeVisitor.visitVisitableNode(this);
    }
}
