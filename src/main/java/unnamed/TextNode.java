/*
 * Node holding text that dispatches itself to the visitor's visitTextNode.
 */
package unnamed;

public final class TextNode extends NodeValue {
    public String text;

    @Override
    public final void accept(NodeVisitor nodeVisitor) {
        nodeVisitor.visitTextNode(this);
    }
}
