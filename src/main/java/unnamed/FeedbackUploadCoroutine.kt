/*
 * Uploads a feedback entry and then its attachments, and reports the outcome as a sync result. The
 * entity is built first; if it is null, the function returns SyncCompleted without sending any
 * request. The authorized submit must succeed before the returned feedid is stored and the
 * attachments are sent one by one. Uploading stops at the first failed attachment; only a failed
 * submit returns SyncFailure.
 */
package unnamed

import android.util.Log
import com.zoho.apptics.core.feedback.AttachmentEntity
import java.util.ArrayList

suspend fun FeedbackManager.feedbackUploadCoroutine(
    appKey: String,
    deviceId: String,
    userId: String,
    token: String,
    headerBuilder: StringBuilder,
    bodyBuilder: StringBuilder,
    attachmentList: ArrayList<AttachmentEntity>
): Any {
    val feedback = FeedbackManager.createFeedbackEntity(this, appKey, deviceId, userId, token)
        ?: return SyncCompleted()
    val attachmentEntities =
        FeedbackManager.buildAttachmentEntities(this, -1, headerBuilder, bodyBuilder, attachmentList)

    val message = "FeedbackEntity: ${feedback.feedInfoJson}"
    if (DebugFlags.enabled) {
        Log.d("Apptics Debug", message, null)
    }

    val response = authProtocol.runAuthorized(
        feedback.deviceRowId,
        feedback.userRowId,
        LogSubmitContinuation(feedback, this, null, 0)
    )
    if (!response.isSuccess) return SyncFailure()

    feedback.setFeedbackId(response.json.optLong("feedid"))

    for (attachment in attachmentEntities) {
        val uploaded = uploadAttachment(feedback, attachment)
        if (!uploaded.isSuccess) return SyncCompleted()
    }

    return SyncCompleted()
}
