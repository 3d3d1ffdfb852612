/*
 * Data binding base class for a layout whose two ZTextView fields hold a primary and a secondary
 * line of text.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextView;

public abstract class TwoLineViewHolder extends ViewDataBinding {
    public static final int DEFAULT_ID;
    public final ZTextView primaryText;
    public final ZTextView secondaryText;

    static {
        DEFAULT_ID = 0;
    }

    public TwoLineViewHolder(DataBindingComponent dataBindingComponent, View view, ZTextView zTextView, ZTextView zTextView2) {
        // The 0 passed to ViewDataBinding is its local field count, so this binding observes no
        // fields.
        super(dataBindingComponent, view, 0);
        this.primaryText = zTextView;
        this.secondaryText = zTextView2;
    }
}
