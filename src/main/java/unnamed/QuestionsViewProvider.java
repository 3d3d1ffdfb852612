/*
 * Supplies one of three results for a questions screen, chosen by mode. Mode 0 inflates a fresh
 * questions layout and gives its header an icon state. Mode 1 returns the root view of the
 * activity's existing binding. Any other mode closes the screen with a success result and a
 * slide-down exit, returning TRUE.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.R;
import com.zoho.backstage.activity.QuestionsActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionsViewProvider implements Function0 {
    public final int mode;
    public final QuestionsActivity activity;

    public QuestionsViewProvider(QuestionsActivity questionsActivity, int mode) {
        this.mode = mode;
        this.activity = questionsActivity;
    }

    @Override
    public final Object invoke() {
        int defaultFilter;
        int mode = this.mode;
        QuestionsActivity questionsActivity = this.activity;
        switch (mode) {
            case 0:
                defaultFilter = QuestionsActivity.DEFAULT_FILTER;
                LayoutInflater inflater = UiUtils.getInflater(questionsActivity);
                int defaultFlags = ItemBinding.DEFAULT_FLAGS;
                // Inflated with no parent and without attaching, so the caller decides where the
                // returned binding's views go.
                ItemBinding itemBinding = (ItemBinding) DataBindingUtil.inflate(inflater, R.layout.activity_questions, null, false, null);
                ImageTextViewBinding emptyState = itemBinding.headerLayout;
                Drawable contextDrawable = ThemeUtilsKt.getContextDrawable(questionsActivity, R.drawable.ic_question);
                // The header's state is replaced with one built from the question icon; if the
                // drawable cannot be resolved, it may be null.
                emptyState.setState(new PainterState(contextDrawable, null, 126));
                return itemBinding;
            case 1:
                defaultFilter = QuestionsActivity.DEFAULT_FILTER;
                View root = questionsActivity.getBinding13().getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                return root;
            default:
                defaultFilter = QuestionsActivity.DEFAULT_FILTER;
                // -1 is Activity.RESULT_OK.
                questionsActivity.setResult(-1);
                questionsActivity.finish();
                // The transition override follows finish so it applies to this exit; the enter
                // animation is 0, meaning none.
                questionsActivity.overridePendingTransition(0, R.anim.slide_out_down);
                return Boolean.TRUE;
        }
    }
}
