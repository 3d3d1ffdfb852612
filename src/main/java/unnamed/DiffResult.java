/*
 * Turns a list of matched diagonals between an old list and a new list into per-item status flags,
 * then replays them on a RecyclerView adapter as insert, remove, move and change events. The
 * constructor fills both status arrays from the diagonals and, when detectMoves is set, pairs
 * leftover old and new items through the callback. dispatchUpdatesTo walks the diagonals from last
 * to first and uses popMatchingRecord to join the two ends of a move queued in a deque. The code
 * assumes both arrays hold at least oldSize and newSize entries, and that the diagonals ascend
 * without overlap.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class DiffResult {
    public final DiffCallback callback;
    public final boolean detectMoves;
    public final ArrayList newItems;
    public final int newSize;
    /**
     * In both status arrays the low four bits are 1 for a diagonal match with equal contents, 2
     * for changed contents, 4 for a move with changed contents and 8 for a move with equal
     * contents; an entry of 0 marks an item still unmatched.
     */
    public final int[] newItemStatus;
    public final int oldSize;
    public final int[] oldItemStatus;

    public DiffResult(DiffCallback diffCallback, ArrayList arrayList, int[] iArr, int[] iArr2, boolean z) {
        this.newItems = arrayList;
        this.oldItemStatus = iArr;
        this.newItemStatus = iArr2;
        // The arrays are zeroed because 0 is what the move search and the dispatch read as
        // unmatched.
        Arrays.fill(iArr, 0);
        Arrays.fill(iArr2, 0);
        this.callback = diffCallback;
        this.oldSize = diffCallback.getOldListSize();
        this.newSize = diffCallback.getNewListSize();
        this.detectMoves = z;
        DiffChange diffChange = null;
        if (!arrayList.isEmpty()) {
            diffChange = (DiffChange) arrayList.get(0);
        }
        // A leading (0,0,0) diagonal is added unless one already starts at the origin, and a
        // closing size-0 one at (oldSize, newSize), so every gap lies before some diagonal and
        // both loops reach the ends of the lists.
        if (diffChange == null || diffChange.x != 0 || diffChange.y != 0) {
            arrayList.add(0, new DiffChange(0, 0, 0));
        }
        arrayList.add(new DiffChange(this.oldSize, this.newSize, 0));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            DiffChange diffChange2 = (DiffChange) it.next();
            for (int i = 0; i < diffChange2.size; i++) {
                int i2 = diffChange2.x + i;
                int i3 = diffChange2.y + i;
                int i4 = diffCallback.areContentsTheSame(i2, i3) ? 1 : 2;
                // matching position in the upper bits, flags in the low four bits
                this.oldItemStatus[i2] = (i3 << 4) | i4;
                this.newItemStatus[i3] = (i2 << 4) | i4;
            }
        }
        if (this.detectMoves) {
            int i5 = 0;
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                DiffChange diffChange3 = (DiffChange) it2.next();
                // Only old positions in the gap before each diagonal are tried; those inside a
                // diagonal were matched by the loop above.
                while (i5 < diffChange3.x) {
                    if (this.oldItemStatus[i5] == 0) {
                        // search the gaps between changes in the new list for the same item
                        int size = this.newItems.size();
                        int i6 = 0;
                        int i7 = 0;
                        search:
                        while (i6 < size) {
                            DiffChange diffChange4 = (DiffChange) this.newItems.get(i6);
                            // i7 walks the new positions in each gap up to the next diagonal's
                            // start and then jumps past that diagonal; the first unmatched new
                            // item the callback calls the same is taken.
                            while (i7 < diffChange4.y) {
                                if (this.newItemStatus[i7] == 0 && this.callback.areItemsTheSame(i5, i7)) {
                                    boolean areContentsTheSame = this.callback.areContentsTheSame(i5, i7);
                                    int i8 = areContentsTheSame ? 8 : 4;
                                    this.oldItemStatus[i5] = (i7 << 4) | i8;
                                    this.newItemStatus[i7] = i8 | (i5 << 4);
                                    break search;
                                }
                                i7++;
                            }
                            i7 = diffChange4.y + diffChange4.size;
                            i6++;
                        }
                    }
                    i5++;
                }
                i5 = diffChange3.x + diffChange3.size;
            }
        }
    }

    /**
     * Finds and removes the first pending record with this position and removal flag, then shifts
     * the current position of each record after it by one: down for a removal, up for an
     * insertion. If none matches, the iterator is already exhausted, nothing is shifted and null
     * is returned.
     */
    public static PendingRecord popMatchingRecord(ArrayDeque arrayDeque, int i, boolean z) {
        PendingRecord pendingRecord;
        Iterator it = arrayDeque.iterator();
        while (true) {
            if (!it.hasNext()) {
                pendingRecord = null;
                break;
            }
            pendingRecord = (PendingRecord) it.next();
            if (pendingRecord.position == i && pendingRecord.removal == z) {
                it.remove();
                break;
            }
        }
        while (it.hasNext()) {
            PendingRecord pendingRecord2 = (PendingRecord) it.next();
            if (z) {
                pendingRecord2.currentPosition--;
            } else {
                pendingRecord2.currentPosition++;
            }
        }
        return pendingRecord;
    }

    public final void dispatchUpdatesTo(androidx.recyclerview.widget.RecyclerView.Adapter gVar) {
        // Events go through a BatchingUpdateCallback, which holds the latest insertion or removal
        // so that adjacent ones go out as one range.
        SwipeListener c = new SwipeListener(2, gVar);
        BatchingUpdateCallback bo1 = new BatchingUpdateCallback(c);
        ArrayDeque arrayDeque = new ArrayDeque();
        ArrayList arrayList = this.newItems;
        // currentSize tracks the adapter's list size as events are applied; walking from the end
        // leaves positions before the current gap unchanged.
        int currentSize = this.oldSize;
        int oldPos = this.oldSize;
        int newPos = this.newSize;
        for (int size2 = arrayList.size() - 1; size2 >= 0; size2--) {
            DiffChange diffChange = (DiffChange) arrayList.get(size2);
            int endX = diffChange.x + diffChange.size;
            int endY = diffChange.y + diffChange.size;
            while (oldPos > endX) {
                oldPos--;
                int i8 = this.oldItemStatus[oldPos];
                // Flags 4 or 8 mark a moved item; its other end may already be queued as an
                // insertion record.
                if ((i8 & 12) != 0) {
                    int i9 = i8 >> 4;
                    PendingRecord popMatchingRecord = popMatchingRecord(arrayDeque, i9, false);
                    if (popMatchingRecord != null) {
                        // Records count from the list end, so currentSize - position - 1 turns one
                        // back into an index from the front. Example: size 10 and a record at 2
                        // give index 7.
                        int i10 = currentSize - popMatchingRecord.currentPosition - 1;
                        bo1.onMoved(oldPos, i10);
                        if ((i8 & 4) != 0) {
                            bo1.onChanged(i10, 1, this.callback.getChangePayload(oldPos, i9));
                        }
                    } else {
                        arrayDeque.add(new PendingRecord(oldPos, currentSize - oldPos - 1, true));
                    }
                } else {
                    // removal, merged into the pending removal when adjacent
                    int i11;
                    if (bo1.lastEventType == 2 && (i11 = bo1.lastEventPosition) >= oldPos && i11 <= oldPos + 1) {
                        bo1.lastEventCount++;
                        bo1.lastEventPosition = oldPos;
                    } else {
                        bo1.dispatchLastEvent();
                        bo1.lastEventPosition = oldPos;
                        bo1.lastEventCount = 1;
                        bo1.lastEventType = 2;
                    }
                    currentSize--;
                }
            }
            while (newPos > endY) {
                newPos--;
                int i13 = this.newItemStatus[newPos];
                if ((i13 & 12) != 0) {
                    int i14 = i13 >> 4;
                    PendingRecord popMatchingRecord2 = popMatchingRecord(arrayDeque, i14, true);
                    // With no queued removal yet, the insertion is kept, measured from the list
                    // end, until its old end turns up further toward the front.
                    if (popMatchingRecord2 == null) {
                        arrayDeque.add(new PendingRecord(newPos, currentSize - oldPos, false));
                    } else {
                        bo1.onMoved(currentSize - popMatchingRecord2.currentPosition - 1, oldPos);
                        if ((i13 & 4) != 0) {
                            bo1.onChanged(oldPos, 1, this.callback.getChangePayload(i14, newPos));
                        }
                    }
                } else {
                    // insertion, merged into the pending insertion when adjacent
                    int i15 = bo1.lastEventPosition;
                    if (bo1.lastEventType == 1 && oldPos >= i15 && oldPos <= i15 + bo1.lastEventCount) {
                        bo1.lastEventCount++;
                        bo1.lastEventPosition = Math.min(oldPos, i15);
                    } else {
                        bo1.dispatchLastEvent();
                        bo1.lastEventPosition = oldPos;
                        bo1.lastEventCount = 1;
                        bo1.lastEventType = 1;
                    }
                    currentSize++;
                }
            }
            int i3 = diffChange.x;
            int i12 = diffChange.y;
            for (int i = 0; i < diffChange.size; i++) {
                // Low bits of 2 mean a diagonal match with changed contents; all earlier events
                // touched positions past this diagonal, so its old index is still the adapter
                // index.
                if ((this.oldItemStatus[i3] & 15) == 2) {
                    bo1.onChanged(i3, 1, this.callback.getChangePayload(i3, i12));
                }
                i3++;
                i12++;
            }
            newPos = diffChange.y;
            oldPos = diffChange.x;
        }
        // Flushes the last held batch, which would otherwise never reach the adapter.
        bo1.dispatchLastEvent();
    }
}
