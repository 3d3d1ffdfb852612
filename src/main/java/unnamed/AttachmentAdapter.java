/*
 * Shows the feedback screen's attachments as list rows, reading the list live from the activity's
 * viewModel on every count and bind, so the adapter keeps no copy of its own. onCreateViewHolder
 * inflates one row layout and gives each holder the activity. onBindViewHolder fills the row's
 * thumbnail, name and size, then sets one click listener on the row and another on its close icon.
 * The viewModel must be set on the activity before the list asks for its count, or both methods
 * throw.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zoho.apptics.feedback.ui.AppticsFeedbackViewModel;
import com.zoho.apptics.feedback.ui.IZAFeedbackActivity;
import com.zoho.backstage.R;
import kotlin.jvm.internal.Intrinsics;

public final class AttachmentAdapter extends RecyclerView.Adapter {
    public final IZAFeedbackActivity activity;

    public AttachmentAdapter(IZAFeedbackActivity iZAFeedbackActivity) {
        this.activity = iZAFeedbackActivity;
    }

    @Override
    public final int getItemCount() {
        AppticsFeedbackViewModel appticsFeedbackViewModel = this.activity.viewModel;
        if (appticsFeedbackViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            // Not reached, because the call above always throws; the throw only ends the branch
            // for the compiler.
            throw null;
        }
        return appticsFeedbackViewModel.attachments.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AttachmentViewHolder holder = (AttachmentViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        AppticsFeedbackViewModel appticsFeedbackViewModel = this.activity.viewModel;
        if (appticsFeedbackViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // RecyclerView gives a position below getItemCount, which reads this same list, so the
        // list must only change together with a notification to the adapter or this get can go out
        // of range.
        Object item = appticsFeedbackViewModel.attachments.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "viewModel.attachments[position]");
        AttachmentItem attachmentItem = (AttachmentItem) item;
        IZAFeedbackActivity holderActivity = holder.activity;
        View itemView = holder.itemView;
        ((ImageView) itemView.findViewById(R.id.attachmentIcon)).setImageBitmap(attachmentItem.thumb);
        ((TextView) itemView.findViewById(R.id.attachmentMainTitle)).setText(attachmentItem.name);
        ((TextView) itemView.findViewById(R.id.attachmentSubTitle)).setText(attachmentItem.size);
        itemView.findViewById(R.id.editIcon).setVisibility(attachmentItem instanceof AttachmentItem ? 8 : 0);
        // The listener keeps this bind-time position, so after attachments change the adapter must
        // be notified for rows to rebind with current positions.
        itemView.setOnClickListener(new AttachmentClickListener(holderActivity, attachmentItem, position));
        ((ImageView) itemView.findViewById(R.id.closeIcon)).setOnClickListener(new ClickDispatcher(holderActivity, 7, attachmentItem));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        // The parent is passed so the row gets its layout params, but attachToRoot is false
        // because RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.za_attachment_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        IZAFeedbackActivity iZAFeedbackActivity = this.activity;
        return new AttachmentViewHolder(iZAFeedbackActivity, inflate);
    }
}
