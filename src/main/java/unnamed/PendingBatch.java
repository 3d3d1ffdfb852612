/*
 * Value holder for a batch being put together: the expected total, the chunks gathered so far in
 * insertion order, and a creation time. All three are compared field by field.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class PendingBatch {
    public final LinkedHashMap chunks;
    public final long createdAt;
    public final int total;

    public PendingBatch(int i, LinkedHashMap linkedHashMap, long j) {
        this.total = i;
        this.chunks = linkedHashMap;
        this.createdAt = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingBatch)) {
            return false;
        }
        PendingBatch pendingBatch = (PendingBatch) obj;
        if (this.total != pendingBatch.total || !this.chunks.equals(pendingBatch.chunks) || this.createdAt != pendingBatch.createdAt) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the fields as ((total*31 + chunks hash)*31) + createdAt hash. For example,
        // total 2, an empty map and createdAt 5 give (62*31)+5 = 1927.
        return Long.hashCode(this.createdAt) + ((this.chunks.hashCode() + (Integer.hashCode(this.total) * 31)) * 31);
    }

    public final String toString() {
        return "Pending(total=" + this.total + ", chunks=" + this.chunks + ", createdAt=" + this.createdAt + ")";
    }
}
