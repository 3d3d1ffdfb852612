/*
 * Works out, for items laid out in lines, whether the next item still fits and which table entry
 * to add once the end is reached. Sizes and spaces are longs packed as two ints: the high 32 bits
 * are the main axis and the low 32 bits the cross axis. findResult checks one item against the
 * remaining space and, when it must wrap, recurses onto a fresh line. findPoint then uses that
 * result to pick an entry from the tables and mark whether it fits.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SeekTable
{
    public final int maxItems;
    public final SeekEntryTables tables;
    public final long constraints;
    public final int mainSpacing;
    public final int crossSpacing;
    
    public SeekTable(final int maxItems, final SeekEntryTables tables, final long constraints, final int mainSpacing, final int crossSpacing) {
        this.maxItems = maxItems;
        this.tables = tables;
        this.constraints = constraints;
        this.mainSpacing = mainSpacing;
        this.crossSpacing = crossSpacing;
    }
    
    public final SeekPoint findPoint(final SeekResult seekResult, final boolean hasNext, final int lineIndex, final int itemCount, final int remaining, final int itemsInLine) {
        if (seekResult.reachedEnd) {
            final SeekEntryTables tables = this.tables;
            final int ordinal = EnumUnboxing.ordinal(2);
            SeekPoint seekPoint;
            if (ordinal != 0 && ordinal != 1) {
                if (ordinal != 2 && ordinal != 3) {
                    throw new UnreachableBranchException(13);
                }
                SeekEntry entry;
                PackedPosition size;
                SeekEntryTarget target;
                if (hasNext) {
                    entry = tables.firstEntry;
                    size = tables.firstSize;
                    target = tables.firstTarget;
                }
                else {
                    // With no next item, the second entry is used only when lineIndex is at least
                    // -1 and itemCount is not negative; size and target are read even when the
                    // entry ends up null.
                    if (lineIndex >= -1 && itemCount >= 0) {
                        entry = tables.secondEntry;
                    }
                    else {
                        entry = null;
                    }
                    size = tables.secondSize;
                    target = tables.secondTarget;
                }
                if (entry != null) {
                    Intrinsics.checkNotNull(size);
                    seekPoint = new SeekPoint(entry, target, size.value);
                }
                else {
                    seekPoint = null;
                }
            }
            else {
                seekPoint = null;
            }
            if (seekPoint != null) {
                // placed holds only when lineIndex is 0 or more and, if the line already has
                // items, the point's main size fits in remaining and the line holds fewer than
                // maxItems. Example: lineIndex 0, itemsInLine 2, maxItems 3, remaining 30 and main
                // size 40 give 30 - 40 < 0, so placed is false.
                seekPoint.placed = !(lineIndex < 0 || itemsInLine != 0 && (remaining - (int)(seekPoint.size >> 32) < 0 || itemsInLine >= this.maxItems));
                return seekPoint;
            }
        }
        return null;
    }
    
    public final SeekResult findResult(final boolean hasNext, final int position, final long space, final PackedPosition size, final int line, final int offset, final int extent, final boolean wrapped, final boolean ellipsis) {
        final int total = offset + extent;
        if (size == null) {
            return new SeekResult(true, true);
        }
        final long packed = size.value;
        final SeekEntryTables tables = this.tables;
        // A cross size larger than the remaining cross space ends the search at once.
        if (line >= Integer.MAX_VALUE || (int)(space & 0xFFFFFFFFL) - (int)(packed & 0xFFFFFFFFL) < 0) {
            return new SeekResult(true, true);
        }
        // The first item of a line (position 0) never wraps; later items wrap once the line holds
        // maxItems or the main size overflows.
        if (position != 0 && (position >= this.maxItems || (int)(space >> 32) - (int)(packed >> 32) < 0)) {
            if (wrapped) {
                return new SeekResult(true, true);
            }
            // The new line gets the full main extent from the constraints and loses the cross
            // spacing plus this line's extent. The item's main size is cut by mainSpacing, and
            // wrapped = true blocks a second wrap.
            final long nextSpace = PackedPosition.pack(LongConstraints.maxMain(this.constraints), (int)(space & 0xFFFFFFFFL) - this.crossSpacing - extent);
            final long nextSize = PackedPosition.pack((int)(packed >> 32) - this.mainSpacing, (int)(packed & 0xFFFFFFFFL));
            final SeekResult next = this.findResult(hasNext, 0, nextSpace, new PackedPosition(nextSize), line + 1, total, 0, true, false);
            return new SeekResult(true, next.reachedEnd);
        }
        final int height = (int)(packed & 0xFFFFFFFFL);
        final int reach = Math.max(extent, height) + offset;
        PackedPosition nextSize;
        if (ellipsis) {
            nextSize = null;
        }
        else {
            nextSize = tables.sizeAt(line, reach, hasNext);
        }
        // Example: main space 100, item 40, mainSpacing 8 and next size 70 give 100 - 40 - 8 - 70
        // = -18, so the following item moves to line + 1 with hasNext false and ellipsis set.
        if (nextSize != null && (position + 1 >= this.maxItems || (int)(space >> 32) - (int)(packed >> 32) - this.mainSpacing - (int)(nextSize.value >> 32) < 0)) {
            if (ellipsis) {
                return new SeekResult(true, true);
            }
            final SeekResult next = this.findResult(false, 0, PackedPosition.pack(LongConstraints.maxMain(this.constraints), (int)(space & 0xFFFFFFFFL) - this.crossSpacing - Math.max(extent, height)), nextSize, line + 1, reach, 0, true, true);
            final boolean reachedEnd = next.reachedEnd;
            return new SeekResult(reachedEnd, reachedEnd);
        }
        return new SeekResult(false, false);
    }
}
