package unnamed;

import android.content.Intent;
import android.view.View;

import com.zoho.apptics.feedback.ui.IZAFeedbackActivity;
import com.zoho.apptics.feedback.ui.IZAImageAnnotationActivity;

/**
 * A click on an attachment row opens the image annotation screen on that attachment. Its answer
 * (request 501) carries the row's position, and IZAFeedbackActivity.handleAttachmentIntent
 * replaces that row's thumbnail and size.
 */
public final class AttachmentClickListener implements View.OnClickListener {
    private final IZAFeedbackActivity activity;
    private final AttachmentItem attachment;
    private final int position;

    public AttachmentClickListener(IZAFeedbackActivity activity, AttachmentItem attachment, int position) {
        this.activity = activity;
        this.attachment = attachment;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, IZAImageAnnotationActivity.class);
        intent.setData(attachment.fileUri);
        intent.putExtra("attachmentPosition", position);
        activity.startActivityForResult(intent, 501);
    }
}
