/*
 * Collects a feedback message with its context (screen, orientation, device, optional user id),
 * stores it and its attachments in a Room database, then uploads it. sendFeedback derives the
 * fields, formatAndEnqueue builds the JSON and gathers optional logs and diagnostics,
 * storeFeedback writes the rows and gzip cache files, and addWork schedules syncFeedback, either
 * through WorkManager or at once on an IO coroutine. syncFeedback first posts the feedback to get
 * a server feed id, then posts each attachment through post, deleting rows as they succeed and
 * counting failures. The shared state is the database plus the mutable feedbackRowId,
 * currentActivity and the two include switches, read whenever a feedback is built.
 */
package com.zoho.apptics.feedback

import android.app.Activity
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.room.Room
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.zoho.apptics.core.AppticsDB
import com.zoho.apptics.core.AppticsResourceProcessor
import com.zoho.apptics.core.feedback.AttachmentEntity
import com.zoho.apptics.core.feedback.FeedbackEntity
import java.io.DataOutputStream
import java.io.File
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPOutputStream
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import unnamed.AppContextHolder
import unnamed.AppticsModuleState
import unnamed.AppticsTrackingState
import unnamed.DebugFlags
import unnamed.DiagnosticsConfig
import unnamed.FeedbackByRowIdQuery
import unnamed.FeedbackInsertCoroutine

/**
 * Sent as the "type" field: sendFeedback maps FEEDBACK to "1" and BUG to "0".
 */
enum class FeedbackType { FEEDBACK, BUG }

object AppticsFeedback {

    /** Row of the feedback stored last; FeedbackReceiver's DELETE removes it. */
    @JvmStatic
    var feedbackRowId = -1

    /** The activity in front, whose name is sent as the feedback's screen; set by the shake detector. */
    @JvmStatic
    var currentActivity: Activity? = null

    /** Whether the next feedback carries the system logs and the diagnostic info (the screen's switches). */
    var includeLogs = false
    var includeDiagnostics = false

    /**
     * Created on first use and shared by every read and write in this object, so all feedback and
     * attachment rows live in the one apptics.db file.
     */
    val appticsDB: AppticsDB by lazy {
        Room.databaseBuilder(AppContextHolder.get(), AppticsDB::class.java, "apptics.db").build()
    }

    /**
     * Runs on the IO dispatcher because formatAndEnqueue calls it inside
     * withContext(Dispatchers.IO). A Ref whose element is still null means logs or diagnostics
     * were not asked for, and storeFeedback then adds no attachment for it.
     */
    private suspend fun formatAndEnqueueFeedback(
        resultJSON: JSONObject,
        userId: String?,
        feedBackType: String,
        stackTraceBuilder: Ref.ObjectRef<StringBuilder>,
        customActionTraceBuilder: Ref.ObjectRef<StringBuilder>,
        filePaths: ArrayList<String>,
        isInstantSubmission: Boolean
    ) {
        val rowId = storeFeedback(
            resultJSON.toString(),
            feedBackType,
            userId,
            stackTraceBuilder.element,
            customActionTraceBuilder.element,
            filePaths
        )
        // Overwritten on every call, so FeedbackReceiver's DELETE can only reach the feedback
        // stored most recently.
        feedbackRowId = rowId
        if (DebugFlags.enabled) {
            Log.d("Apptics Debug", "AppticsFeedback - Feedback Row ID: $rowId", null)
        }
        addWork(rowId, isInstantSubmission)
    }

    /**
     * Returns the row ids of all stored feedbacks in ascending order, or an empty list when none
     * are stored. It reads the table directly, so rows whose upload failed earlier are included.
     */
    internal suspend fun getPendingFeedbacks(): List<Int> = coroutineScope {
        val rowIds = ArrayList<Int>()
        appticsDB.openHelper.readableDatabase.query("SELECT rowId FROM FeedbackEntity ORDER BY rowId").use {
            while (it.moveToNext()) rowIds.add(it.getInt(0))
        }
        rowIds
    }

    /**
     * Returns null when an id was passed in, when forced anonymous mode is on, when no current
     * user is stored, or when the tracking state is not one of the three PII states. Only when all
     * of these checks pass is the stored user id returned. Called on IO because it reads the
     * database.
     */
    private fun fetchUserId(
        userId: String?,
        isUserAnonymous: Boolean
    ): String? {
        if (userId != null) return null

        if (isUserAnonymous) {
            if (DebugFlags.enabled) {
                Log.d(
                    "Apptics Debug",
                    "AppticsFeedback - Forced anonymous mode was enabled, causing the user ID to become null.",
                    null
                )
            }
            return null
        }

        val appticsUserId = appticsDB.userInfoDao().currentUserInfo?.userId ?: return null

        // The user id is only kept when the tracking state allows PII.
        val trackingStateId = AppticsModuleState.getTrackingSettings().getStateCode()
        // A state code with no matching constant falls back to UNKNOWN, which is not a PII state
        // and so yields null.
        val trackingState = AppticsTrackingState.values().firstOrNull { it.code == trackingStateId } ?: AppticsTrackingState.UNKNOWN
        if (trackingState != AppticsTrackingState.ONLY_CRASH_TRACKING_WITH_PII &&
            trackingState != AppticsTrackingState.USAGE_AND_CRASH_TRACKING_WITH_PII &&
            trackingState != AppticsTrackingState.ONLY_USAGE_TRACKING_WITH_PII
        ) {
            if (DebugFlags.enabled) {
                Log.d("Apptics Debug", "AppticsFeedback - Tracking state is Anonymous.", null)
            }
            return null
        }
        return appticsUserId
    }

    /**
     * Turns the picked image Uris into strings, takes the screen name from currentActivity and
     * resolves the user id off the main thread. It then passes everything to formatAndEnqueue with
     * source "2" and isAnonymous false. The raw userId goes on as the guest id, while resultUserId
     * becomes the JSON's userid. Example: a BUG report with both instant flags false is stored
     * with type "0" and queued on WorkManager.
     */
    suspend fun sendFeedback(
        it: ArrayList<Uri>?,
        feedbackType: FeedbackType,
        message: String,
        userId: String?,
        instantSubmit: Boolean,
        isForceAnonymousModeEnabled: Boolean,
        isInstantRetry: Boolean
    ) {
        val filePaths = arrayListOf<String>()
        it?.forEach {
            filePaths.add(it.toString())
        }
        // canonicalName is null for anonymous or local classes; the elvis turns that, or a missing
        // activity, into "".
        val screenName = currentActivity?.javaClass?.canonicalName ?: ""
        val resultUserId = withContext(Dispatchers.IO) {
            fetchUserId(userId, isForceAnonymousModeEnabled)
        }
        val feedBackType =
            if (feedbackType == FeedbackType.FEEDBACK) "1" else "0"
        val feedBackSource = "2"

        // Orientation is the Configuration int as a string, e.g. "1" for portrait or "2" for
        // landscape.
        formatAndEnqueue(
            message, resultUserId, userId,
            AppContextHolder.get().resources.configuration.orientation.toString(),
            screenName,
            feedBackType,
            feedBackSource,
            instantSubmit,
            isInstantRetry,
            filePaths,
            false
        )
    }


    /**
     * The feedback's fields as one JSON object; the system logs and the diagnostic info, when the
     * screen's switches ask for them, go with it as attachments.
     */
    private suspend fun formatAndEnqueue(
        message: String,
        appticsUserId: String?,
        guestId: String?,
        orientation: String,
        screenName: String,
        feedBackType: String,
        feedBackSource: String,
        instantSubmit: Boolean,
        isInstantRetry: Boolean,
        filePaths: ArrayList<String>,
        isAnonymous: Boolean
    ) {
        // happenedat is the creation time in epoch milliseconds, taken here rather than at upload,
        // so a delayed WorkManager upload still reports when the user sent it.
        val resultJSON = JSONObject()
            .put("message", message)
            .put("screenname", screenName)
            .put("orientation", orientation)
            .put("type", feedBackType)
            .put("source", feedBackSource)
            .put("platform", "android")
            .put("osversion", Build.VERSION.RELEASE)
            .put("model", Build.MANUFACTURER + " " + Build.MODEL)
            .put("happenedat", System.currentTimeMillis())
        // A null id leaves the userid key out entirely rather than storing a JSON null.
        if (appticsUserId != null && !isAnonymous) resultJSON.put("userid", appticsUserId)
        val logs = Ref.ObjectRef<StringBuilder>()
        // Both the switch and a non-empty list are needed; otherwise the Ref element stays null
        // and no log attachment row is created. Lines are joined with "\n".
        if (includeLogs && DiagnosticsConfig.systemLogs.isNotEmpty()) {
            logs.element = StringBuilder(DiagnosticsConfig.systemLogs.joinToString("\n"))
        }
        val diagnostics = Ref.ObjectRef<StringBuilder>()
        if (includeDiagnostics && DiagnosticsConfig.diagnostics.isNotEmpty()) {
            diagnostics.element = StringBuilder(DiagnosticsConfig.diagnostics.joinToString("\n"))
        }
        // Storing and scheduling touch the database and files, so they run on IO. Either instant
        // flag makes addWork skip WorkManager.
        withContext(Dispatchers.IO) {
            formatAndEnqueueFeedback(resultJSON, guestId, feedBackType, logs, diagnostics, filePaths, instantSubmit || isInstantRetry)
        }
    }

    /**
     * Stores the feedback and its attachments (logs, diagnostics, then images) in AppticsDB and
     * returns the feedback's row id. The logs and diagnostics are kept as gzip files in the cache.
     */
    private fun storeFeedback(
        feedInfoJson: String,
        feedBackType: String,
        guestId: String?,
        logs: StringBuilder?,
        diagnostics: StringBuilder?,
        filePaths: ArrayList<String>
    ): Int {
        val entity = FeedbackEntity(-1, -1)
        // The stored JSON gains a "feedbacktype" key carrying the same "1"/"0" value as "type".
        entity.feedInfoJson = JSONObject(feedInfoJson).put("feedbacktype", feedBackType).toString()
        // A null guest id is stored as "", and syncFeedback later sends it unchanged as
        // "guestmam".
        entity.guestMam = guestId ?: ""
        // The insert's result is cast to Long and narrowed to Int; every attachment below is keyed
        // to this row id.
        val rowId = (FeedbackInsertCoroutine(entity, null).invoke(appticsDB, null) as Long).toInt()
        val attachments = ArrayList<AttachmentEntity>()
        val cacheDir = AppContextHolder.get().cacheDir
        if (logs != null) {
            attachments.add(AttachmentEntity(rowId).apply {
                isLogFile = true
                // The file name joins the current milliseconds with the row id, e.g.
                // "<millis>-logFilewithFeedId7". The stored file: URI is what syncFeedback
                // recognises in order to read the file directly.
                fileUri = writeGzipFile(File(cacheDir, "${System.currentTimeMillis()}-logFilewithFeedId$rowId"), logs).toURI().toString()
            })
        }
        if (diagnostics != null) {
            attachments.add(AttachmentEntity(rowId).apply {
                isDiagnosticsFile = true
                fileUri = writeGzipFile(File(cacheDir, "${System.currentTimeMillis()}-diagnosticsFilewithFeedId$rowId"), diagnostics).toURI().toString()
            })
        }
        filePaths.forEach { path ->
            attachments.add(AttachmentEntity(rowId).apply {
                isImageFile = true
                // Image Uris are stored exactly as they were given; syncFeedback reads any that
                // are not file: URIs through the ContentResolver.
                fileUri = path
            })
        }
        // One insert covers all attachment rows, made only after the feedback row exists.
        appticsDB.attachmentDao().insertAdapter.insert(attachments)
        return rowId
    }

    private fun writeGzipFile(file: File, builder: StringBuilder): File {
        // The text is encoded with the platform default charset and compressed. Closing the gzip
        // stream writes its trailer and also closes the file stream.
        GZIPOutputStream(file.outputStream()).use { it.write(builder.toString().toByteArray()) }
        return file
    }

    /** Deletes a stored feedback and its attachments (FeedbackReceiver's DELETE). */
    fun deleteFeedback(rowId: Int) {
        val db = appticsDB.openHelper.writableDatabase
        // Attachment rows are removed first, then the feedback row; a row id that matches nothing
        // deletes nothing.
        db.execSQL("DELETE FROM AttachmentEntity WHERE feedbackRowId = ?", arrayOf<Any>(rowId))
        db.execSQL("DELETE FROM FeedbackEntity WHERE rowId = ?", arrayOf<Any>(rowId))
    }

    /**
     * Hands the stored feedback to SendFeedbackWorker (network connected, battery not low, retries
     * backing off from 30 minutes). Where WorkManager is not initialised, or an instant submission
     * is asked for, it is sent at once.
     */
    private fun addWork(rowId: Int, isInstantSubmission: Boolean) {
        // WorkManager.getInstance throws IllegalStateException when WorkManager is not
        // initialised, and that case falls through to the immediate upload below.
        if (!isInstantSubmission) {
            try {
                val request = OneTimeWorkRequestBuilder<SendFeedbackWorker>()
                    .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).setRequiresBatteryNotLow(true).build())
                    .setInputData(Data.Builder().putInt(SendFeedbackWorker.FEEDBACK_ROW_ID, rowId).build())
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30L, TimeUnit.MINUTES)
                    .build()
                WorkManager.getInstance(AppContextHolder.get()).enqueue(request)
                return
            } catch (e: IllegalStateException) {
                if (DebugFlags.enabled) Log.d("Apptics Debug", "AppticsFeedback - Failed to enqueue the WorkManager.", null)
            }
        }
        // A fresh scope tied to no lifecycle. The Boolean result is dropped, so a failure here is
        // only recorded in the database counters.
        CoroutineScope(Dispatchers.IO).launch { syncFeedback(rowId) }
    }

    /**
     * Uploads a stored feedback, then each of its attachments; each upload that succeeds is
     * deleted. The server's feed id is kept, so a retry sends only what is left. After three
     * failed tries the feedback is dropped. True when nothing is left to send.
     */
    @JvmStatic
    fun syncFeedback(rowId: Int): Boolean {
        // A missing row counts as done and returns true, e.g. after the receiver's DELETE removed
        // it.
        val feed = FeedbackByRowIdQuery(rowId, null).invoke(appticsDB, null) as FeedbackEntity? ?: return true
        // Each failed run below adds 1 to the counter. Example: three failed runs leave it at 3,
        // so the fourth run deletes the feedback without trying again.
        if (feed.syncFailedCounter >= 3) {
            deleteFeedback(rowId)
            return true
        }
        val db = appticsDB.openHelper.writableDatabase
        // A feedbackId of 0 or less means the main record was never accepted. Once a positive id
        // is saved, later runs go straight to the attachments.
        if (feed.feedbackId <= 0L) {
            val feedId = try {
                val reply = post("/sdk/api/apptics/v1/feedback/add", "application/json", null) { out ->
                    out.write(JSONObject(feed.feedInfoJson).put("guestmam", feed.guestMam).toString().toByteArray())
                }
                // A non-2xx answer (null) or a reply without feedid both give 0, which is counted
                // as a failure just like an IOException.
                reply?.optLong("feedid") ?: 0L
            } catch (e: java.io.IOException) {
                if (DebugFlags.enabled) Log.e("Apptics Debug", "AppticsFeedback", e)
                0L
            }
            if (feedId == 0L) {
                db.execSQL("UPDATE FeedbackEntity SET syncFailedCounter = syncFailedCounter + 1 WHERE rowId = ?", arrayOf<Any>(rowId))
                return false
            }
            feed.feedbackId = feedId
            db.execSQL("UPDATE FeedbackEntity SET feedbackId = ? WHERE rowId = ?", arrayOf<Any>(feedId, rowId))
        }
        // Counts the attachments still unsent after this run.
        var left = 0
        val attachments = ArrayList<AttachmentEntity>()
        // isImageFile is not read, so any row that is neither a log nor diagnostics is sent as
        // "image".
        appticsDB.openHelper.readableDatabase.query("SELECT rowId, fileUri, isLogFile, isDiagnosticsFile FROM AttachmentEntity WHERE feedbackRowId = ?", arrayOf<Any>(rowId)).use {
            while (it.moveToNext()) {
                attachments.add(AttachmentEntity(rowId).apply {
                    this.rowId = it.getInt(0)
                    fileUri = it.getString(1)
                    isLogFile = it.getInt(2) != 0
                    isDiagnosticsFile = it.getInt(3) != 0
                })
            }
        }
        for (attachment in attachments) {
            // Only file: URIs become a File; any other URI is read through the ContentResolver.
            val file = if (attachment.fileUri.startsWith("file:")) File(URI(attachment.fileUri)) else null
            val sent = try {
                val kind = if (attachment.isLogFile) "log" else if (attachment.isDiagnosticsFile) "diagnostics" else "image"
                // The part header names the field "file" and uses the file's name or the URI's
                // last path segment as the filename; post wraps it in the boundary lines. If the
                // resolver returns null, the !! throws and the catch below counts it as a failed
                // send.
                post("/sdk/api/apptics/v1/feedback/attachment/add", null, "feedid=${feed.feedbackId}&type=$kind") { out ->
                    val name = file?.name ?: Uri.parse(attachment.fileUri).lastPathSegment
                    out.write("Content-Disposition: form-data; name=\"file\"; filename=\"$name\"\r\nContent-Type: application/octet-stream\r\n\r\n".toByteArray())
                    (file?.inputStream() ?: AppContextHolder.get().contentResolver.openInputStream(Uri.parse(attachment.fileUri)))!!.use { it.copyTo(out) }
                } != null
            } catch (e: Exception) {
                if (DebugFlags.enabled) Log.e("Apptics Debug", "AppticsFeedback", e)
                false
            }
            // A sent attachment is deleted at once, so a later retry does not upload it again.
            if (sent) {
                db.execSQL("DELETE FROM AttachmentEntity WHERE rowId = ?", arrayOf<Any>(attachment.rowId))
            } else {
                left++
                db.execSQL("UPDATE AttachmentEntity SET syncFailedCounter = syncFailedCounter + 1 WHERE rowId = ?", arrayOf<Any>(attachment.rowId))
            }
        }
        // Any unsent attachment keeps the feedback row and raises its counter, so partial success
        // still counts toward the three-try limit.
        if (left > 0) {
            db.execSQL("UPDATE FeedbackEntity SET syncFailedCounter = syncFailedCounter + 1 WHERE rowId = ?", arrayOf<Any>(rowId))
            return false
        }
        // Reached only when a feed id exists and no attachment is left.
        db.execSQL("DELETE FROM FeedbackEntity WHERE rowId = ?", arrayOf<Any>(rowId))
        return true
    }

    /**
     * POSTs to the feedback server; a null content type sends the body as one multipart/form-data
     * part. Returns the answer's JSON, or null when the server does not answer 2xx.
     */
    private fun post(path: String, contentType: String?, query: String?, body: (DataOutputStream) -> Unit): JSONObject? {
        // A new random boundary for each request, used only when contentType is null.
        val boundary = "----" + UUID.randomUUID()
        // The query is appended as given after "?".
        val url = URL(AppticsResourceProcessor().serverUrl + path + (if (query != null) "?$query" else ""))
        val connection = url.openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.connectTimeout = 15000
            connection.readTimeout = 30000
            connection.setRequestProperty("Content-Type", contentType ?: "multipart/form-data; boundary=$boundary")
            // use closes the body stream before the response code is read, which completes the
            // request.
            DataOutputStream(connection.outputStream).use { out ->
                if (contentType == null) out.write("--$boundary\r\n".toByteArray())
                body(out)
                if (contentType == null) out.write("\r\n--$boundary--\r\n".toByteArray())
            }
            // A 2xx body must be JSON; otherwise the JSONObject constructor throws JSONException
            // to the caller.
            if (connection.responseCode !in 200..299) return null
            return JSONObject(connection.inputStream.bufferedReader().readText())
        } finally {
            // Runs on every path, including the null return and any thrown exception.
            connection.disconnect()
        }
    }

}
