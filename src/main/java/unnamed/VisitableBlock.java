/*
 * Node value that calls visitBlock on any visitor, passing itself.
 */
package unnamed;

public final class VisitableBlock extends NodeValue {
    @Override
    public final void accept(NodeVisitor visitor) {
        visitor.visitBlock(this);
    }
}
