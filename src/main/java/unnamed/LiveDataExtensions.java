package unnamed;

import androidx.databinding.ViewDataBinding;

/**
 * Binding helpers for the app's layouts.
 */
public final class LiveDataExtensions {
    private LiveDataExtensions() {
    }

    /** Gives the layout its view model (BR.viewModel) and binds it at once. */
    public static void attach(ViewDataBinding binding, Object viewModel) {
        binding.setVariable(3, viewModel);
        binding.executePendingBindings();
    }
}
