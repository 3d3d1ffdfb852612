package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's dialog fragments (poll and question projector views, poll results, session
 * feedback). Subclasses build their view in the two-argument onCreateView.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    /** The view of this fragment; by default none, as for a plain Fragment. */
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }
}
