package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.zoho.backstage.R;
import com.zoho.backstage.view.TimeStampView;
import com.zoho.backstage.view.ZTextView;
import com.zoho.backstage.view.imageView.AvatarView;
import com.zoho.backstageandroid.commons.views.ZRecyclerView;

/**
 * Binding of layout item_question, one question of the Q&A list, for its QuestionItemData (the
 * item): the author (or the anonymous name and picture), the time, whether it is answered, its
 * likes and votes (tinted when they are the user's own, a tap toggles them) and its replies.
 * nameView shows the question text itself; subtitleView the author.
 */
public final class ItemQuestionBinding extends ChatItemViewHolder {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.item_question_question_tv, 1);
        sViewsWithIds.put(R.id.item_question_time_tv, 2);
        sViewsWithIds.put(R.id.item_question_replies_rv, 3);
        sViewsWithIds.put(R.id.item_question_vote_count_tv, 4);
        sViewsWithIds.put(R.id.item_question_name_tv, 5);
        sViewsWithIds.put(R.id.item_question_like_iv, 6);
        sViewsWithIds.put(R.id.item_question_status_tv, 7);
        sViewsWithIds.put(R.id.item_question_vote_iv, 8);
        sViewsWithIds.put(R.id.item_question_avatar_iv, 9);
        sViewsWithIds.put(R.id.item_question_like_count_tv, 10);
    }

    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    public ItemQuestionBinding(View root) {
        this(root, mapBindings(null, root, 11, null, sViewsWithIds));
    }

    private ItemQuestionBinding(View root, Object[] bindings) {
        super((DataBindingComponent) null, root, (ZTextView) bindings[1], (TimeStampView) bindings[2],
                (ZRecyclerView) bindings[3], (ZTextView) bindings[4], (ZTextView) bindings[5], (ImageView) bindings[6],
                (ZTextView) bindings[7], (ImageView) bindings[8], (AvatarView) bindings[9], (ZTextView) bindings[10]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 3 is BR.viewModel, the row's QuestionItemData.
        if (variableId == 3) {
            item = (QuestionItemData) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            requestRebind();
            return true;
        }
        return false;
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
        QuestionItemData item = this.item;
        if (item == null) {
            return;
        }
        subtitleView.setText(item.displayName);
        timeStampView.setTimeStamp(item.createdAt);
        if (item.avatar != null) {
            avatarView.setImageDrawable(item.avatar);
        } else {
            avatarView.setImageDrawable(null);
        }
        boolean answered = item.question.getStatus() == ConferenceRole.QUESTION_STATUS_ANSWERED;
        statusView.setText(answered ? item.context.getString(R.string.answered) : null);
        statusView.setVisibility(answered ? View.VISIBLE : View.GONE);
        iconView.setColorFilter(item.likeColor);
        attachmentView.setColorFilter(item.voteColor);
        countView.setText(String.valueOf(item.likes.size()));
        messageView.setText(String.valueOf(item.votes.size()));
        iconView.setOnClickListener(view -> item.clickListener.toggleReaction(item.question, true, item.myLike, view));
        attachmentView.setOnClickListener(view -> item.clickListener.toggleReaction(item.question, false, item.myVote, view));
        repliesRecycler.setAdapter(item.qnAdapter);
    }
}
