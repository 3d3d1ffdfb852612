/*
 * Welcome screen: onCreateView inflates the welcome layout through data binding, and onViewCreated
 * reads that binding back from the root view to attach a click listener to its action view.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

public final class WelcomeFragment extends Fragment {
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // getBinding gives null when the view has no binding, and then no listener is set.
        FragmentWelcomeBinding binding = (FragmentWelcomeBinding) DataBindingUtil.getBinding(view);
        if (binding != null) {
            View root = binding.actionView;
            if (root == null) {
                return;
            }
            root.setOnClickListener(new IndexedClickListener(4, this));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return ((FragmentWelcomeBinding) DataBindingUtil.inflate(inflater, com.zoho.backstage.R.layout.fragment_welcome, container, false)).getRoot();
    }
}
