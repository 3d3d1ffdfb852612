/*
 * Data-binding base class for a row layout. It keeps the row's container, divider, title text,
 * icon and actions layout as final view references, which are set once in the constructor together
 * with the root view passed to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActionRowViewHolder extends ViewDataBinding {

    public static final int VIEW_TYPE;

    static {
        // VIEW_TYPE is assigned in a static block, so it is not a compile-time constant and is
        // read from the field rather than inlined.
        VIEW_TYPE = 0;
    }

    public final LinearLayout container;
    public final View divider;
    public final TextView title;
    public final View icon;
    public final LinearLayout actions;

    public ActionRowViewHolder(DataBindingComponent component,
                               View root,
                               LinearLayout container,
                               View divider,
                               TextView title,
                               View icon,
                               LinearLayout actions) {
        // The third argument to ViewDataBinding is always 0.
        super(component, root, 0);
        this.container = container;
        this.divider = divider;
        this.title = title;
        this.icon = icon;
        this.actions = actions;
    }
}
