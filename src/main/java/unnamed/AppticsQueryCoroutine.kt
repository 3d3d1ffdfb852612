/*
 * Queries the record DAO with the request's device row, user row and timestamp.
 */
package unnamed

import com.zoho.apptics.core.AppticsDB

suspend fun AppticsDB.appticsQueryCoroutine(request: RecordRequest) =
    this.recordDao().getRecords(request.deviceRowId, request.userRowId, 0, request.timestamp)
