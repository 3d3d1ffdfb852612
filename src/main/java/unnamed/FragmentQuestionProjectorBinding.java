package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zoho.backstage.R;

/**
 * Binding of layout fragment_question_projector: one question shown large, in a container that
 * includes item_question_alt.
 */
public final class FragmentQuestionProjectorBinding extends ViewDataBinding {
    public final FrameLayout rootLayout;
    public final LinearLayout questionContainer;
    public final ItemQuestionAltBinding itemQuestionLayout;

    public static FragmentQuestionProjectorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.fragment_question_projector, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new FragmentQuestionProjectorBinding(view);
    }

    public FragmentQuestionProjectorBinding(View root) {
        super((DataBindingComponent) null, root, 0);
        rootLayout = (FrameLayout) root;
        questionContainer = root.findViewById(R.id.fragment_question_projector_container);
        itemQuestionLayout = new ItemQuestionAltBinding(root.findViewById(R.id.fragment_question_projector_item));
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
