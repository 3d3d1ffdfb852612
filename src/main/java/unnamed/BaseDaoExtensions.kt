package unnamed

import com.zoho.backstage.model.networkResponse.NetworkResponseToPOJOMapper

/**
 * Stores the rows a response lists for a table that is not kept per event: each response is
 * turned into its row, which is inserted, or replaces the stored row with the same key. A null
 * list leaves the table as it is. All rows are written in one transaction.
 */
fun BaseDao.replaceAll(responses: List<NetworkResponseToPOJOMapper<*>>?) {
    val rows = responses?.map { it.transform() } ?: return
    val db = DatabaseProvider.getDatabase()
    db.beginTransaction()
    try {
        rows.forEach { upsert(it!!) }
        db.setTransactionSuccessful()
    } finally {
        db.endTransaction()
    }
}

/**
 * Makes the event's rows in this table the given ones: rows of the event missing from the list
 * are deleted (all of them above 998 rows, to keep the statement's arguments in bounds) and each
 * row of the list is inserted, or replaces the stored row with the same key, in one transaction. A
 * null or empty list deletes all of the event's rows.
 */
fun VenueDao.replaceAllForEvent(rows: List<UniqueIdentifiable>?, eventId: String) {
    if (rows.isNullOrEmpty()) {
        deleteByEvent(eventId)
        return
    }
    val db = DatabaseProvider.getDatabase()
    db.beginTransaction()
    try {
        if (rows.size > 998) {
            deleteByEvent(eventId)
        } else {
            deleteByEventExcept(eventId, rows.map { it.uniqueId })
        }
        rows.forEach { upsert(it) }
        db.setTransactionSuccessful()
    } finally {
        db.endTransaction()
    }
}
