/*
 * Value holder for a list of log requests, a LogBatch variant whose equality, hash and string form
 * all come from that list.
 */
package unnamed;

import java.util.ArrayList;

public final class BatchedLogRequest extends LogBatch {
    public final ArrayList logRequests;

    public BatchedLogRequest(ArrayList logRequests) {
        this.logRequests = logRequests;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LogBatch) {
            return this.logRequests.equals(((BatchedLogRequest)
                    (LogBatch) obj).logRequests);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hash is the list's hash XORed with 1000003, so two batches holding equal lists hash
        // alike.
        return this.logRequests.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "BatchedLogRequest{logRequests=" + this.logRequests + "}";
    }
}
