package com.zoho.apptics.feedback

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

/**
 * Sends one stored feedback (its row id in the input data) with its attachments. What is not sent
 * yet is retried, with the backoff the request was enqueued with.
 */
class SendFeedbackWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        val rowId = inputData.getInt(FEEDBACK_ROW_ID, -1)
        return if (AppticsFeedback.syncFeedback(rowId)) Result.success() else Result.retry()
    }

    companion object {
        const val FEEDBACK_ROW_ID = "feedbackRowId"
    }
}
