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

    /**
     * Gives a ContextualComponent to the layout as its view model (BR.viewModel) once its setUp hook
     * has run; false when the layout has no such variable.
     */
    public static boolean setViewModel(ViewDataBinding binding, ContextualComponent viewModel) {
        viewModel.setUp();
        return binding.setVariable(3, viewModel);
    }
}
