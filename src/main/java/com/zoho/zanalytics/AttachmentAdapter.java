/*
 * Shows the attachments of the shared SupportModel instance in a RecyclerView, one data-bound
 * single_attachment row each. The model supplies the item count as well as each row's data and
 * colors, so the adapter holds no list of its own. Binding a row starts an image download and sets
 * click handlers from SupportModel's helper classes.
 */
package com.zoho.zanalytics;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zoho.backstage.R;

import androidx.databinding.DataBindingUtil;

class AttachmentAdapter extends RecyclerView.Adapter {

    public AttachmentAdapter(){
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SingleAttachmentBinding binding = (SingleAttachmentBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
        , R.layout.single_attachment, parent, false);
        return new AttachmentHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        AttachmentHolder holder1 = (AttachmentHolder)holder;
        SupportModel model = SupportModel.SingletonHelper.instance;
        SingleAttachmentBinding binding = holder1.binding;
        // Colors are read from the model on every bind, so a recycled row picks up the current
        // values.
        binding.titleText.setTextColor(model.textColor);
        binding.container.setBackgroundColor(model.backgroundColor);
        binding.setAttachment(model.attachments.get(position));
        binding.titleText.setText(model.attachments.get(position).title);
        binding.attachButton.setText(model.attachments.get(position).description);

        Uri imageUri = Uri.parse(model.attachments.get(position).imageUrl);
        // Each bind starts a new DownloadImageTask for the item's imageUrl, with a SupportModel$9
        // callback that receives the row's binding.
        new SupportModel.DownloadImageTask(new SupportModel$9(model, binding)).execute(imageUri);

        binding.container.setOnClickListener(new SupportModel$10(model, holder1));

        // In read-only mode no thumbnail click listener is set here.
        if(!model.readOnly) {
            binding.thumbnailView.setOnClickListener(new SupportModel$11(model, holder1));
        }

    }

    @Override
    public int getItemCount() {
        return SupportModel.SingletonHelper.instance.attachments.size();
    }

    public static class AttachmentHolder extends RecyclerView.ViewHolder {

        public SingleAttachmentBinding binding;

        public AttachmentHolder(SingleAttachmentBinding binding){
            super(binding.getRoot());
            this.binding = binding;
            // Runs pending bindings at once so the row's views are filled as soon as the holder is
            // created.
            this.binding.executePendingBindings();
        }
    }

}
