package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.zoho.backstage.R;
import com.zoho.backstage.model.onAir.Documents;

/**
 * One handout of the session (layout item_handout): the document, its name and icon, and the
 * screen that downloads it when the row is tapped.
 */
public final class HandoutItemViewModel extends BaseTile {
    public final Documents document;
    public final HandoutView handoutView;
    public final String title;
    public final Drawable icon;

    public HandoutItemViewModel(Context context, Documents document, HandoutView handoutView) {
        super(context);
        this.document = document;
        this.handoutView = handoutView;
        this.title = document == null ? null : document.getName();
        this.icon = context == null ? null : context.getDrawable(R.drawable.ic_document);
    }
}
