/*
 * Node that hands itself to NodeVisitor.visit and carries a public visitCount.
 */
package unnamed;

public final class VisitableNode3 extends NodeValue {
    public int visitCount;

    @Override
    public final void accept(NodeVisitor visitor) {
        visitor.visit(this);
    }
}
