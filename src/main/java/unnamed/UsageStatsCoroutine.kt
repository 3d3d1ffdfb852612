/*
 * Fetches from the object returned by y(), passing both query ids, 0 and the query timestamp, and
 * returns the result.
 */
package unnamed

import com.zoho.apptics.core.AppticsDB

suspend fun usageStatsCoroutine(owner: AppticsDB, query: UsageStatsQuery): Any? =
    owner.y().fetch(query.firstId, query.secondId, 0, query.timestamp)
