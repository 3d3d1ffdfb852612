/*
 * A read-only collection base whose toArray fills an array of the caller's type, either by slicing
 * a backing array the subclass exposes or through an abstract copy method. The kind value picks
 * one of two hook sets: 0 uses copyInto, backingArray, backingStart and backingEnd, and any other
 * value uses the Alt versions. Every mutating method throws UnsupportedOperationException for
 * either kind.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;

public abstract class ArrayBackedCollection extends AbstractCollection implements Serializable {
    /**
     * A zero-length template for toArray() under kind 0: its length 0 is below any non-zero size,
     * so a new array of that size is built. For an empty collection this same shared instance is
     * returned.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];
    /**
     * The zero-length template for toArray() when kind is not 0. It behaves the same way as
     * EMPTY_ARRAY.
     */
    public static final Object[] EMPTY_ARRAY_ALT = new Object[0];
    /**
     * Fixed at construction: 0 routes toArray to the primary hooks, and every other value routes
     * it to the Alt hooks.
     */
    public final int kind;
    /**
     * Passes a zero-length Object[] as the template, so the result's runtime type is Object[] and
     * its length equals size().
     */
    @Override
    public final Object[] toArray() {
        switch (this.kind) {
            case 0: {
                return this.toArray(EMPTY_ARRAY);
            }
        }
        return this.toArray(EMPTY_ARRAY_ALT);
    }
    /**
     * Follows the Collection.toArray(T[]) contract: an array that is too short is replaced by a
     * new one, and an array that is too long gets a null right after the last element.
     */
    @Override
    public final Object[] toArray(Object[] objArray) {
        switch (this.kind) {
            case 0: {
                Objects.requireNonNull(objArray);
                int n = this.size();
                // Example: size 5 with a 2-slot argument copies the backing slice if one exists;
                // otherwise a new 5-slot array of the argument's component type is filled by
                // copyInto.
                if (objArray.length < n) {
                    Object[] objArray2 = this.backingArray();
                    if (objArray2 != null) {
                        // The result length is backingEnd minus backingStart, so a subclass that
                        // returns a backing array must keep that span equal to size(). The copy
                        // takes its runtime type from the argument array.
                        return Arrays.copyOfRange(objArray2, this.backingStart(), this.backingEnd(), objArray.getClass());
                    }
                    objArray = (Object[])Array.newInstance(objArray.getClass().getComponentType(), n);
                } else if (objArray.length > n) {
                    // Example: length 10 with size 3 sets index 3 to null and leaves indexes 4 to
                    // 9 unchanged.
                    objArray[n] = null;
                }
                // The int that copyInto returns is not used here. The array holds at least size()
                // slots by this point.
                this.copyInto(objArray);
                return objArray;
            }
        }
        // Same steps as kind 0, but through the Alt hooks.
        Objects.requireNonNull(objArray);
        int n = this.size();
        if (objArray.length < n) {
            Object[] objArray3 = this.backingArrayAlt();
            if (objArray3 != null) {
                return Arrays.copyOfRange(objArray3, this.backingStartAlt(), this.backingEndAlt(), objArray.getClass());
            }
            objArray = (Object[])java.lang.reflect.Array.newInstance(objArray.getClass().getComponentType(), n);
        } else if (objArray.length > n) {
            objArray[n] = null;
        }
        this.copyIntoAlt(objArray);
        return objArray;
    }
    /**
     * The kind value cannot change later, so an instance keeps the same hook set for its whole
     * life.
     */
    public ArrayBackedCollection(int kind) {
        this.kind = kind;
    }
    /**
     * Both branches throw, so the collection cannot grow through add.
     */
    @Override
    public final boolean add(Object e) {
        switch (this.kind) {
            case 0: {
                throw new UnsupportedOperationException();
            }
        }
        throw new UnsupportedOperationException();
    }
    @Override
    public final boolean addAll(Collection collection) {
        switch (this.kind) {
            case 0: {
                throw new UnsupportedOperationException();
            }
        }
        throw new UnsupportedOperationException();
    }
    /**
     * Writes the elements, in order, from index 0 of the given array, which holds at least size()
     * slots when toArray calls it.
     */
    public abstract int copyInto(Object[] objectArray);
    /**
     * Returning null makes toArray always allocate and use copyInto. An override that returns an
     * array must also override backingStart and backingEnd, because their defaults throw.
     */
    public Object[] backingArray() {
        return null;
    }
    @Override
    public final void clear() {
        switch (this.kind) {
            case 0: {
                throw new UnsupportedOperationException();
            }
        }
        throw new UnsupportedOperationException();
    }
    public int backingEnd() {
        throw new UnsupportedOperationException();
    }
    public int backingStart() {
        throw new UnsupportedOperationException();
    }
    /**
     * The counterpart of copyInto that toArray uses when kind is not 0.
     */
    public abstract int copyIntoAlt(Object[] objectArray);
    public int backingEndAlt() {
        throw new UnsupportedOperationException();
    }
    public int backingStartAlt() {
        throw new UnsupportedOperationException();
    }
    /**
     * Returning null makes the non-zero kinds always use copyIntoAlt. An override must be paired
     * with backingStartAlt and backingEndAlt.
     */
    public Object[] backingArrayAlt() {
        return null;
    }
    @Override
    public final boolean remove(Object obj) {
        switch (this.kind) {
            case 0: {
                throw new UnsupportedOperationException();
            }
        }
        throw new UnsupportedOperationException();
    }
    @Override
    public final boolean removeAll(Collection collection) {
        switch (this.kind) {
            case 0: {
                throw new UnsupportedOperationException();
            }
        }
        throw new UnsupportedOperationException();
    }
    @Override
    public final boolean retainAll(Collection collection) {
        switch (this.kind) {
            case 0: {
                throw new UnsupportedOperationException();
            }
        }
        throw new UnsupportedOperationException();
    }
}
