/*
 * On a dialog click, restarts the hosting join activity with a new room target. It tears down the
 * current room, rewrites the launch intent's networkTable and session extras, relaunches the
 * activity with that same intent and dismisses the dialog. kind chooses which activity class the
 * host is cast to, so it must match the host's real class. Within each kind, the teardown depends
 * on whether the host holds session details or an exhibitor participant.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.zoho.backstage.activity.SessionJoinActivity;
import com.zoho.backstage.activity.UnifiedSessionJoinActivity;
import com.zoho.backstage.model.onAir.NetworkTables;
import com.zoho.backstage.model.web.onAir.Data;
import androidx.appcompat.app.AlertDialog;

public final class RoomSwitchClickListener implements View.OnClickListener
{
	// 0 for SessionJoinActivity, anything else for UnifiedSessionJoinActivity
	public final int kind;
	public final EventActivity2 host;
	public final NetworkTables networkTables;
	public final String sessionId;
	public final String meetingId;
	public final AlertDialog dialog;
	
	public RoomSwitchClickListener(EventActivity2 eventActivity2, NetworkTables networkTables, String sessionId, String meetingId, AlertDialog alertDialogHost, int kind) {
		this.kind = kind;
		this.host = eventActivity2;
		this.networkTables = networkTables;
		this.sessionId = sessionId;
		this.meetingId = meetingId;
		this.dialog = alertDialogHost;
	}
	
	@Override
	public final void onClick(View view) {
		int kind = this.kind;
		AlertDialog alertDialogHost = this.dialog;
		String meetingId = this.meetingId;
		String sessionId = this.sessionId;
		NetworkTables tables = this.networkTables;
		EventActivity2 host = this.host;
		
		switch (kind)
		{
			case 0:
				// Throws ClassCastException if the host is not a SessionJoinActivity.
				SessionJoinActivity activity = (SessionJoinActivity) host;
				// With neither session details nor an exhibitor participant there is no session to
				// end, so only the meeting manager is released.
				if ((activity.sessionDetails == null && activity.exhibitorParticipant == null))
				{
					MeetingManager.release();
					// finish() does not clear getIntent(). The same Intent object is edited next
					// and then reused in startActivity, so the new instance starts with the new
					// extras.
					activity.finish();
					// The old table is removed first. A null table is stored as an empty string
					// under the same key, so readers of that key can receive a String.
					activity.getIntent().removeExtra("networkTable");
					if (tables != null){
						activity.getIntent().putExtra("networkTable", tables);
					} else {
						activity.getIntent().putExtra("networkTable", "");
					}
					
					// Both ids may be written here, each under the same "session" key. The meeting
					// bundle is added last, so it replaces the session entry when both ids are
					// set.
					if (sessionId != null){
						Data data = new Data();
						data.setSessionId(sessionId);
						data.setRehearsal(activity.rehearsal);
						Bundle bundle = new Bundle();
						bundle.putParcelable("session", data);
						activity.getIntent().putExtras(bundle);
					}
					if (meetingId != null) {
						Data data2 = new Data();
						data2.setMeetingId(meetingId);
						Bundle bundle2 = new Bundle();
						bundle2.putParcelable("session", data2);
						activity.getIntent().putExtras(bundle2);
					}
					activity.startActivity(activity.getIntent());
					// The dialog is dismissed only after the new activity has been started.
					alertDialogHost.dismiss();
				} else {
					activity.endCurrentSession();
					activity.finish();
					activity.getIntent().removeExtra("networkTable");
					if (tables != null){
						activity.getIntent().putExtra("networkTable", tables);
					} else {
						activity.getIntent().putExtra("networkTable", "");
					}
					
					if (sessionId != null){
						Data data = new Data();
						data.setSessionId(sessionId);
						data.setRehearsal(activity.rehearsal);
						Bundle bundle = new Bundle();
						bundle.putParcelable("session", data);
						activity.getIntent().putExtras(bundle);
					} else if (meetingId != null) {
						Data data2 = new Data();
						data2.setMeetingId(meetingId);
						Bundle bundle2 = new Bundle();
						bundle2.putParcelable("session", data2);
						activity.getIntent().putExtras(bundle2);
					}
					activity.startActivity(activity.getIntent());
					alertDialogHost.dismiss();
				}
				break;
			default:
				// Same flow as kind 0, but the rehearsal flag comes from isRehearsal and the other
				// branch leaves the room as its own exit does (marked left, so its close does not
				// leave it again nor release the next room's conference).
				UnifiedSessionJoinActivity activity2 = (UnifiedSessionJoinActivity) host;
				if ((activity2.sessionDetails == null && activity2.exhibitorParticipant == null))
				{
					MeetingManager.release();
					activity2.finish();
					activity2.getIntent().removeExtra("networkTable");
					if (tables != null){
						activity2.getIntent().putExtra("networkTable", tables);
					} else {
						activity2.getIntent().putExtra("networkTable", "");
					}
					
					if (sessionId != null){
						Data data = new Data();
						data.setSessionId(sessionId);
						data.setRehearsal(activity2.isRehearsal);
						Bundle bundle = new Bundle();
						bundle.putParcelable("session", data);
						activity2.getIntent().putExtras(bundle);
					}
					if (meetingId != null) {
						Data data2 = new Data();
						data2.setMeetingId(meetingId);
						Bundle bundle2 = new Bundle();
						bundle2.putParcelable("session", data2);
						activity2.getIntent().putExtras(bundle2);
					}
					activity2.startActivity(activity2.getIntent());
					alertDialogHost.dismiss();
				} else {
					// Unlike the other three paths, this one calls no finish(); leaveSession is
					// the only teardown before the relaunch.
					activity2.leaveSession();
					activity2.getIntent().removeExtra("networkTable");
					if (tables != null){
						activity2.getIntent().putExtra("networkTable", tables);
					} else {
						activity2.getIntent().putExtra("networkTable", "");
					}
					
					if (sessionId != null){
						Data data = new Data();
						data.setSessionId(sessionId);
						data.setRehearsal(activity2.isRehearsal);
						Bundle bundle = new Bundle();
						bundle.putParcelable("session", data);
						activity2.getIntent().putExtras(bundle);
					} else if (meetingId != null) {
						Data data2 = new Data();
						data2.setMeetingId(meetingId);
						Bundle bundle2 = new Bundle();
						bundle2.putParcelable("session", data2);
						activity2.getIntent().putExtras(bundle2);
					}
					activity2.startActivity(activity2.getIntent());
					alertDialogHost.dismiss();
				}
		}
	}
}
