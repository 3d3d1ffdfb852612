/*
 * A data-binding base for a layout holding a RecyclerView and a SwitchCompat. The constructor
 * stores both views and tells ViewDataBinding the layout has no observable local fields; viewType
 * is always 0.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SwitchRecyclerViewHolder extends ViewDataBinding {
    public static final int viewType;

    public final RecyclerView recyclerView;
    public final SwitchCompat switchView;

    static {
        viewType = 0;
    }

    public SwitchRecyclerViewHolder(DataBindingComponent component, View rootView, RecyclerView recyclerView, SwitchCompat switchView) {
        super(component, rootView, 0);
        this.recyclerView = recyclerView;
        this.switchView = switchView;
    }
}
