package unnamed

import com.zoho.apptics.core.AppticsDB

suspend fun AppticsDB.lookupKey(key: String?): Any? {
    // A null key is passed to getByKey unchanged; nothing is checked here.
    return A().getByKey(key)
}
