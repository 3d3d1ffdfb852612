package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zoho.backstage.R;
import com.zoho.backstage.view.CustomTablayout;
import com.zoho.backstageandroid.commons.views.ZRecyclerView;

/**
 * Binding of layout activity_questions, the Q&A screen: the views of ItemBinding (its abstract
 * base), the title, and the empty state included as headerLayout.
 */
public final class ActivityQuestionsBinding extends ItemBinding {
    public static final IncludedLayouts sIncludes = new IncludedLayouts(12);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[]{"onair_empty_state"}, new int[]{1}, new int[]{R.layout.onair_empty_state});
        sViewsWithIds.put(R.id.activity_question_tb, 2);
        sViewsWithIds.put(R.id.activity_question_back_iv, 3);
        sViewsWithIds.put(R.id.activity_question_title_tv, 4);
        sViewsWithIds.put(R.id.activity_questions_tab_layout, 5);
        sViewsWithIds.put(R.id.activity_question_list_rv, 6);
        sViewsWithIds.put(R.id.activity_question_send_cl, 7);
        sViewsWithIds.put(R.id.activity_question_et, 8);
        sViewsWithIds.put(R.id.activity_question_send_iv, 9);
        sViewsWithIds.put(R.id.activity_question_send_msg_pb, 10);
        sViewsWithIds.put(R.id.activity_question_anonymously_cb, 11);
    }

    public final LinearLayout rootLayout;
    public final TextView titleText;
    public long mDirtyFlags = -1L;

    public ActivityQuestionsBinding(View root) {
        this(root, mapBindings(null, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityQuestionsBinding(View root, Object[] bindings) {
        super((DataBindingComponent) null, root, (CheckBox) bindings[11], (ImageView) bindings[3],
                (ImageTextViewBinding) bindings[1], (ZRecyclerView) bindings[6], (ConstraintLayout) bindings[7],
                (ImageView) bindings[9], (ProgressBar) bindings[10], (Toolbar) bindings[2], (EditText) bindings[8],
                (CustomTablayout) bindings[5]);
        rootLayout = (LinearLayout) bindings[0];
        titleText = (TextView) bindings[4];
        rootLayout.setTag(null);
        setContainedBinding(headerLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return headerLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(headerLayout);
    }
}
