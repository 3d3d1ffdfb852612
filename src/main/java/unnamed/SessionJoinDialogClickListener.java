/*
 * Click handler for buttons in a dialog shown by the session join activity, with three behaviours
 * chosen by mode. Mode 0 requests the microphone through the speaker button and closes the dialog.
 * Mode 1 closes the dialog, finishes the activity and starts it again with the same intent,
 * updated with the network table and the session or meeting details. Any other mode turns video
 * off, switches the video button to its muted icon and tag, then closes the dialog. The
 * constructor without a mode argument sets mode 1.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zoho.backstage.R;
import com.zoho.backstage.activity.UnifiedSessionJoinActivity;
import com.zoho.backstage.model.web.onAir.Data;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AlertDialog;

public final class SessionJoinDialogClickListener implements View.OnClickListener {

    public final int mode;
    public final AlertDialog dialog;
    public final UnifiedSessionJoinActivity sessionJoinActivity;

    public SessionJoinDialogClickListener(AlertDialog alertDialogHost, UnifiedSessionJoinActivity unifiedSessionJoinActivity) {
        this.mode = 1;
        this.dialog = alertDialogHost;
        this.sessionJoinActivity = unifiedSessionJoinActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        UnifiedSessionJoinActivity unifiedSessionJoinActivity = this.sessionJoinActivity;
        AlertDialog alertDialogHost = this.dialog;
        switch (this.mode) {
            case 0:
                int i = UnifiedSessionJoinActivity.DEFAULT_FLAG;
                FloatingActionButton floatingActionButton = unifiedSessionJoinActivity.getBinding().activitySessionJoinSpeakerFab;
                Intrinsics.checkNotNullExpressionValue(floatingActionButton, "activitySessionJoinSpeakerFab");
                unifiedSessionJoinActivity.requestMic(floatingActionButton);
                alertDialogHost.dismiss();
                return;
            case 1:
                int i2 = UnifiedSessionJoinActivity.DEFAULT_FLAG;
                alertDialogHost.dismiss();
                // The current instance finishes, then a new one is started below with the rebuilt
                // intent.
                unifiedSessionJoinActivity.finish();
                // The old extra is removed first. A null network table is stored as an empty
                // string, so the key is always present.
                unifiedSessionJoinActivity.getIntent().removeExtra("networkTable");
                if (unifiedSessionJoinActivity.networkTables != null) {
                    unifiedSessionJoinActivity.getIntent().putExtra("networkTable", unifiedSessionJoinActivity.networkTables);
                } else {
                    unifiedSessionJoinActivity.getIntent().putExtra("networkTable", "");
                }
                // A session id takes priority over a meeting id. If both are null, no session
                // bundle is added, and any "session" extra already in the intent stays.
                if (unifiedSessionJoinActivity.sessionId != null) {
                    Data data = new Data();
                    data.setSessionId(unifiedSessionJoinActivity.sessionId);
                    data.setRehearsal(unifiedSessionJoinActivity.isRehearsal);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("session", data);
                    unifiedSessionJoinActivity.getIntent().putExtras(bundle);
                } else if (unifiedSessionJoinActivity.meetingId != null) {
                    Data data2 = new Data();
                    data2.setMeetingId(unifiedSessionJoinActivity.meetingId);
                    Bundle bundle2 = new Bundle();
                    bundle2.putParcelable("session", data2);
                    unifiedSessionJoinActivity.getIntent().putExtras(bundle2);
                }
                unifiedSessionJoinActivity.startActivity(unifiedSessionJoinActivity.getIntent());
                alertDialogHost.dismiss();
                return;
            default:
                int i3 = UnifiedSessionJoinActivity.DEFAULT_FLAG;
                MeetingManager.launchVideoUpdate(false);
                // The icon and the tag both switch to the muted state before the dialog closes.
                unifiedSessionJoinActivity.getBinding().activitySessionJoinVideoFab.setImageResource(R.drawable.ic_video_mute_filled);
                unifiedSessionJoinActivity.getBinding().activitySessionJoinVideoFab.setTag(unifiedSessionJoinActivity.getString(R.string.video_muted_with_permission));
                alertDialogHost.dismiss();
                return;
        }
    }

    /**
     * Takes the mode explicitly. The activity comes first here, the reverse of the other
     * constructor.
     */
    public SessionJoinDialogClickListener(UnifiedSessionJoinActivity unifiedSessionJoinActivity, AlertDialog alertDialogHost, int i) {
        this.mode = i;
        this.sessionJoinActivity = unifiedSessionJoinActivity;
        this.dialog = alertDialogHost;
    }
}
