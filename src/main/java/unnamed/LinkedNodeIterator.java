/*
 * Walks a LinkedNodeList from head along next links and returns the nodes themselves. atHead means
 * the next call starts at the list's current head. When the current node is removed, onNodeRemoved
 * moves current back to its prev, so the following next() lands on the node after it. If the
 * removed node had no prev, iteration restarts from the head.
 */
package unnamed;

import java.util.Iterator;

public final class LinkedNodeIterator extends LinkedNodeBase implements Iterator {
    public final LinkedNodeList list;
    public boolean atHead;
    public LinkedNode current;

    public LinkedNodeIterator(LinkedNodeList list) {
        this.list = list;
        this.atHead = true;
    }

    @Override
    public final void onNodeRemoved(LinkedNode linkedNode) {
        LinkedNode linkedNode2 = this.current;
        if (linkedNode == linkedNode2) {
            this.current = linkedNode2.prev;
            this.atHead = this.current == null;
        }
    }

    @Override
    public final boolean hasNext() {
        if (this.atHead) {
            return this.list.head != null;
        }
        LinkedNode linkedNode2 = this.current;
        return (linkedNode2 == null || linkedNode2.next == null) ? false : true;
    }

    @Override
    public final Object next() {
        if (this.atHead) {
            this.atHead = false;
            this.current = this.list.head;
        } else {
            LinkedNode linkedNode = this.current;
            this.current = linkedNode != null ? linkedNode.next : null;
        }
        return this.current;
    }
}
