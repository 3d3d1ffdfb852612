/*
 * Saves a feedback entity on dispatcher, then builds and saves its attachments keyed by the new
 * id. Returns that id as an Int, or -1 when no entity is built or no id comes back.
 */
package unnamed

import com.zoho.apptics.core.feedback.FeedbackEntity

suspend fun FeedbackManager.submitFeedback(module: String,
                                           feedbackType: String,
                                           title: String,
                                           description: String?,
                                           attachmentFilePath: StringBuilder,
                                           mimeType: StringBuilder,
                                           byteArrays: ArrayList<ByteArray>): Int {
    val feedbackEntity: FeedbackEntity? = getFeedbackEntity(module, feedbackType, title, description)
    if (feedbackEntity != null) {
        val feedbackId = ContextSwitch.run(dispatcher, FeedbackInsertTask(feedbackEntity, null)) as Long?
        if(feedbackId != null) {
            // The attachments use the id narrowed to Int, so ids beyond Int range wrap.
            val feedbackIntId = feedbackId.toInt()
            val listOfAttachments = getAttachmentList(feedbackIntId, attachmentFilePath, mimeType, byteArrays)
            ContextSwitch.run(dispatcher, AttachmentsInsertTask(listOfAttachments, null))
            return feedbackIntId
        }
    }
    return -1
}
