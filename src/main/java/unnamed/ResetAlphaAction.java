/*
 * A Function1 used as an id-tagged callback: each invocation sets the captured view's alpha back
 * to 1.0 and returns Unit.INSTANCE. The id, fixed at construction, only decides how the single
 * argument is cast, so one class serves both ResponseBody and Throwable arguments.
 */
package unnamed;

import android.view.View;

import com.zoho.backstage.activity.QuestionsActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okhttp3.ResponseBody;

public final class ResetAlphaAction implements Function1 {
    /**
     * Set once at construction and read on every invoke to pick the cast; it never changes.
     */
    public final int $id;
    public final View $emojiView;

    /**
     * The QuestionsActivity argument is not stored, so this builds the same object as the
     * two-argument constructor.
     */
    public ResetAlphaAction(View view, QuestionsActivity questionsActivity, int i) {
        this.$id = i;
        this.$emojiView = view;
    }

    public ResetAlphaAction(View view, int i) {
        this.$id = i;
        this.$emojiView = view;
    }

    // every case restores the view's full opacity, on success and on error alike
    @Override
    public final Object invoke(Object obj) {
        // Ids 0, 3, 5 and 6 cast obj to ResponseBody. Ids 1, 2, 4 and any other id cast it to
        // Throwable. A mismatched argument throws ClassCastException before the alpha is reset.
        switch (this.$id) {
            case 0: {
                ResponseBody response = (ResponseBody) obj;
                int filter = QuestionsActivity.DEFAULT_FILTER;
                // setAlpha sets an absolute value, so any call after the first leaves the view as
                // it was.
                this.$emojiView.setAlpha(1.0f);
                break;
            }
            case 1: {
                Throwable error = (Throwable) obj;
                int filter = QuestionsActivity.DEFAULT_FILTER;
                this.$emojiView.setAlpha(1.0f);
                break;
            }
            case 2: {
                Throwable error = (Throwable) obj;
                int filter = QuestionsActivity.DEFAULT_FILTER;
                this.$emojiView.setAlpha(1.0f);
                break;
            }
            case 3: {
                ResponseBody response = (ResponseBody) obj;
                int filter = QuestionsActivity.DEFAULT_FILTER;
                this.$emojiView.setAlpha(1.0f);
                break;
            }
            case 4: {
                Throwable error = (Throwable) obj;
                int filter = QuestionsActivity.DEFAULT_FILTER;
                this.$emojiView.setAlpha(1.0f);
                break;
            }
            case 5: {
                ResponseBody response = (ResponseBody) obj;
                int filter = QuestionsActivity.DEFAULT_FILTER;
                this.$emojiView.setAlpha(1.0f);
                break;
            }
            case 6: {
                ResponseBody response = (ResponseBody) obj;
                int filter = QuestionsActivity.DEFAULT_FILTER;
                this.$emojiView.setAlpha(1.0f);
                break;
            }
            default: {
                Throwable error = (Throwable) obj;
                int filter = QuestionsActivity.DEFAULT_FILTER;
                this.$emojiView.setAlpha(1.0f);
                break;
            }
        }
        // Returns Unit.INSTANCE, whatever the id, as Function1 requires some value.
        return Unit.INSTANCE;
    }
}
