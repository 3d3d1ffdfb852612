package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's fragments: shown in a container (tabs and pages) or, through show(), as a
 * dialog. Subclasses build their view in the two-argument onCreateView; the saved state is not
 * passed on.
 */
public abstract class BaseFragment extends DialogFragment {

    /** The view of this fragment; by default none, as for a plain Fragment. */
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    /** Shown as a dialog, it takes the screen's width; its height fits the content. */
    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
