/*
 * Keeps a folder of log files in the app cache under a size cap and uploads them. flushLogs is the
 * entry point: it checks the last sync time and block flag kept in preferences, then under
 * syncMutex trims the folder and repeatedly takes the first file from findLatestLogFile, uploads
 * it on the IO dispatcher and deletes it. logFileMutex covers the folder listing and renaming in
 * findLatestLogFile and the trimming step in flushLogs, and syncMutex keeps two flushes from
 * running together.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import java.io.File
import java.io.FileNotFoundException
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class LogFileManager(
    val context: Context,
    @JvmField val preferences: SharedPreferences,
    deviceManager: DeviceManager,
    userManager: UserManager,
    @JvmField val deviceTrackingState: DeviceTrackingState,
    val network: Network
) {

    /**
     * Not reentrant: code already holding it must not call findLatestLogFile, which locks it
     * again.
     */
    val logFileMutex = Mutex()
    val syncMutex = Mutex()

    val logsDirectory: File = File(context.cacheDir, "apptics-logs")

    init {
        if (!logsDirectory.exists()) logsDirectory.mkdirs()
    }

    /**
     * Takes no lock itself, so callers must hold logFileMutex, as flushLogs does. Files go in name
     * order until the loose files total under the cap; e.g. files of 600,000 and 500,000 bytes
     * lose only the first-named one.
     */
    fun deleteOldLogFiles() {
        // delete directories directly inside the parent directory.
        val directories = logsDirectory.listFiles()?.filter { it.isDirectory }.orEmpty()
        for (directory in directories) {
            directory.deleteRecursively()
        }

        // delete old logs to maintain the log size to 1 mb.
        while ((logsDirectory.listFiles()?.sumOf { if (it.isFile) it.length() else 0L } ?: 0L) >= 1000000L) {
            val files = logsDirectory.listFiles()
            // listFiles gives no set order, so sorting makes first() the smallest name.
            if (!files.isNullOrEmpty() && files.count() > 1) {
                files.sortBy { it.name }
            }

            if (!files.isNullOrEmpty()) {
                val message = "AppticsRemoteLogger - Deleted old files. ${files.first().name}"
                if (DebugFlags.enabled) {
                    Log.d("Apptics Debug", message, null)
                }
                files.first().delete()
            }
        }
    }

    /**
     * Returns the first regular file in path order, or null when there is none; returning from
     * inside withLock still releases the lock.
     */
    suspend fun findLatestLogFile(): File? {
        logFileMutex.withLock {
            logsDirectory.listFiles()?.sorted()?.forEach {
                if (!it.isFile) return@forEach
                // the file still being written is renamed with a timestamp before it is handed out
                if (it.nameWithoutExtension.contains("current")) {
                    // Only the base name is kept, with the millisecond time in place of the
                    // substring, so log-current.txt becomes log-<millis> with no extension.
                    val renamedLogFile = logsDirectory.resolve(it.nameWithoutExtension.replace("current", System.currentTimeMillis().toString()))
                    it.renameTo(renamedLogFile)
                    return renamedLogFile
                }
                return it
            }
            val message = "AppticsRemoteLogger - Apptics Log files not found."
            if (DebugFlags.enabled) {
                Log.d("Apptics Debug", message, null)
            }
        }
        return null
    }

    /**
     * Returns early when the last sync is 1 to 15,000 ms away, or when the block flag is set and
     * under 60,000 ms have passed. E.g. a sync 10,000 ms ago stops at the first check; a blocked
     * one 40,000 ms ago stops at the second; at 70,000 ms it goes ahead.
     */
    suspend fun flushLogs() {
        val lastLogSyncedTimeMillis = preferences.getLong("lastLogsSyncedTime", 0)
        val currentTimeMillis = System.currentTimeMillis()
        val timeElapsedSinceLastLogSynced = abs(lastLogSyncedTimeMillis - currentTimeMillis)

        if (timeElapsedSinceLastLogSynced in 1L..15000L) {
            val errorMessage = "AppticsRemoteLogger - Logs cannot be flushed within 15seconds interval."
            if (DebugFlags.enabled) {
                Log.d("Apptics Debug", errorMessage, null)
            }
            return
        }

        val isLogsSyncBlocked = preferences.getBoolean("isLogsSyncBlocked", false)
        if (isLogsSyncBlocked && timeElapsedSinceLastLogSynced < 60000) {
            val message = "AppticsRemoteLogger - Logs cannot be synced at this moment, Throttling Error"
            if (DebugFlags.enabled) {
                Log.d("Apptics Debug", message, null)
            }
            return
        }

        syncMutex.withLock {
            // The inner lock is released before the loop because findLatestLogFile takes
            // logFileMutex itself and would wait forever on a lock its caller holds.
            logFileMutex.withLock {
                deleteOldLogFiles()
            }

            // sync at most three log files, one after another.
            var runCount = 3
            // Each uploaded file is deleted, so the next call hands out the next file; a null
            // result ends the loop early.
            while (runCount != 0) {
                findLatestLogFile()?.let { file ->
                    try {
                        val logContent = file.readText()
                        val fileName = file.nameWithoutExtension
                        val remoteLogResponse = withContext(Dispatchers.IO) {
                            network.uploadLogs(fileName, logContent)
                        }
                        // Status 3 keeps the old sync time, clears the block flag and stops
                        // without deleting; status 5 records the time, sets the flag read by the
                        // 60,000 ms check and stops; any other status clears the flag and deletes
                        // the file.
                        if (remoteLogResponse.status != 3) {
                            preferences.edit().putLong("lastLogsSyncedTime", System.currentTimeMillis()).apply()
                        }
                        if (remoteLogResponse.status == 5) {
                            preferences.edit().putBoolean("isLogsSyncBlocked", true).apply()
                            return
                        }
                        preferences.edit().putBoolean("isLogsSyncBlocked", false).apply()
                        if (remoteLogResponse.status == 3) {
                            return
                        }
                        if (remoteLogResponse.status != 3 && remoteLogResponse.status != 5) {
                            file.delete()
                        }
                    } catch (exception: FileNotFoundException) {
                        if (DebugFlags.enabled) {
                            Log.e("Apptics Debug", "AppticsRemoteLogger", exception)
                        }
                    }
                } ?: break
                runCount--
            }
        }
    }
}
