package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import java.io.IOException;

import com.zoho.backstage.R;
import com.zoho.backstage.accountSettings.edit.SocialProfileEditText;
import com.zoho.backstage.model.EventData;
import com.zoho.backstage.model.onAir.CreateDirectChatResponse;
import com.zoho.backstage.model.onAir.DirectChats;
import com.zoho.backstage.model.onAir.Msg;
import com.zoho.backstage.room.BackstageDatabase;
import com.zoho.backstage.onboarding.OnBoardingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Kotlin function lambdas; caseId picks the body and fixes the type of target.
 * 14 (one argument, a page index; target OnboardingAnimator): plays the illustration from where it
 * stands to the end of that page's segment, backwards when the user went back.
 * 8 (one argument, a loaded image; target a ProgressBar): hides the loading spinner.
 * 17 (no argument; target OnBoardingActivity): sets the onboarding layout as the content view and
 * returns its binding.
 * 18 (one argument, a CreateDirectChatResponse; target a DirectChatListener): stores the direct chat,
 * tells the listener, and loads the chat's messages (19).
 * 19 (one argument, a chat's messages, now in OnAirCache.eventSessions; target a ChatMessageListener):
 * tells the listener.
 * 20 (one argument, the reply to a sent message; target a ChatPageListener): adds the message to
 * OnAirCache.eventSessions unless it is listed there already, and tells a ChatMessageListener, or
 * hands its JSON to a ChatCallback.
 * 28 (one argument, how many platforms the spinner still offers; target a SocialProfileEditText):
 * shows or hides the spinner and the input to match.
 */
public final class DispatchFunction implements Function0<Object>, Function1<Object, Object> {
    /**
     * Frames per second of the onboarding animation, which turns a frame range into a duration.
     */
    private static final long FRAMES_PER_SECOND = 30L;

    public final int caseId;
    public final Object target;

    public DispatchFunction(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public Object invoke() {
        return DataBindingUtil.setContentView((OnBoardingActivity) target, R.layout.activity_onboarding);
    }

    @Override
    public Object invoke(Object arg) {
        if (caseId == 8) {
            ((View) target).setVisibility(View.GONE);
            return Unit.INSTANCE;
        }
        if (caseId == 18) {
            DirectChats chat = ((CreateDirectChatResponse) arg).getDirectChat();
            if (chat != null) {
                BackstageDatabase database = DatabaseProvider.getDatabase();
                database.directChatDao().insert(chat);
                ((DirectChatListener) target).refreshWmsChatId();
                OnAirApiCalls.fetchChats(chat.getWmsChatId(), database.liveEventDao().getLiveEventId(EventData.getInstance().getEventId()),
                        new DispatchFunction(19, target), 0x20);
            }
            return Unit.INSTANCE;
        }
        if (caseId == 28) {
            ((SocialProfileEditText) target).onProfileCountChanged(((Number) arg).intValue());
            return Unit.INSTANCE;
        }
        if (caseId == 19) {
            ((ChatMessageListener) target).onChatsLoaded();
            return Unit.INSTANCE;
        }
        if (caseId == 20) {
            String json;
            try {
                json = ((ResponseBody) arg).string();
            } catch (IOException e) {
                json = null;
            }
            if (target instanceof ChatMessageListener) {
                JSONObject reply = UiUtils.parseJsonOrNull(json);
                JSONObject sent = reply == null ? null : reply.optJSONObject("chatMessage");
                // The transcript the message's live echo reloads (ChatsResponseHandler) may have
                // listed it already.
                synchronized (OnAirCache.class) {
                    if (sent != null && OnAirCache.eventSessions.stream().noneMatch(m -> sent.optString("msgid").equals(((Msg) m).getMsgid()))) {
                        OnAirCache.eventSessions.add(AppContextHolder.getJsonConverter().fromJson(sent.toString(), Msg.class));
                    }
                }
                ((ChatMessageListener) target).onChatsLoaded();
            } else if (target instanceof ChatCallback) {
                ((ChatCallback) target).onChatUpdate(json);
            }
            return Unit.INSTANCE;
        }
        OnboardingAnimator owner = (OnboardingAnimator) target;
        int page = ((Number) arg).intValue();
        owner.previousPage = owner.currentPage;
        owner.currentPage = page;
        if (owner.listener != null) {
            owner.listener.invoke(page);
        }
        if (owner.animator != null) {
            owner.animator.cancel();
        }
        int[][] segments = owner.playbackSegments;
        int previous = owner.previousPage;
        ValueAnimator valueAnimator;
        int from;
        if (previous < 0 || previous == page) {
            from = segments[page][0];
            valueAnimator = ValueAnimator.ofInt(from, segments[page][1]);
        } else if (page > previous) {
            // Forward: from the end of the page left, through the pause frames, to the end of the
            // new page.
            from = segments[previous][1];
            valueAnimator = ValueAnimator.ofInt(from, segments[page][1]);
        } else {
            // Backward: negative values count down, the update listener takes their magnitude.
            from = segments[previous][0];
            valueAnimator = ValueAnimator.ofInt(-from, -segments[page][1]);
        }
        valueAnimator.setDuration(Math.abs(segments[page][1] - from) * 1000L / FRAMES_PER_SECOND);
        valueAnimator.setInterpolator(owner.interpolator);
        valueAnimator.addUpdateListener(owner.pageChangeListener);
        owner.animator = valueAnimator;
        owner.isPlaying = true;
        valueAnimator.start();
        return Unit.INSTANCE;
    }
}
