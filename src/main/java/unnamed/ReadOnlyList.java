/*
 * Base for read-only random-access lists whose subclasses supply size() and get(i); lookup,
 * equality, hashing and copying here are built on those two calls. The index-based add, addAll,
 * remove and set throw UnsupportedOperationException, while iteration and sub-lists hand out
 * ReadOnlyListIterator and ReadOnlySubList objects built over this list.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ReadOnlyList extends ReadOnlyCollection implements List, RandomAccess {
    /**
     * Shared iterator returned for every empty list, so iterating an empty list allocates nothing.
     */
    public static final ReadOnlyListIterator EMPTY_ITERATOR = new ReadOnlyListIterator(ArrayReadOnlyList.EMPTY, 0);

    @Override
    public ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    /**
     * Copies elements into objArr from slot 0 and returns the count; the array needs at least
     * size() slots or an ArrayIndexOutOfBoundsException follows.
     */
    @Override
    public int copyInto(Object[] objArr) {
        int size = size();
        for (int i = 0; i < size; i++) {
            objArr[i] = get(i);
        }
        return size;
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Matches any List holding the same elements in the same order, whatever its class;
        // elements compare with equals, and two nulls count as equal.
        if (obj instanceof List) {
            List list = (List) obj;
            int size = size();
            if (size != list.size()) {
                return false;
            }
            Object obj2;
            // Sizes already match here, so random-access lists are compared by index on both sides
            // without creating iterators.
            if (list instanceof RandomAccess) {
                for (int i = 0; i < size; i++) {
                    obj2 = get(i);
                    Object obj3 = list.get(i);
                    if (!(obj2 == obj3 || (obj2 != null && obj2.equals(obj3)))) {
                        return false;
                    }
                }
                return true;
            }
            // Other lists are walked with two iterators, and either side running out first means
            // unequal.
            Iterator it = iterator();
            Iterator it2 = list.iterator();
            while (it.hasNext()) {
                if (it2.hasNext()) {
                    obj2 = it.next();
                    Object next = it2.next();
                    if (!(obj2 == next || (obj2 != null && obj2.equals(next)))) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            if (it2.hasNext()) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int size = size();
        int result = 1;
        for (int i = 0; i < size; i++) {
            // Same recurrence as the List contract, h = 31*h + element hash starting from 1; the
            // double complement leaves the value unchanged. For elements hashing 2 and 3: 31+2 =
            // 33, then 33*31+3 = 1026.
            result = ~~(get(i).hashCode() + result * 31);
        }
        return result;
    }

    @Override
    public final int indexOf(Object obj) {
        // Null is never reported as present, so contains(null) is false and indexOf(null) is -1.
        if (obj == null) {
            return -1;
        }
        int size = size();
        int i = 0;
        while (i < size) {
            if (!obj.equals(get(i))) {
                i++;
            } else {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final ReadOnlyListIterator listIterator(int i) {
        int size = size();
        // Position size is allowed, giving an iterator that starts past the last element.
        if (i >= 0 && i <= size) {
            return isEmpty() ? EMPTY_ITERATOR : new ReadOnlyListIterator(this, i);
        } else {
            throw new IndexOutOfBoundsException(IndexPreconditions.positionIndexMessage("index", i,
                    size));
        }
    }

    @Override
    public ReadOnlyList subList(int i, int i2) {
        IndexPreconditions.checkPositionIndexes(i, i2, size());
        int length = i2 - i;
        // A range covering the whole list returns this list itself and an empty range returns the
        // shared empty list; for example subList(2, 2) on a five-element list yields
        // ArrayReadOnlyList.EMPTY.
        if (length == size()) {
            return this;
        }
        return length == 0 ? ArrayReadOnlyList.EMPTY : new ReadOnlySubList(this, i, length);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        for (int size = size() - 1; size >= 0; size--) {
            if (obj.equals(get(size))) {
                return size;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    public ReadOnlyList(int i) {
        super(i);
    }
}
