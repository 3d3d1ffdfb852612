/*
 * Immutable selection made of a start anchor, an end anchor and a crossed-handles flag. It has
 * value equality over all three and a copy helper that can keep anchors from an existing
 * selection.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Selection2 {

    public final AnchorInfo start;
    public final AnchorInfo end;
    public final boolean handlesCrossed;

    public Selection2(AnchorInfo start, AnchorInfo end, boolean handlesCrossed) {
        this.start = start;
        this.end = end;
        this.handlesCrossed = handlesCrossed;
    }

    /**
     * Bit 1 of mask keeps the selection's start and bit 2 keeps its end, replacing the passed
     * anchors; handlesCrossed always comes from the argument. With mask 3 only the flag changes,
     * and with mask 0 all three come from the arguments. selection must be non-null even when no
     * bit is set.
     */
    public static Selection2 copy(Selection2 selection, AnchorInfo anchorInfo, AnchorInfo anchorInfo2, boolean handlesCrossed, int mask) {
        if ((mask & 1) != 0) anchorInfo = selection.start;
        if ((mask & 2) != 0) anchorInfo2 = selection.end;
        selection.getClass();
        return new Selection2(anchorInfo, anchorInfo2, handlesCrossed);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Selection2)) {
            return false;
        } else {

            Selection2 other1 = (Selection2) other;
            if (Intrinsics.areEqual(this.start, other1.start)) {
                if (Intrinsics.areEqual(this.end, other1.end)) {
                    return this.handlesCrossed == other1.handlesCrossed;
                }
            }
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // start's hash times 31 plus end's hash, all times 31, plus 1231 or 1237 for the flag.
        // Both anchors must be non-null here.
        return Boolean.hashCode(this.handlesCrossed) +
                (this.end.hashCode() + this.start.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Selection(start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", handlesCrossed=");
        sb.append(this.handlesCrossed);
        sb.append(")");
        return sb.toString();
    }

}
