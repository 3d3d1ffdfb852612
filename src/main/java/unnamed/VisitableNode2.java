package unnamed;

/**
 * Double dispatch: accept calls the visitor's visit with this node.
 */
public final class VisitableNode2 extends NodeValue {
   @Override
   public final void accept(NodeVisitor visitor) {
      visitor.visit(this);
   }
}
