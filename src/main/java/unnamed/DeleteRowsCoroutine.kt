package unnamed

import com.zoho.apptics.core.AppticsDB

/**
 * Deletes the given ids in one transaction; the task's mode is 0 when settings.enabled, otherwise
 * 1.
 */
internal suspend fun deleteRows(db: AppticsDB, settings: SyncResult, ids: List<Long>) {
    // Both branches run against the same dao; the task's mode selects the statement.
    if( settings.enabled ) {
        db.z().let { DbCoroutines.runInTransaction(it.database as BaseDatabase, StatsIdsTask(it, ids, 0)) }
    } else {
        db.z().let { DbCoroutines.runInTransaction(it.database as BaseDatabase, StatsIdsTask(it, ids, 1)) }
    }
}
