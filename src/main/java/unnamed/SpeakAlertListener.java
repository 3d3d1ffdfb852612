package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.zoho.backstage.activity.SessionJoinActivity;
import com.zoho.backstage.activity.UnifiedSessionJoinActivity;

/**
 * The OK button of the session rooms' speak alert (the host has let the user speak): it closes the
 * alert and goes on as a click on the room's mic button would.
 */
public final class SpeakAlertListener implements View.OnClickListener {
    public final Object host;
    public final AlertDialog dialog;
    public final int kind;

    public SpeakAlertListener(Object host, AlertDialog dialog, int kind) {
        this.host = host;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (host instanceof UnifiedSessionJoinActivity) {
            UnifiedSessionJoinActivity activity = (UnifiedSessionJoinActivity) host;
            activity.requestMic(activity.getBinding().activitySessionJoinSpeakerFab);
        } else {
            SessionJoinActivity activity = (SessionJoinActivity) host;
            activity.requestMic(activity.getBinding().activitySessionJoinSpeakerFab);
        }
    }
}
