package unnamed;

import java.util.Iterator;

/**
 * Iterable whose iterator walks the source starting at the given index.
 */
public final class ChildIterable implements Iterable, IterableMarker {
    public final ItemSource source;
    public final int startIndex;
    public final ItemContext context;

    /**
     * The selector is not kept. Each iterator() call returns a fresh ChildIterator starting at
     * startIndex, with null as its third argument.
     */
    public ChildIterable(
            final ItemSource context,
            final int parent,
            final ItemFilter selector,
            final ItemContext node
    ) {
        this.source = context;
        this.startIndex = parent;
        this.context = node;
    }

    /**
     * Returns an iterator over the elements of this object.
     */
    @Override
    public final Iterator iterator() {
        return new ChildIterator(this.source, this.startIndex, null, this.context);
    }
}
