package unnamed

import com.zoho.apptics.core.AppticsDB

suspend fun AppticsDB.lookupKey(key: String?): Any? {
    // A null key is passed to the user lookup unchanged; nothing is checked here.
    return userInfoDao().getAppticsUserInfo(key)
}
