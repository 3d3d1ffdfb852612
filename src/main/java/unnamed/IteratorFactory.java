/*
 * Builds a fresh iterator over the items list held by IterableBase, its class and mode chosen by
 * kind: 0, 2 and any other value give SequenceIterator with modes 0, 1 and 2; 1, 3 and 4 give
 * BidirectionalIterator with modes 0, 1 and 2; 5 gives ReverseIterator.
 */
package unnamed;

import java.util.List;

public final class IteratorFactory extends IterableBase {
    public final int kind;

    public IteratorFactory(int i, List list) {
        super(list);
        this.kind = i;
    }

    @Override
    public final AnimatableInteger createIterator() {
        switch (kind) {
            case 0:
                return new SequenceIterator((List)items, 0);
            case 1:
                return new BidirectionalIterator((List)items, 0);
            case 2:
                return new SequenceIterator((List)items, 1);
            case 3:
                return new BidirectionalIterator((List)items, 1);
            case 4:
                return new BidirectionalIterator((List)items, 2);
            case 5:
                return new ReverseIterator((List)items);
            default:
                return new SequenceIterator((List)items, 2);
        }
    }
}
