/*
 * Growable list kept in an array plus a size count, with value-based equality. Only slots below
 * size hold elements. add grows the array when it is full, and remove nulls the freed last slot.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class ObjectList2 {
    /**
     * Starts with room for 16; slots at index size and above hold no live element.
     */
    public Object[] elements = new Object[16];
    public int size;

    public final void add(Object element) {
        int i = this.size;
        int i2 = i + 1;
        Object[] objArr = this.elements;
        if (objArr.length < i2) {
            // New capacity is the larger of size+1 and 1.5 times the old length, for example 16
            // grows to 24, then 36.
            Object[] copyOf = Arrays.copyOf(objArr, Math.max(i2, (objArr.length * 3) / 2));
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
            this.elements = copyOf;
        }
        this.elements[this.size] = element;
        this.size++;
    }

    public final int indexOf(Object element) {
        // Null is matched by identity and anything else by its equals; only the first match
        // counts, and -1 means not found.
        if (element == null) {
            Object[] objArr = this.elements;
            int i2 = this.size;
            for (int i3 = 0; i3 < i2; i3++) {
                if (objArr[i3] == null) {
                    return i3;
                }
            }
        } else {
            Object[] objArr2 = this.elements;
            int i4 = this.size;
            for (int i5 = 0; i5 < i4; i5++) {
                if (element.equals(objArr2[i5])) {
                    return i5;
                }
            }
        }
        return -1;
    }

    public final void remove(AnimationTarget element) {
        int indexOf = indexOf(element);
        if (indexOf >= 0) {
            if (indexOf < 0 || indexOf >= this.size) {
                throw new IndexOutOfBoundsException("Index " + indexOf + " must be in 0.." + (this.size - 1));
            }
            Object[] objArr = this.elements;
            Object obj = objArr[indexOf];
            // Removing the last element needs no copy, since nothing follows it.
            if (indexOf != this.size - 1) {
                ArrayUtil.arraycopy(objArr, objArr, indexOf, indexOf + 1, this.size);
            }
            Object[] objArr2 = this.elements;
            int i = this.size - 1;
            this.size = i;
            // The freed slot is nulled so the list no longer references the removed object.
            objArr2[i] = null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ObjectList2)) {
            return false;
        }
        ObjectList2 objectList2 = (ObjectList2) other;
        // Sizes must match first; then elements are compared pairwise with null-safe
        // Intrinsics.areEqual, failing at the first mismatch. Array capacity plays no part.
        if (objectList2.size != this.size) {
            return false;
        }
        Object[] objArr = this.elements;
        Object[] objArr2 = objectList2.elements;
        IndexRange range = MathUtils.indexRange(0, this.size);
        int i = range.first;
        int last = range.last;
        if (i <= last) {
            for (; Intrinsics.areEqual(objArr[i], objArr2[i]); i++) {
                if (i == last) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object[] objArr = this.elements;
        int i = this.size;
        int i2 = 0;
        for (int i3 = 0; i3 < i; i3++) {
            Object obj = objArr[i3];
            // Each element adds its hash times 31, and a null adds 0; for example, hashes 1 and 2
            // give 31 + 62 = 93 in either order.
            i2 += (obj != null ? obj.hashCode() : 0) * 31;
        }
        return i2;
    }

    @Override
    public final String toString() {
        // Callback2 formats each element, and the output looks like [a, b, c], or [] when the list
        // is empty.
        Callback2 callback2 = new Callback2(5, this);
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "[");
        Object[] objArr = this.elements;
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            Object obj = objArr[i2];
            if (i2 == -1) {
                sb.append((CharSequence) "...");
                break;
            }
            if (i2 != 0) {
                sb.append((CharSequence) ", ");
            }
            sb.append((CharSequence) callback2.invoke(obj));
        }
        sb.append((CharSequence) "]");
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder().apply(builderAction).toString()");
        return sb2;
    }
}
