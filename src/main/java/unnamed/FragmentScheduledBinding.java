package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zoho.backstage.R;

/**
 * Binding of layout fragment_scheduled: the booked meetings of the chosen day, with the day picker and the empty state.
 */
public final class FragmentScheduledBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final Spinner fragmentScheduledSpinner;
    public final ImageTextViewBinding emptyState;
    public final RecyclerView recyclerView;

    public static FragmentScheduledBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.fragment_scheduled, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new FragmentScheduledBinding(view);
    }

    public FragmentScheduledBinding(View root) {
        super((DataBindingComponent) null, root, 0);
        rootLayout = (LinearLayout) root;
        fragmentScheduledSpinner = root.findViewById(R.id.fragment_scheduled_spinner);
        emptyState = new ImageTextViewBinding(root.findViewById(R.id.fragment_scheduled_empty));
        recyclerView = root.findViewById(R.id.fragment_scheduled_rv);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
