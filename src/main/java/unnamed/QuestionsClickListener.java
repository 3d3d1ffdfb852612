package unnamed;

import android.view.View;

import com.zoho.backstage.R;
import com.zoho.backstage.activity.QuestionsActivity;
import com.zoho.backstage.model.onAir.OnAirRoomQuestions;
import com.zoho.backstage.model.onAir.SessionQuestionResponse;

import org.json.JSONObject;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.Pair;
import okhttp3.RequestBody;

/**
 * Clicks of the Q&A screen. Id 0, the back button, acts as a back press. Id 1, the send button,
 * asks the typed question in the joined room (anonymously when the box is ticked): the question
 * the server keeps goes into OnAirCache and the list, and the input is cleared.
 */
public final class QuestionsClickListener implements View.OnClickListener {
    public final QuestionsActivity activity;
    public final int id;

    public QuestionsClickListener(QuestionsActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public final void onClick(View view) {
        QuestionsActivity activity = this.activity;
        if (id == 0) {
            activity.getOnBackPressedDispatcher().onBackPressed();
            return;
        }
        String question = activity.getBinding13().searchField.getText().toString().trim();
        if (question.isEmpty()) {
            return;
        }
        if (!AppUtilsKt.isNetworkConnected(null)) {
            AppUtilsKt.showToastResId(R.string.no_internet);
            return;
        }
        JSONObject fields = AppUtilsKt.buildJsonObject(new Pair("question", question),
                new Pair("isAnnon", activity.getBinding13().checkBox.isChecked()));
        RequestBody body = UiUtils.toJsonRequestBody(AppUtilsKt.buildJsonObject(new Pair("onAirRoomQuestion", fields)));
        PortalApiService api = AppConfig.portalApi();
        String moduleId = AppPreferenceStore.getModuleId();
        Single<SessionQuestionResponse> request;
        if ("EXHIBITORS".equals(AppPreferenceStore.getModuleType())) {
            request = api.postExhibitorRoomQuestion(activity.getPortalId2(), moduleId, AppPreferenceStore.getExhibitorId(), body, AppPreferenceStore.getSessionId());
        } else {
            request = api.postSessionQuestion(activity.getPortalId2(), moduleId, body, AppPreferenceStore.getSessionId());
        }
        activity.getBinding13().progressBar.setVisibility(View.VISIBLE);
        activity.getCompositeDisposable().add(request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> activity.runOnUiThread(new QuestionsUpdateTask(activity, 2)))
                .subscribe(response -> {
                    for (OnAirRoomQuestions asked : response.getOnAirRoomQuestions()) {
                        OnAirCache.upsertQuestion(asked);
                    }
                    activity.getBinding13().searchField.setText("");
                    activity.refreshQuestions();
                }, error -> {
                    Throwable cause = ExceptionUtils.findFirstRootCause(error);
                    if (cause != null) {
                        AppUtilsKt.showToastResId(R.string.something_went_wrong);
                        ExceptionUtils.logFirstCause(error);
                    }
                }));
    }
}
