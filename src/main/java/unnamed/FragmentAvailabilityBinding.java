package unnamed;

import android.view.View;

import com.zoho.backstage.R;

/**
 * Binding of layout fragment_availability: the user's meeting availability, a title, its
 * description, the event's days with their slots, the save and its progress. Made by the app's
 * binding mapper from the layout's tag.
 */
public final class FragmentAvailabilityBinding extends ProgressListBinding {
    public FragmentAvailabilityBinding(View root) {
        super(null, root, root.findViewById(R.id.fragment_availability_meeting_pb), root.findViewById(R.id.fragment_availability_title_tv),
                root.findViewById(R.id.fragment_availability_description_tv), root.findViewById(R.id.fragment_availability_rv),
                root.findViewById(R.id.fragment_availability_save_tv));
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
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
