/*
 * Matches camera capture results to pending entries by their sensor timestamp, with every method
 * guarded by one shared lock. enqueue files each result under its timestamp and records its frame
 * index. It then tries to retire one result against a pending entry at the same timestamp, and
 * removeStale prunes whichever side has fallen behind. Both sparse arrays keep their keys sorted
 * in ascending order, so index 0 holds the oldest timestamp.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.util.LongSparseArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class CaptureResultQueue {
    /**
     * Guards all three maps. Java monitors are reentrant, so enqueue can call removeStale while it
     * already holds this lock.
     */
    public final Object lock = new Object();
    /**
     * Maps a sensor timestamp to the results that carry it, in arrival order. A key is removed
     * once its list becomes empty.
     */
    public final LongSparseArray resultsByTimestamp = new LongSparseArray();
    public final HashMap resultIndices = new HashMap();
    /**
     * Maps a sensor timestamp to the pending entries waiting for a result at that timestamp.
     * Emptied lists are removed.
     */
    public final LongSparseArray pendingByTimestamp = new LongSparseArray();

    public final void enqueue(TotalCaptureResult result, int frameIndex) {
        synchronized (lock) {
            // A result without SENSOR_TIMESTAMP is read as -1 and dropped, because it can never be
            // matched by timestamp.
            Long intTime = (Long) result.get(CaptureResult.SENSOR_TIMESTAMP);
            long ts = intTime != null ? intTime.longValue() : -1L;
            if (ts == -1L) {
                return;
            }
            List results = (List) resultsByTimestamp.get(ts);
            if (results == null) {
                results = new ArrayList();
                resultsByTimestamp.put(ts, results);
            }
            results.add(result);
            resultIndices.put(result, Integer.valueOf(frameIndex));
        }
        // The lock is released between storing and matching, so another thread's enqueue or reset
        // can run in between.
        synchronized (lock) {
            // Walks from the newest timestamp down. Counting down also keeps the unvisited indices
            // valid after removeAt.
            for (int i = resultsByTimestamp.size() - 1; i >= 0; i--) {
                List list = (List) resultsByTimestamp.valueAt(i);
                if (!list.isEmpty()) {
                    TotalCaptureResult firstResult = (TotalCaptureResult) list.get(0);
                    Long it = (Long) firstResult.get(CaptureResult.SENSOR_TIMESTAMP);
                    long firstTs = it != null ? it.longValue() : -1L;
                    ThreadAssert.checkState(null, firstTs == resultsByTimestamp.keyAt(i));
                    List pendingList = (List) pendingByTimestamp.get(firstTs);
                    // Only a timestamp that also has a non-empty pending list is matched. One
                    // pending entry and the first result there are removed, and then the loop
                    // stops, so each call matches at most once.
                    if (pendingList != null && !pendingList.isEmpty()) {
                        if (pendingList.get(0) != null) {
                            throw new ClassCastException();
                        }
                        List list2 = (List) pendingByTimestamp.get(firstTs);
                        if (list2 != null) {
                            list2.remove(null);
                            if (list2.isEmpty()) {
                                pendingByTimestamp.remove(firstTs);
                            }
                        }
                        list.remove(firstResult);
                        // Dropping an emptied list keeps keyAt(0) as the oldest live timestamp for
                        // removeStale.
                        if (list.isEmpty()) {
                            resultsByTimestamp.removeAt(i);
                        }
                        break;
                    }
                }
            }
            removeStale();
        }
    }

    public final void reset() {
        synchronized (lock) {
            resultsByTimestamp.clear();
            int i = 0;
            while (i < pendingByTimestamp.size()) {
                long key = pendingByTimestamp.keyAt(i);
                Iterator iterator = ((List) pendingByTimestamp.get(key)).iterator();
                if (!iterator.hasNext()) {
                    i++;
                    continue;
                }
                if (iterator.next() == null) {
                    throw null;
                }
                throw new ClassCastException();
            }
            pendingByTimestamp.clear();
            resultIndices.clear();
        }
    }

    public final void flush() {
        synchronized (lock) {
            throw null;
        }
    }

    /**
     * Prunes whichever side holds the older timestamps. With pending key 200 and result keys 100,
     * 150 and 300, the oldest result is older, so the results at 100 and 150 go and 300 stays. In
     * the opposite case, empty pending lists keyed below the oldest result are removed.
     */
    public final void removeStale() {
        synchronized (lock) {
            if (pendingByTimestamp.size() == 0 || resultsByTimestamp.size() == 0) {
                return;
            }
            Long oldestPendingKey = Long.valueOf(pendingByTimestamp.keyAt(0));
            long oldestResultKey = resultsByTimestamp.keyAt(0);
            ThreadAssert.checkCondition(!Long.valueOf(oldestResultKey).equals(oldestPendingKey));
            if (oldestResultKey > oldestPendingKey.longValue()) {
                for (int i = pendingByTimestamp.size() - 1; i >= 0; i--) {
                    if (pendingByTimestamp.keyAt(i) < oldestResultKey) {
                        Iterator iterator = ((List) pendingByTimestamp.valueAt(i)).iterator();
                        if (iterator.hasNext()) {
                            if (iterator.next() == null) {
                                throw null;
                            }
                            throw new ClassCastException();
                        }
                        pendingByTimestamp.removeAt(i);
                    }
                }
            } else {
                for (int i3 = resultsByTimestamp.size() - 1; i3 >= 0; i3--) {
                    if (resultsByTimestamp.keyAt(i3) < oldestPendingKey.longValue()) {
                        resultsByTimestamp.removeAt(i3);
                    }
                }
            }
        }
    }
}
