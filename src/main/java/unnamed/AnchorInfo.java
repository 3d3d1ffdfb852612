/*
 * Immutable value pairing a scroll direction, an integer offset and a selectable id. Equality
 * compares all three fields.
 */
package unnamed;

public final class AnchorInfo {
    public final ScrollDirection direction;
    public final int offset;
    public final long selectableId;

    public AnchorInfo(ScrollDirection direction, int i, long j) {
        this.direction = direction;
        this.offset = i;
        this.selectableId = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnchorInfo)) {
            return false;
        }
        AnchorInfo anchorInfo = (AnchorInfo) obj;
        return this.direction == anchorInfo.direction && this.offset == anchorInfo.offset && this.selectableId == anchorInfo.selectableId;
    }

    @Override
    public final int hashCode() {
        // Adds the id's Long.hashCode to the result of HashCombiner.combine, which is given the
        // offset, the direction hash times 31, and 31. All three fields that equals compares feed
        // the hash, so equal instances hash alike.
        return Long.hashCode(this.selectableId) + HashCombiner.combine(this.offset, this.direction.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "AnchorInfo(direction=" + this.direction + ", offset=" + this.offset + ", selectableId=" + this.selectableId + ")";
    }
}
