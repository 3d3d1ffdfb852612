/*
 * Holds four nullable Items as one value and compares them field by field. equals and hashCode use
 * the same four fields, so two Quadruples that compare equal also hash equal, provided Item keeps
 * its own equals and hashCode consistent.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Quadruple {
    public final Item first;
    public final Item second;
    public final Item third;
    public final Item fourth;
    
    public Quadruple(final Item first, final Item second, final Item third, final Item fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && o instanceof Quadruple) {
            final Quadruple copy = (Quadruple)o;
            // Intrinsics.areEqual treats two nulls as equal and otherwise defers to Item.equals.
            if (!Intrinsics.areEqual(this.first, copy.first)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.second, copy.second)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.third, copy.third)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.fourth, copy.fourth)) {
                return false;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        final Item first = this.first;
        int hashCode;
        if (first != null) {
            hashCode = first.hashCode();
        }
        else {
            hashCode = 0;
        }
        final Item second = this.second;
        int hashCode2;
        if (second != null) {
            hashCode2 = second.hashCode();
        }
        else {
            hashCode2 = 0;
        }
        final Item third = this.third;
        int hashCode3;
        if (third != null) {
            hashCode3 = third.hashCode();
        }
        else {
            hashCode3 = 0;
        }
        final Item fourth = this.fourth;
        int hashCode4;
        if (fourth != null) {
            hashCode4 = fourth.hashCode();
        }
        else {
            hashCode4 = 0;
        }
        // Null fields count as 0. Example: field hashes 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 =
        // 31810.
        return ((hashCode * 31 + hashCode2) * 31 + hashCode3) * 31 + hashCode4;
    }
}
