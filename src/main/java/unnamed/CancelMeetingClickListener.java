package unnamed;

import android.app.Dialog;
import android.view.View;

import com.zoho.backstage.R;
import com.zoho.backstage.model.EventData;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The confirm button of the meeting cancel question (kind 0): closes the question and the
 * meeting's options sheet, and cancels the appointment with the server; once it is gone there,
 * ActionFunction 6 drops it from the database and refreshes the meetings list.
 */
public final class CancelMeetingClickListener implements View.OnClickListener {
    public final String meetingId;
    public final Dialog dialog;
    public final MeetingMoreFragment fragment;
    public final int kind;

    public CancelMeetingClickListener(String meetingId, Dialog dialog, MeetingMoreFragment fragment, int kind) {
        this.meetingId = meetingId;
        this.dialog = dialog;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        fragment.dismiss();
        AppConfig.portalApi().deleteUserAppointment(EventData.getInstance().getPortalId(), meetingId, AppPreferenceStore.getSessionId())
                .doOnSuccess(new ActionFunction(meetingId, 6)::invoke)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(body -> { }, error -> AppUtilsKt.showToastResId(R.string.something_went_wrong));
    }
}
