/*
 * A tag token whose reset also replaces its attribute set, and which prints as an angle-bracketed
 * tag.
 */
package unnamed;

public final class TagNode extends TagToken {
    @Override
    public final ParserToken reset() {
        resetState();
        return this;
    }

    @Override
    public final TagToken resetState() {
        super.resetState();
        // A new attribute set after the parent reset means no attributes from an earlier tag carry
        // over.
        this.attributes = new TagAttributes();
        return this;
    }

    @Override
    public final String toString() {
        TagAttributes attributes = this.attributes;
        // Attributes appear only when at least one is present: "<a href=x>" versus "<a>".
        return attributes != null && attributes.size > 0 ? "<" + tagName() + " " + this.attributes.toString() + ">" : "<" + tagName() + ">";
    }

    public TagNode(int value) {
        super(value);
    }
}
