package unnamed

import org.json.JSONObject

/** One recorded engagement entry, queued under its payload list ("screens") by EngagementFlushJob. */
class EngagementBatch(val key: String, val entry: JSONObject) {
    /** Each batch counts as one entry toward the queue's batch limit. */
    val size: Int = 1
}
