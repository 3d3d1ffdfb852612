/*
 * Data-binding base for a layout with a title text view and a subtitle text view, plus an item
 * field holding the bound data.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.zoho.backstage.view.ZTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class TextViewHolder extends ViewDataBinding {
    public static final int MODE_NONE = 0;
    public ReactionHolder item;
    public final TextView titleView;
    public final ZTextView subtitleView;

    public TextViewHolder(DataBindingComponent provider, View view, TextView textView, ZTextView zTextView) {
        // The 1 is the number of local fields the binding observes.
        super(provider, view, 1);
        this.titleView = textView;
        this.subtitleView = zTextView;
    }
}
