/*
 * Recycler view holder whose item view is the data binding's root, keeping the binding at hand for
 * the adapter to bind into.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final ViewDataBinding binding;

    public BindingViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
