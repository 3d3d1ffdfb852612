package unnamed;

import androidx.databinding.ViewDataBinding;

/**
 * Binds a list row: hands the row's binding its item (variable 3, BR.viewModel) and applies it at
 * once, so a recycled row is not drawn with the item of its earlier position.
 */
public final class BindingHelper {
    private BindingHelper() {
    }

    public static void bind(ViewDataBinding binding, Object item) {
        binding.setVariable(3, item);
        binding.executePendingBindings();
    }
}
