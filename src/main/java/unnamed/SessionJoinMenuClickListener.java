package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

/**
 * The join screen's drawer items and request button, by caseId: 1 the mic request button, 0 the
 * drawer's exhibitors item, which shows the exhibitor list over the room, 4 the drawer's network
 * item, which shows the event's network tables over the room, 2 the drawer's my meetings item,
 * which shows the user's meetings, availability and meeting settings over the room, 3 the drawer's
 * sessions item, which leaves the room for the event's page. The binding sets target before any click.
 */
public final class SessionJoinMenuClickListener implements View.OnClickListener {
    public final int caseId;
    public SessionJoinHandler target;

    public SessionJoinMenuClickListener(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public void onClick(View view) {
        if (caseId == 1) {
            target.requestMic(view);
        } else if (caseId == 0) {
            new ExhibitorsFragment().show(((FragmentActivity) target).getSupportFragmentManager(), "ExhibitorsFragment");
        } else if (caseId == 4) {
            new NetworkTablesFragment().show(((FragmentActivity) target).getSupportFragmentManager(), "NetworkTablesFragment");
        } else if (caseId == 2) {
            new MeetingsFragment().show(((FragmentActivity) target).getSupportFragmentManager(), "MeetingsFragment");
        } else {
            target.leaveSession();
        }
    }
}
