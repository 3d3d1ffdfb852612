package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zoho.backstage.R;

/**
 * Binding of layout item_question_alt: one question as the projector shows it: author, role, time, text and its reactions.
 */
public final class ItemQuestionAltBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_question_alt_avatar_iv, 1);
        sViewsWithIds.put(R.id.item_question_alt_name_tv, 2);
        sViewsWithIds.put(R.id.item_question_alt_role_tv, 3);
        sViewsWithIds.put(R.id.item_question_alt_time_tv, 4);
        sViewsWithIds.put(R.id.item_question_alt_question_tv, 5);
        sViewsWithIds.put(R.id.item_question_alt_like_iv, 6);
        sViewsWithIds.put(R.id.item_question_alt_like_count_tv, 7);
        sViewsWithIds.put(R.id.item_question_alt_dislike_iv, 8);
        sViewsWithIds.put(R.id.item_question_alt_dislike_count_tv, 9);
    }

    public final LinearLayout rootLayout;
    public final ImageView itemQuestionAvatarIv;
    public final TextView itemQuestionNameTv;
    public final TextView itemQuestionRoleTv;
    public final TextView itemQuestionTimeTv;
    public final TextView itemQuestionQuestionTv;
    public final ImageView itemQuestionLikeIv;
    public final TextView itemQuestionLikeCountTv;
    public final ImageView itemQuestionDislikeIv;
    public final TextView itemQuestionDislikeCountTv;

    public static ItemQuestionAltBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.item_question_alt, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new ItemQuestionAltBinding(view);
    }

    public static ItemQuestionAltBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public ItemQuestionAltBinding(View root) {
        this(root, mapBindings(null, root, 10, null, sViewsWithIds));
    }

    private ItemQuestionAltBinding(View root, Object[] bindings) {
        super((DataBindingComponent) null, root, 0);
        rootLayout = (LinearLayout) bindings[0];
        itemQuestionAvatarIv = (ImageView) bindings[1];
        itemQuestionNameTv = (TextView) bindings[2];
        itemQuestionRoleTv = (TextView) bindings[3];
        itemQuestionTimeTv = (TextView) bindings[4];
        itemQuestionQuestionTv = (TextView) bindings[5];
        itemQuestionLikeIv = (ImageView) bindings[6];
        itemQuestionLikeCountTv = (TextView) bindings[7];
        itemQuestionDislikeIv = (ImageView) bindings[8];
        itemQuestionDislikeCountTv = (TextView) bindings[9];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
