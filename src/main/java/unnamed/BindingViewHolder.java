package unnamed;

/**
 * The holder's item view is the binding's root view.
 */
public final class BindingViewHolder extends androidx.recyclerview.widget.o {
    public final ActionRowViewHolder binding;

    public BindingViewHolder(ActionRowViewHolder binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
