package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.zoho.backstage.R;
import com.zoho.backstage.model.onAir.SessionFeedbacks;
import com.zoho.eventz.proto.form.CustomFormFormats;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.zoho.backstage.activity.AttendeesActivity;
import com.zoho.backstage.activity.HandoutActivity;
import com.zoho.backstage.activity.SessionJoinActivity;
import com.zoho.backstage.activity.UnifiedSessionJoinActivity;

/**
 * The options of the room's "more" menu (MoreFragment), by index: 0 opens the attendees, 1 the
 * session's handouts, 2 joins the session when it is live and not joined yet, else shows its
 * details over the room, 3 the session feedback form, 4 the user's booked meetings. The screens
 * are started for a result, so the menu reloads when they return.
 */
public final class MoreClickListener implements View.OnClickListener {
    public final MoreFragment fragment;
    public final int index;

    public MoreClickListener(MoreFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        Activity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        switch (index) {
            case 0:
                fragment.startActivityForResult(new Intent(activity, AttendeesActivity.class), 0);
                return;
            case 1:
                fragment.startActivityForResult(new Intent(activity, HandoutActivity.class), 0);
                return;
            case 2:
                fragment.dismissAllowingStateLoss();
                if (activity instanceof SessionJoinActivity) {
                    SessionJoinActivity room = (SessionJoinActivity) activity;
                    if (AppPreferences.isSessionJoin()) {
                        room.moduleBasedShowDetail(view);
                    } else {
                        room.reloadSession();
                    }
                } else if (activity instanceof UnifiedSessionJoinActivity) {
                    ((UnifiedSessionJoinActivity) activity).reloadSession();
                }
                return;
            case 3:
                fragment.dismissAllowingStateLoss();
                showSessionFeedback((FragmentActivity) activity);
                return;
            default:
                fragment.dismissAllowingStateLoss();
                new ScheduledFragment().show(((FragmentActivity) activity).getSupportFragmentManager(), "ScheduledFragment");
                return;
        }
    }

    /**
     * Shows the session feedback dialog; the event's feedback forms and the user's earlier
     * feedback are loaded first when the room has not loaded them yet.
     */
    private static void showSessionFeedback(FragmentActivity activity) {
        if (OnAirCache.customFormFormats != null && OnAirCache.sessionFeedbacks != null) {
            new SessionFeedbackDialog().show(activity.getSupportFragmentManager(), "SessionFeedbackFragment");
            return;
        }
        String portalId = ((EventActivity2) activity).getPortalId2();
        String eventId = ((EventActivity2) activity).getEventId2();
        PortalApiService api = AppConfig.portalApi();
        api.getSessionFeedbackForms(portalId, eventId, AppPreferenceStore.getSessionId())
                .flatMap(forms -> api.getSessionFeedbacks(portalId, eventId, AppPreferenceStore.getSessionId())
                        .map(feedbacks -> new Object[]{forms, feedbacks}))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    OnAirCache.customFormFormats = (CustomFormFormats) result[0];
                    OnAirCache.sessionFeedbacks = (SessionFeedbacks) result[1];
                    if (!activity.isFinishing()) {
                        new SessionFeedbackDialog().show(activity.getSupportFragmentManager(), "SessionFeedbackFragment");
                    }
                }, error -> AppUtilsKt.showToastResId(R.string.something_went_wrong));
    }
}
