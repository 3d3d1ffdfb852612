package unnamed;

import com.zoho.backstage.activity.ChatActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okhttp3.ResponseBody;

/**
 * Hands a poll's result, fetched when the chat screen hears the poll was updated (DispatchTask 1),
 * to the chat screen's UI thread; kind is passed on as QuestionResultAction does.
 */
public final class ChatPollResultAction implements Function1 {
    public final ChatActivity activity;
    public final String pollId;
    public final int kind;

    public ChatPollResultAction(ChatActivity activity, String pollId, int kind) {
        this.activity = activity;
        this.pollId = pollId;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        activity.runOnUiThread(new QuestionResultRunnable((ResponseBody) obj, pollId, activity, kind));
        return Unit.INSTANCE;
    }
}
