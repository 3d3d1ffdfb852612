package unnamed;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The two-way bindings' listeners, by kind: 2 writes the time zone search field's text back to
 * the search model's searchText.
 */
public final class TagDelegateAccessor implements InverseBindingListener {
    public final int kind;
    public final Object target;

    public TagDelegateAccessor(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChange() {
        SearchTimezoneBinding binding = (SearchTimezoneBinding) target;
        String text = TextViewBindingAdapter.getTextString(binding.searchIcon);
        SearchTimezoneViewModel viewModel = binding.viewModel;
        if (viewModel != null) {
            viewModel.searchText.set(text);
        }
    }
}
