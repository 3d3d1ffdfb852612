package unnamed

import com.zoho.apptics.core.AppticsDB
import androidx.room.RoomDatabase

/**
 * Runs three Room maintenance tasks in order: device info, then engagement stats, then
 * attachments. Each task goes through RoomCalls.execute on the Room database owned by its own DAO.
 */
internal suspend fun AppticsDB.runDbMaintenance() {
    val deviceDao = deviceInfoDao()
    RoomCalls.execute(deviceDao.database as RoomDatabase, DaoTask(1, deviceDao))
    val engagementDao = engagementStatsDao()
    RoomCalls.execute(engagementDao.database as RoomDatabase, EngagementDaoTask(engagementDao, 1))
    val attachmentsDao = attachmentDao()
    RoomCalls.execute(attachmentsDao.database as RoomDatabase, DaoTask(6, attachmentsDao))
}
