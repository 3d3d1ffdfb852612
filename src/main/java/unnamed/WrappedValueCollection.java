/*
 * Presents the collection stored under one key of a WrappedMap's backing map as a List, keeping
 * the map in step as the list fills and empties. A top-level view has no parent and owns the
 * delegate, while views made by subList hold a parent view and a snapshot of its delegate. Before
 * reads and most writes, refreshDelegate re-syncs the delegate with the map. After removals,
 * removeIfEmpty drops the key once the whole collection is empty, and after an add to an empty
 * collection, putIntoMap stores it again, so the key never keeps an empty value behind.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public class WrappedValueCollection extends AbstractCollection implements List {
    /**
     * The constructor sets owner and root to the same map. root's map is the one that is read and
     * written, and owner is handed on to sublists.
     */
    public final WrappedMap owner;
    public Collection delegate;
    public final WrappedValueCollection parent;
    /**
     * The parent's delegate at construction time. refreshDelegate compares it with the parent's
     * current delegate to detect that the parent has switched to another collection.
     */
    public final Collection ancestorDelegate;
    public final WrappedMap root;
    public final Object key;

    public WrappedValueCollection(WrappedMap wrappedMap, Object obj, List list, WrappedValueCollection wrappedValueCollection) {
        this.owner = wrappedMap;
        this.root = wrappedMap;
        this.key = obj;
        this.delegate = list;
        this.parent = wrappedValueCollection;
        this.ancestorDelegate = wrappedValueCollection == null ? null : wrappedValueCollection.delegate;
    }

    /**
     * A top-level view whose delegate is empty takes the collection now stored under key, if there
     * is one, so a list put into the map after this view emptied is picked up. A child view
     * refreshes its parent first, then throws ConcurrentModificationException when the parent's
     * delegate is no longer the object captured at construction.
     */
    public final void refreshDelegate() {
        WrappedValueCollection wrappedValueCollection = this.parent;
        if (wrappedValueCollection != null) {
            wrappedValueCollection.refreshDelegate();
            if (this.parent.delegate != this.ancestorDelegate) {
                throw new ConcurrentModificationException();
            }
        } else if (this.delegate.isEmpty()) {
            Collection newDelegate = (Collection) this.root.map.get(this.key);
            if (newDelegate != null) {
                this.delegate = newDelegate;
            }
        }
    }

    /**
     * The decision is always made at the top-level view, so emptying a sublist removes the key
     * only when the whole list is empty. For [a, b], removing a through subList(0, 1) leaves [b],
     * and the key stays.
     */
    public final void removeIfEmpty() {
        WrappedValueCollection wrappedValueCollection = this.parent;
        if (wrappedValueCollection != null) {
            wrappedValueCollection.removeIfEmpty();
        } else if (this.delegate.isEmpty()) {
            this.root.map.remove(this.key);
        }
    }

    @Override
    public final void clear() {
        int oldSize = size();
        // A list that is already empty returns without touching the map.
        if (oldSize != 0) {
            this.delegate.clear();
            removeIfEmpty();
        }
    }

    @Override
    public final boolean contains(Object obj) {
        refreshDelegate();
        return this.delegate.contains(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        refreshDelegate();
        return this.delegate.containsAll(collection);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        refreshDelegate();
        // Delegates to the underlying list's equals, so a view compares by content with any list
        // holding the same elements in the same order.
        return this.delegate.equals(obj);
    }

    @Override
    public final Object get(int i) {
        refreshDelegate();
        return ((List) this.delegate).get(i);
    }

    @Override
    public final int hashCode() {
        refreshDelegate();
        return this.delegate.hashCode();
    }

    @Override
    public final int indexOf(Object obj) {
        refreshDelegate();
        return ((List) this.delegate).indexOf(obj);
    }

    @Override
    public final Iterator iterator() {
        refreshDelegate();
        return new WrappedIterator(this);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        refreshDelegate();
        return ((List) this.delegate).lastIndexOf(obj);
    }

    @Override
    public final boolean remove(Object obj) {
        refreshDelegate();
        boolean ret = this.delegate.remove(obj);
        if (ret) {
            removeIfEmpty();
        }
        return ret;
    }

    @Override
    public final boolean removeAll(Collection c) {
        // An empty argument returns false at once, without refreshing the delegate or touching the
        // map.
        if (c.isEmpty()) {
            return false;
        }
        int oldSize = size();
        boolean ret = this.delegate.removeAll(c);
        if (ret) {
            int newSize = this.delegate.size();
            removeIfEmpty();
        }
        return ret;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        // The getClass call throws NullPointerException on a null argument before anything
        // changes. An empty argument empties the list, and removeIfEmpty then drops the key.
        collection.getClass();
        int oldSize = size();
        boolean ret = this.delegate.retainAll(collection);
        if (ret) {
            int newSize = this.delegate.size();
            removeIfEmpty();
        }
        return ret;
    }

    @Override
    public final Object set(int i, Object obj) {
        refreshDelegate();
        return ((List) this.delegate).set(i, obj);
    }

    @Override
    public final int size() {
        refreshDelegate();
        return this.delegate.size();
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        refreshDelegate();
        // The new view wraps the delegate's own subList, so changes made through it write through
        // to this list.
        List<Object> subDelegate = ((List) this.delegate).subList(fromIndex, toIndex);
        WrappedValueCollection wrappedValueCollection = this.parent;
        // The chain stays flat: the new view's parent is this view's parent, or this view when it
        // is top-level. For views built here, refreshDelegate and removeIfEmpty therefore reach
        // the top in one step.
        if (wrappedValueCollection == null) {
            wrappedValueCollection = this;
        }
        WrappedValueCollection l;
        // Keeps the RandomAccess marker when the delegate's sublist has it, by choosing
        // WrappedRandomAccessList.
        if (subDelegate instanceof RandomAccess) {
            l = new WrappedRandomAccessList(this.owner, this.key, subDelegate, wrappedValueCollection);
        } else {
            l = new WrappedValueCollection(this.owner, this.key, subDelegate, wrappedValueCollection);
        }
        return l;
    }

    @Override
    public final String toString() {
        refreshDelegate();
        return this.delegate.toString();
    }

    /**
     * Walks up to the top-level view and stores its delegate, the whole collection, under key. The
     * add methods call this only when the collection was empty beforehand, because the key may
     * have been removed.
     */
    public final void putIntoMap() {
        WrappedValueCollection wrappedValueCollection = this.parent;
        if (wrappedValueCollection != null) {
            wrappedValueCollection.putIntoMap();
        } else {
            this.root.map.put(this.key, this.delegate);
        }
    }

    @Override
    public final void add(int itemIndex, Object newItem) {
        refreshDelegate();
        // Emptiness is read before the insert, because afterwards the list is non-empty and the
        // case that needs the key restored could no longer be told apart. Example: after clear
        // removed the key, add(0, x) makes [x], and putIntoMap stores it again.
        boolean isEmpty = this.delegate.isEmpty();
        ((List) this.delegate).add(itemIndex, newItem);

        if (isEmpty) {
            putIntoMap();
        }
    }

    @Override
    public final boolean addAll(int itemIndex, Collection newItems) {
        if (newItems.isEmpty()) {
            return false;
        }
        int oldSize = size();
        boolean result = ((List) delegate).addAll(itemIndex, newItems);

        if (result) {
            int newSize = delegate.size();
            // oldSize came from size(), which also refreshed the delegate, so a list whose key had
            // been removed is stored again after the bulk insert.
            if (oldSize == 0) {
                putIntoMap();
            }
        }

        return result;
    }

    @Override
    public final ListIterator listIterator() {
        refreshDelegate();
        return new WrappedListIterator(this);
    }

    @Override
    public final Object remove(int itemIndex) {
        refreshDelegate();
        // A bad index throws before removeIfEmpty runs, so the map is checked only after an
        // element has actually left.
        Object result = ((List) delegate).remove(itemIndex);
        removeIfEmpty();

        return result;
    }

    @Override
    public final ListIterator listIterator(final int itemIndex) {
        refreshDelegate();
        return new WrappedListIterator(this, itemIndex);
    }

    @Override
    public final boolean add(Object item) {
        refreshDelegate();
        boolean isEmpty = delegate.isEmpty();
        boolean result = delegate.add(item);

        // The key is written back only when the add changed the collection and the collection was
        // empty before. Adding to a non-empty list leaves the map alone.
        if (result && isEmpty) {
            putIntoMap();
            return true;
        }

        return result;
    }

    @Override
    public final boolean addAll(Collection items) {
        // An empty argument returns false without refreshing the delegate or touching the map.
        if (items.isEmpty()) {
            return false;
        }
        int oldSize = size();
        boolean result = delegate.addAll(items);

        if (result) {
            int newSize = delegate.size();
            // A bulk add into a previously empty list stores the collection under key again, just
            // as a single add does.
            if (oldSize == 0) {
                putIntoMap();
            }
        }

        return result;
    }
}
