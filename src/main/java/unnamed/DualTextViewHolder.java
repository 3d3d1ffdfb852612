/*
 * Stores the two text views a subclass's constructor passes in, next to the root view the binding
 * base class manages.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zoho.backstage.view.ZTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding holding a primary and a secondary text view.
 */
public abstract class DualTextViewHolder extends ViewDataBinding {
    public static final int DEFAULT_ID;
    public final ZTextView primaryText;
    public final ZTextView secondaryText;

    static {
        DEFAULT_ID = 0;
    }

    public DualTextViewHolder(DataBindingComponent bindingComponent, View root,
                              ZTextView primaryText, ZTextView secondaryText) {
        // Local field count 0: this binding tracks no observable fields of its own.
        super(bindingComponent, root, 0);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
