/*
 * Saves feedback to a local database row, then schedules a background worker to upload it. If
 * scheduling throws an Error or IllegalStateException, it uploads directly instead. The row id is
 * kept both in shared AppContextHolder state and in rowId, which the fallback later uses to mark
 * the row sent. onComplete gets true when work was enqueued or the direct upload succeeded, and
 * false when it failed.
 */
package unnamed

import android.util.Log
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.zoho.apptics.feedback.SendFeedbackWorker
import org.json.JSONObject
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

internal class FeedbackSubmitter(
    private val feedInfo: JSONObject,
    private val appId: String,
    private val owner: String,
    private val accessToken: String,
    private val debugLog: Ref.ObjectRef<StringBuilder?>,
    private val errorLog: Ref.ObjectRef<StringBuilder?>,
    private val attachments: ArrayList<File>?,
    private val onComplete: (Boolean) -> Unit
) {
    /**
     * Id of the inserted database row; submit sets it before any fallback reads it.
     */
    private var rowId = 0

    suspend fun submit() {
        // debugLog and errorLog are read through their ObjectRef holders now, so null elements are
        // passed through.
        val insertedRowId = AppContextHolder.module.getFeedbackRepository().insertFeedbackDataIntoDB(feedInfo.toString(), appId, owner, accessToken, debugLog.element, errorLog.element, attachments)
        AppContextHolder.feedbackRowId = insertedRowId
        rowId = insertedRowId
        if(DebugFlags.enabled) Log.d("Apptics Debug", "AppticsFeedback - Feedback Row ID: $rowId", null)
        try {
            // The row id is the only input data given to the worker.
            val data = Data.Builder().putInt(AppContextHolder.feedbackRowIdKey, rowId).build()
            // Work runs only with a connected network and battery not low; retries back off
            // exponentially from 30 minutes.
            val onetimeRequest = OneTimeWorkRequestBuilder<SendFeedbackWorker>()
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).setRequiresBatteryNotLow(true).build())
                .setInputData(data)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30L, TimeUnit.MINUTES)
                .build()
            WorkManager.getInstance(AppContextHolder.module.getContext()).enqueue(onetimeRequest)
            if(DebugFlags.enabled) Log.d("Apptics Debug", "AppticsFeedback - Enqueue the WorkManager.", null)
        } catch (e: Error) {
            if(DebugFlags.enabled) Log.d("Apptics Debug", "AppticsFeedback - Failed to enqueue the WorkManager.", null)
            if(DebugFlags.enabled) Log.e("Apptics Debug", "AppticsFeedback:\n" + e.stackTraceToString(), null)
            // If the work cannot be enqueued, send the feedback instantly and directly
            sendFallback(attachments, onComplete)
            return
        } catch (e: IllegalStateException) {
            if(DebugFlags.enabled) Log.d("Apptics Debug", "AppticsFeedback - Failed to enqueue the WorkManager.", null)
            if(DebugFlags.enabled) Log.e("Apptics Debug", "AppticsFeedback:\n" + e.stackTraceToString(), null)
            // If the work cannot be enqueued, send the feedback instantly and directly
            sendFallback(attachments, onComplete)
            return
        }
        // Reached only when enqueue threw nothing; other exception types propagate without calling
        // onComplete.
        onComplete(true)
    }

    private suspend fun sendFallback(attachments: ArrayList<File>?, onComplete: (Boolean) -> Unit) {
        // Uploads the same stored content directly instead of through the worker.
        val result = AppContextHolder.module.getFeedbackRepository().submitFeedback(feedInfo.toString(), appId, owner, accessToken, debugLog.element, errorLog.element, attachments)
        // Any result other than FeedbackFailure counts as success.
        when (result) {
            is FeedbackFailure -> {
                if(DebugFlags.enabled) Log.d("Apptics Debug", "AppticsFeedback - Failed to send feedback instantly.", null)
                if(DebugFlags.enabled) Log.e("Apptics Debug", "AppticsFeedback - $result", null)
                onComplete(false)
            }
            else -> {
                if(DebugFlags.enabled) Log.d("Apptics Debug", "AppticsFeedback - Feedback sent successfully.", null)
                onComplete(true)

                // Marks the row as sent; this runs after onComplete(true), so the callback fires
                // first.
                AppContextHolder.module.getFeedbackRepository().onFeedbackSent(rowId)
            }
        }
    }
}
