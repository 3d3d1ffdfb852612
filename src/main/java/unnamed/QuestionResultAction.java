/*
 * Callback that receives a question's API response body and posts a QuestionResultRunnable for it
 * onto QuestionsActivity's UI thread, passing the stored question id. Kind 0 posts a runnable of
 * kind 0; every other kind posts one of kind 1.
 */
package unnamed;

import com.zoho.backstage.activity.QuestionsActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okhttp3.ResponseBody;

public final class QuestionResultAction implements Function1 {
    public final QuestionsActivity activity;
    public final String questionId;
    public final int kind;

    public QuestionResultAction(QuestionsActivity questionsActivity, String questionId, int kind) {
        this.kind = kind;
        this.activity = questionsActivity;
        this.questionId = questionId;
    }

    @Override
    public final Object invoke(Object obj) {
        QuestionsActivity questionsActivity;
        String questionId;
        ResponseBody apiResponse;
        switch (this.kind) {
            case 0:
                apiResponse = (ResponseBody) obj;
                questionsActivity = this.activity;
                questionId = this.questionId;
                int filter = QuestionsActivity.DEFAULT_FILTER;
                // Posting through runOnUiThread lets this callback be invoked from any thread; the
                // runnable runs at once when the caller is already on the UI thread.
                questionsActivity.runOnUiThread(new QuestionResultRunnable(apiResponse, questionId, questionsActivity, 0));
                return Unit.INSTANCE;
            default:
                apiResponse = (ResponseBody) obj;
                questionsActivity = this.activity;
                questionId = this.questionId;
                int filter2 = QuestionsActivity.DEFAULT_FILTER;
                questionsActivity.runOnUiThread(new QuestionResultRunnable(apiResponse, questionId, questionsActivity, 1));
                // The response is not read here; reading it is left to the posted runnable.
                return Unit.INSTANCE;
        }
    }
}
