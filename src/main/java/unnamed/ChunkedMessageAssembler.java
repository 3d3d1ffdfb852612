/*
 * Rebuilds a JSON object that arrives split into numbered string chunks, and returns it as a map.
 * A message without a string id, a string msg, an integer index and a positive total passes
 * through unchanged. Otherwise its chunk joins a pending batch keyed by id, and null comes back
 * until the batch is full. The batch is then joined in index order and parsed with Gson. The
 * pending map is shared between calls and is guarded by the method's synchronization.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.text.StringsKt;

public final class ChunkedMessageAssembler {
    public static final Gson GSON = new Gson();
    /**
     * Open batches by message id, in insertion order. Each entry leaves the map when it completes
     * or when the sweep in addChunk finds it too old.
     */
    public final LinkedHashMap<String, PendingBatch> pending = new LinkedHashMap<>();

    public final synchronized Map addChunk(LinkedHashMap message) {
        Object idValue = message.get("id");
        String id = idValue instanceof String ? (String) idValue : null;
        Object msgValue = message.get("msg");
        String msg = msgValue instanceof String ? (String) msgValue : null;
        Object indexValue = message.get("index");
        String indexText = indexValue instanceof String ? (String) indexValue : null;
        Integer index = indexText != null ? StringsKt.toIntOrNull(indexText) : null;
        Object totalValue = message.get("total");
        String totalText = totalValue instanceof String ? (String) totalValue : null;
        Integer total = totalText != null ? StringsKt.toIntOrNull(totalText) : null;
        if (id == null || msg == null || index == null || total == null || total.intValue() <= 0) {
            return message;
        }
        // Incomplete batches older than 30 seconds are dropped.
        long cutoff = System.currentTimeMillis() - 30000L;
        Iterator<Map.Entry<String, PendingBatch>> it = this.pending.entrySet().iterator();
        while (it.hasNext()) {
            if (it.next().getValue().createdAt < cutoff) {
                it.remove();
            }
        }
        LinkedHashMap<String, PendingBatch> batches = this.pending;
        PendingBatch pendingBatch = batches.get(id);
        if (pendingBatch == null) {
            // The total and the creation time are fixed by the first chunk seen for an id; totals
            // on later chunks for that id are ignored.
            pendingBatch = new PendingBatch(total.intValue(), new LinkedHashMap(), System.currentTimeMillis());
            batches.put(id, pendingBatch);
        }
        pendingBatch.chunks.put(index, msg);
        // Completion counts distinct indexes, because a repeated index overwrites its text without
        // growing the map. Example: with total 3, chunks 0, 0 and 1 still return null, and a
        // following chunk 2 completes the batch.
        if (pendingBatch.chunks.size() < pendingBatch.total) {
            return null;
        }
        this.pending.remove(id);
        StringBuilder sb = new StringBuilder();
        int count = pendingBatch.total;
        for (int i = 0; i < count; i++) {
            String chunk = (String) pendingBatch.chunks.get(Integer.valueOf(i));
            // An index in 0..total-1 that never arrived is appended as an empty chunk. This can
            // happen when out-of-range indexes filled the count.
            if (chunk == null) {
                chunk = "";
            }
            sb.append(chunk);
        }
        try {
            Type type = new MapTypeToken().getType();
            return (Map) GSON.fromJson(sb.toString(), TypeToken.get(type));
        } catch (Exception e) {
            return null;
        }
    }
}
