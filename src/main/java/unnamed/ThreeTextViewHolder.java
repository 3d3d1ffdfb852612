/*
 * A data-binding base for a layout with three ZTextView fields, stored in constructor order as
 * primary, secondary and tertiary. ViewDataBinding is told there are no observable local fields,
 * and viewType is always 0.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextView;

public abstract class ThreeTextViewHolder extends ViewDataBinding {
    public static final int viewType;

    public final ZTextView primaryText;
    public final ZTextView secondaryText;
    public final ZTextView tertiaryText;

    static {
        viewType = 0;
    }

    public ThreeTextViewHolder(DataBindingComponent component, View rootView, ZTextView primaryText, ZTextView secondaryText, ZTextView tertiaryText) {
        super(component, rootView, 0);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }
}
