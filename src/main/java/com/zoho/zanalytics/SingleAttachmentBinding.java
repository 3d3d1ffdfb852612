/*
 * Declares the data-binding type for one attachment row. It holds the row's title and
 * attach-button text views, its icon and thumbnail images, its container layout and the bound
 * Attachment. Setting the attachment is left to a subclass through setAttachment.
 */
package com.zoho.zanalytics;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleAttachmentBinding extends ViewDataBinding {
    /**
     * The constructor does not set this field; it stays null until something assigns it.
     */
    public Attachment attachment;
    public final TextView attachButton;
    public final ImageView iconView;
    public final RelativeLayout container;
    public final ImageView thumbnailView;
    public final TextView titleText;

    /**
     * Parameters come in a different order from the fields (title, attach button, icon, container,
     * then thumbnail), and callers must pass the views in that order.
     */
    public SingleAttachmentBinding(Object conp, View view, int vId,
                                   TextView titleTextView, TextView attachButtonTextView,
                                   ImageView onClickImageView, RelativeLayout onClickRelative,
                                   ImageView onClickThumbnailImageView) {
        super(conp, view, vId);
        this.titleText = titleTextView;
        this.attachButton = attachButtonTextView;
        this.iconView = onClickImageView;
        this.container = onClickRelative;
        this.thumbnailView = onClickThumbnailImageView;
    }

    public abstract void setAttachment(Attachment item);
}
