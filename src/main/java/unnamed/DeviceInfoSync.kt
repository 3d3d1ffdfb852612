/*
 * Brings the stored device record up to date under the manager's mutex. It runs a one-time
 * migration, then compares the current device info with the latest stored row. If there is no
 * stored row or the info differs, it inserts a new row marked dirty, keeps the stored ids and
 * records the new row id. Otherwise it reuses the stored row's id.
 */
package unnamed

import com.zoho.apptics.core.device.AppticsDeviceInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal suspend fun syncDeviceInfo(manager: AppticsDeviceManager) {
    // The lock makes concurrent syncs run one after another, so two callers cannot both see the
    // migration flag unset or both insert a row.
    manager.mutex.withLock {
        val isMigrated = manager.preferences.getBoolean(
            "isMigratedFromOldSDK",
            false
        )

        if (!isMigrated) {
            withContext(Dispatchers.IO) {
                manager.doMigrationStuff()
            }
            // commit() writes the flag before the sync goes on, so later calls skip the migration.
            manager.preferences.edit().putBoolean(
                "isMigratedFromOldSDK",
                true
            ).commit()
        }

        var appticsDeviceInfo = manager.getCurrentDeviceInfo(manager.context)
        val existingDeviceInfo: AppticsDeviceInfo? = AppticsNetworkHelper.withDatabase(manager.database) { deviceInfoDao().latestDeviceInfo } as AppticsDeviceInfo?

        if (existingDeviceInfo == null || appticsDeviceInfo != existingDeviceInfo) {
            appticsDeviceInfo.isAnonDirty = true
            appticsDeviceInfo.isDirty = true

            // Only a version change on an existing row resets the archived flag; a first insert
            // leaves it as it is.
            if (existingDeviceInfo != null && (existingDeviceInfo.appVersionCode != appticsDeviceInfo.appVersionCode || existingDeviceInfo.appVersionName != appticsDeviceInfo.appVersionName)) {
                AppticsModuleState.getPreferences().edit().putBoolean("is_version_archived", false).apply()
            }

            // The ids carry over from the stored row; with no stored row they stay empty.
            appticsDeviceInfo.deviceId = existingDeviceInfo?.deviceId ?: ""
            appticsDeviceInfo.anonymousId = existingDeviceInfo?.anonymousId ?: ""

            val insertedRowId = withContext(manager.dbDispatcher) {
                manager.database.deviceInfoDao().insert(appticsDeviceInfo)
            }

            // A null row id leaves deviceRowId at its earlier value.
            if (insertedRowId != null) {
                manager.deviceRowId = insertedRowId.toInt()
            }

        } else if (existingDeviceInfo != null) {
            // Stored info is unchanged, so reuse its row.
            manager.deviceRowId = existingDeviceInfo.rowId
        }
    }
}
