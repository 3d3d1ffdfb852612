package unnamed

import com.zoho.apptics.core.AppticsDB

/**
 * Runs device info, engagement stats and attachment tasks in that order, each against its own
 * DAO's database.
 */
internal suspend fun AppticsDB.runDbMaintenance() {
    val deviceDao = deviceInfoDao()
    RoomCalls.execute(deviceDao.database as SqlDatabase, DaoTask(1, deviceDao))
    val engagementDao = engagementStatsDao()
    RoomCalls.execute(engagementDao.database as SqlDatabase, EngagementDaoTask(engagementDao, 1))
    val attachmentsDao = attachmentDao()
    RoomCalls.execute(attachmentsDao.database as SqlDatabase, DaoTask(6, attachmentsDao))
}
