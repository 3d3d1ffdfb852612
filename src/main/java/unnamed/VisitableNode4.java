/*
 * Node base whose accept passes itself to the visitor's visit method.
 */
package unnamed;

public abstract class VisitableNode4 extends BaseNode {
   @Override
   public final void accept(NodeVisitor visitor) {
      visitor.visit(this);
   }
}
