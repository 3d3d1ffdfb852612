package unnamed

import com.zoho.apptics.core.AppticsDB
import com.zoho.apptics.core.jwt.AppticsJwtInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.Callable

/**
 * The analytics modules' token manager: the tokens the SDK's server issued (AppticsJwtInfo rows of
 * the analytics database), by the id they were issued for, the device's id or its anonymous id.
 */
class EventTracker(val database: AppticsDB) {

    /**
     * The token to send for the mapped id. A device not registered yet (an empty id) and a refresh
     * go without one: the registration the token goes with makes the server issue new ones. Null
     * when the server never issued one for the id.
     */
    suspend fun getToken(mappedId: String, forceRefresh: Boolean): String? {
        if (mappedId.isEmpty() || forceRefresh) return ""
        return withContext(Dispatchers.IO) { database.findJwtInfo(mappedId) }?.authToken
    }

    /** Keeps the token the server issued for the device id, in place of an earlier one. */
    suspend fun saveToken(mappedId: String, token: String, time: Long) {
        store(AppticsJwtInfo(mappedId, token, time, false))
    }

    /**
     * Stores the token's row: a new row for a new id, else the id's row is updated. The lookup is in
     * the write's transaction, so two syncs storing one id at once do not both insert it.
     */
    suspend fun store(jwtInfo: AppticsJwtInfo) = withContext(Dispatchers.IO) {
        val dao = database.jwtDao()
        database.runInTransaction(Callable {
            val id = if (database.findJwtInfo(jwtInfo.mappedDeviceId) == null) 0 else 1
            JwtInsertCallable(dao, jwtInfo, id).call()
        })
    }
}

/** Keeps the token the server issued for the anonymous id, with the device id it refreshes under and its expiry. */
suspend fun saveAnonToken(jwtManager: EventTracker, deviceId: String, anonId: String, token: String, time: Long, expiry: Long) {
    jwtManager.store(AppticsJwtInfo(anonId, token, time, true).apply {
        mappedIdForRefresh = deviceId
        anonymousIdTime = expiry
    })
}

/** The stored token row of the mapped id, or null. */
fun AppticsDB.findJwtInfo(mappedId: String): AppticsJwtInfo? {
    openHelper.readableDatabase.query(
        "SELECT authToken, fetchedTimeInMillis, isAnonymous, anonymousIdTime, mappedIdForRefresh FROM AppticsJwtInfo WHERE mappedDeviceId = ?",
        arrayOf<Any>(mappedId)
    ).use {
        if (!it.moveToFirst()) return null
        return AppticsJwtInfo(mappedId, it.getString(0), it.getLong(1), it.getInt(2) != 0).apply {
            anonymousIdTime = it.getLong(3)
            mappedIdForRefresh = it.getString(4)
        }
    }
}
