/*
 * Turns text between runs of at least two tildes into a StrikethroughNode for an inline parser.
 * getDelimiterUse takes two characters from each side only when both runs have two or more, and
 * otherwise takes none. process moves the nodes between opener and closer into the new node. It
 * then links that node right after the opener under the same parent.
 */
package unnamed;

/**
 * Delimiter processor for strikethrough (~~). Wraps the nodes between the delimiters in a {@link StrikethroughNode}.
 */
public final class StrikethroughDelimiter implements DelimiterProcessor {

    @Override
    public final char getOpeningCharacter() {
        return '~';
    }

    @Override
    public final char getClosingCharacter() {
        return '~';
    }

    @Override
    public final int getMinLength() {
        return 2;
    }

    @Override
    public final int getDelimiterUse(DelimiterRun opener, DelimiterRun closer) {
        if (opener.length >= 2 && closer.length >= 2) {
            // Use two characters
            return 2;
        } else {
            return 0;
        }
    }

    @Override
    public final void process(ListNode opener, ListNode closer, int delimiterUse) {
        // Wrap nodes between delimiters in strikethrough.
        StrikethroughNode strikethrough = new StrikethroughNode();

        // next is saved before unlinkAndAppendChild changes node's links, and the loop stops at
        // the closer or at the end of the siblings.
        for (InlineNode node = (InlineNode) opener.next; node != null && node != closer; ) {
            InlineNode next = (InlineNode) node.next;
            strikethrough.unlinkAndAppendChild(node);
            node = next;
        }
        strikethrough.unlink();
        // Link the strikethrough in right after the opener.
        InlineNode following = (InlineNode) opener.next;
        strikethrough.next = following;
        if (following != null) {
            following.prev = strikethrough;
        }
        strikethrough.prev = opener;
        opener.next = strikethrough;
        InlineNode parent = (InlineNode) opener.parent;
        strikethrough.parent = parent;
        // When nothing follows the new node, it becomes the parent's last child; the opener must
        // have a parent for this step.
        if (strikethrough.next == null) {
            parent.lastChild = strikethrough;
        }
    }
}
