package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class WelcomeFragment extends I60 {
    @Override
    public final void M(View view, Bundle bundle) {
        FragmentWelcomeBinding binding = (FragmentWelcomeBinding) VK1.getBinding(view);
        if (binding != null) {
            View root = binding.actionView;
            if (root == null) {
                return;
            }
            // Nothing is attached when the view has no binding or the binding has no actionView.
            root.setOnClickListener(new IndexedClickListener(4, this));
        }
    }

    @Override
    public final View z(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false, so the inflated root is not added to the container here.
        return ((FragmentWelcomeBinding) VK1.inflateInternal(inflater, com.zoho.backstage.R.layout.fragment_welcome, container, false, null)).getRoot();
    }
}
