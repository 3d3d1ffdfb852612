/*
 * Builds feedback records, turns log text, diagnostics text and image paths into attachment
 * records, and uploads both through authProtocol. createFeedbackEntity ties a feedback to the
 * device row and, when the tracking state allows it, to a guest user row; buildAttachmentEntities
 * first gzips text into the cache directory. syncFeedback drives the upload: it sends the feedback
 * once to get a server feedid, stores that id, then calls syncAttachments, which uploads each
 * attachment and finishes the feedback once none remain. Failures are counted on the stored
 * records so later calls retry, and a feedback with three failures goes to DeleteFeedTask instead.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.zoho.apptics.core.device.AppticsDeviceInfo
import com.zoho.apptics.core.feedback.AttachmentEntity
import com.zoho.apptics.core.feedback.FeedbackEntity
import com.zoho.apptics.core.user.AppticsUserInfo
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.zip.GZIPOutputStream

internal class FeedbackManager(
    private val authProtocol: AppticsAuthProtocol,
    private val appticsDB: AppticsDatabase,
    private val deviceManager: AppticsDeviceManager,
    private val deviceTrackingState: AppticsDeviceTrackingState,
    private val userManager: TrackingClient,
    private val context: Context
) : NetworkSettings {

    val workerDispatcher: QG = YK.P

    suspend fun createFeedbackEntity(feedInfoJson: String, guestMam: String?, guestId: String?, fallbackMam: String?): FeedbackEntity? {
        val stateType = deviceTrackingState.currentState()
        // currentState() is read a second time for the -1 check. When any of these cases holds,
        // the guest user lookup below is skipped.
        val isPlatformMam = stateType == 4 || stateType == 5 || stateType == 6 || deviceTrackingState.currentState() == -1
        // Falls back to -1 when guestMam is null, when the state blocks the lookup, or when no
        // user row matches guestMam and guestId.
        val userRowId = guestMam?.takeIf { !isPlatformMam }?.let {
            (iG1.v(userManager.appticsDB, GuestUserQuery(it, guestId, null)) as AppticsUserInfo?)?.rowId
        } ?: -1
        // The cached device row id is used unless it is -1. If the fetch also yields no row, no
        // entity is created and null is returned.
        val deviceRowId = if (deviceManager.deviceRowId != -1) deviceManager.deviceRowId else (deviceManager.fetchDeviceInfo() as AppticsDeviceInfo?)?.rowId
            ?: return null
        return FeedbackEntity(deviceRowId, userRowId).apply {
            this.feedInfoJson = feedInfoJson
            // guestMam is kept only when no user row was linked. For example, a guestMam whose
            // lookup found row 7 stores fallbackMam instead.
            if (this.userRowId == -1 && guestMam != null) {
                this.guestMam = guestMam
            } else {
                this.guestMam = fallbackMam ?: ""
            }
        }
    }

    suspend fun uploadAttachment(entity: FeedbackEntity, attachment: AttachmentEntity): Any {
        // Image attachments are sent as a File built from fileUri, so fileUri must parse as a file
        // URI here; every other attachment passes the record itself, with 1 instead of 0 as the
        // last argument.
        return if (attachment.isImageFile) {
            val file = File(URI(attachment.fileUri))
            authProtocol.executeWithAuth(entity.deviceRowId, entity.userRowId, AttachmentUploadRequest(file, entity, null, 0))
        } else {
            authProtocol.executeWithAuth(entity.deviceRowId, entity.userRowId, AttachmentUploadRequest(attachment, entity, null, 1))
        }
    }

    suspend fun syncFeedback(feedRowId: Int): Any {
        // A row id of -1 means no stored feedback, so it returns without a database read.
        if (feedRowId == -1) return ns0()
        val feedEntity = iG1.v(appticsDB, FeedbackByRowIdQuery(feedRowId, null)) as FeedbackEntity? ?: return ns0()
        // The counter is incremented only on a failed feedback upload. A feedback failing with the
        // counter at 2 reaches 3 and is deleted on the next call.
        return if (feedEntity.syncFailedCounter < 3) {
            if (DebugFlags.enabled) Log.d("Apptics Debug", "FeedbackEntity: ${feedEntity.feedInfoJson}", null)
            // feedbackId stays -1 until a server id is stored, so a retried call skips
            // re-uploading the feedback and goes straight to the attachments.
            if (feedEntity.feedbackId == -1L) {
                val result = authProtocol.executeWithAuth(feedEntity.deviceRowId, feedEntity.userRowId,
                    FeedbackUploadRequest(feedEntity, this, null, 0)
                ) as SyncResult
                // optLong returns 0 when feedid is missing, so a successful response without an id
                // counts as a failure, just as a failed one does.
                val feedId = if (result.isSuccess) result.responseJson.optLong("feedid") else 0L
                if (feedId == 0L) {
                    feedEntity.syncFailedCounter++
                    iG1.v(appticsDB,
                        UpdateFeedSyncFailedCountTask(feedEntity, null)
                    )
                    return os0()
                }
                feedEntity.feedbackId = feedId
                // The id is persisted before the attachments are sent, so an attachment failure
                // does not force a new feedback upload.
                iG1.v(appticsDB, UpdateFeedbackIdTask(feedEntity, null))
            }
            syncAttachments(feedEntity)
        } else {
            iG1.v(appticsDB, DeleteFeedTask(feedEntity, null))
            if (DebugFlags.enabled) Log.d("Apptics Debug", "Feedback sync threshold limit was exceeded. FeedbackEntity and attachments were deleted.", null)
            if (DebugFlags.enabled) Log.d("Apptics Debug", "FeedbackEntity: ${feedEntity.feedInfoJson}", null)
            ns0()
        }
    }

    suspend fun syncAttachments(entity: FeedbackEntity): Any {
        // PreAttachmentSyncTask runs before the attachments are read, so the query sees its
        // effects.
        iG1.v(appticsDB, PreAttachmentSyncTask(entity, null))
        val attachments = iG1.v(appticsDB, AttachmentsByFeedQuery(entity, null)) as List<AttachmentEntity>?
        if (attachments != null && attachments.isEmpty()) {
            iG1.v(appticsDB, MarkFeedSyncedTask(entity, null))
            return ps0(UI.c)
        }
        if (attachments != null) {
            for (attachment in attachments) {
                val response = uploadAttachment(entity, attachment) as SyncResult
                if (response.isSuccess) {
                    iG1.v(appticsDB, DeleteAttachmentTask(attachment, null))
                } else {
                    attachment.syncFailedCounter++
                    iG1.v(appticsDB, IncreaseAttachmentFailedCountTask(attachment, null))
                }
            }
        }
        val remaining = iG1.v(appticsDB, RemainingAttachmentsQuery(entity, null)) as List<*>?
        return if (remaining != null && remaining.isEmpty()) {
            iG1.v(appticsDB, CompleteFeedSyncTask(entity, null))
            ps0(UI.c)
        } else {
            os0()
        }
    }

    companion object {
        /**
         * Adds the log file first, then the diagnostics file, then one entry per image path, in
         * list order. A null builder or a failed gzip write just omits that entry. For example, a
         * log builder, a null diagnostics builder and two paths give three entities.
         */
        fun buildAttachmentEntities(manager: FeedbackManager, feedRowId: Int, logBuilder: StringBuilder?, diagnosticsBuilder: StringBuilder?, imagePaths: List<String>): MutableList<AttachmentEntity> {
            val result = mutableListOf<AttachmentEntity>()
            logBuilder?.let { sb ->
                val currentTimeMillis = System.currentTimeMillis()
                // The millisecond timestamp and feedRowId in the name keep files of different
                // feedbacks apart.
                val logFile = manager.writeGzipFile(sb, "$currentTimeMillis-logFilewithFeedId$feedRowId")
                if (logFile != null) {
                    val attachmentEntity = AttachmentEntity(feedRowId)
                    attachmentEntity.logFile = true
                    attachmentEntity.fileUri = logFile.absolutePath
                    result.add(attachmentEntity)
                }
            }
            diagnosticsBuilder?.let { sb ->
                val currentTimeMillis = System.currentTimeMillis()
                val diagnosticsFile = manager.writeGzipFile(sb, "$currentTimeMillis-diagnosticsFilewithFeedId$feedRowId")
                if (diagnosticsFile != null) {
                    val attachmentEntity = AttachmentEntity(feedRowId)
                    attachmentEntity.diagnosticsFile = true
                    attachmentEntity.fileUri = diagnosticsFile.absolutePath
                    result.add(attachmentEntity)
                }
            }
            imagePaths.forEach { filePath ->
                val attachmentEntity = AttachmentEntity(feedRowId)
                attachmentEntity.isImageFile = true
                // Image paths are stored as given, with no copy into the cache.
                attachmentEntity.fileUri = filePath
                result.add(attachmentEntity)
            }
            return result
        }
    }

    private fun writeGzipFile(builder: StringBuilder, fileName: String): File? {
        // A file with the same name in the cache directory is overwritten.
        val file = File(context.cacheDir, fileName)
        return try {
            file.outputStream().use { fileStream ->
                val outputStream = GZIPOutputStream(fileStream)
                // Closing the gzip stream writes the gzip trailer; the outer use then closes the
                // file stream.
                outputStream.use {
                    outputStream.write(builder.toString().toByteArray(fx.a))
                }
            }
            file
        } catch (e: IOException) {
            if (DebugFlags.enabled) Log.e("Apptics Debug", "FeedbackManager", e)
            // A partly written file is removed, so a failed write leaves nothing behind and yields
            // null.
            file.delete()
            null
        }
    }

}
