/*
 * Reads every on-air room member from the database, keeps those whose active flag is exactly TRUE,
 * and fills the panelist activity's lists with SpeakerAdapter instances. Mode 0 sorts active
 * members into hosts, co-hosts, speakers and an event-team group by comparing each member's role
 * name with localized strings. It then sets a counted title, shows each non-empty group's section,
 * and shows the empty state when no member matched a role. Any other mode puts every active member
 * into the attendee list.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.zoho.backstage.R;
import com.zoho.backstage.activity.PanelistActivity;
import com.zoho.backstage.model.onAir.OnAirRoomMemberEntity;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PanelistListLoader implements Runnable {
    public final int mode;
    public final PanelistActivity activity;

    public PanelistListLoader(PanelistActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                PanelistActivity activity = this.activity;
                List members = DatabaseProvider.getDatabase().onAirRoomMemberDao().getAll();
                ArrayList activeMemberResponseList = new ArrayList();
                for (Object obj : members) {
                    // Comparing with Boolean.TRUE drops members whose flag is false or null.
                    if (Intrinsics.areEqual(((OnAirRoomMemberEntity) obj).isActive(), Boolean.TRUE)) {
                        activeMemberResponseList.add(obj);
                    }
                }
                ArrayList hosts = new ArrayList();
                ArrayList coHosts = new ArrayList();
                ArrayList speakers = new ArrayList();
                ArrayList attendees = new ArrayList();

                for (Object obj : activeMemberResponseList) {
                    OnAirRoomMemberEntity member = (OnAirRoomMemberEntity) obj;
                    String roleName = RoleUtils.getRoleName(activity, member.getProfile(), activity.getEventId2());
                    // The first matching label wins. A role that matches none of them leaves the
                    // member out of every group and out of panelistCount.
                    if (roleName.equals(activity.getString(R.string.host))) {
                        hosts.add(member);
                    } else if (roleName.equals(RoleUtils.getMessage("lbl.booth.host"))) {
                        hosts.add(member);
                    } else if (roleName.equals(activity.getString(R.string.co_host))) {
                        coHosts.add(member);
                    } else if (roleName.equals(activity.getString(R.string.speaker))) {
                        speakers.add(member);
                    } else if (roleName.equals(activity.getString(R.string.event_team_member))) {
                        attendees.add(member);
                    } else if (roleName.equals(activity.getString(R.string.event_speaker))) {
                        attendees.add(member);
                    }
                }

                int textColor = activity.getColor(R.color.port_gore);
                // This total includes attendees even in the exhibitor module, where the title
                // leaves them out. For example, two team members and no other roles give a title
                // of (0), yet the empty state stays hidden.
                int panelistCount = hosts.size() + speakers.size() + coHosts.size() + attendees.size();

                if (Intrinsics.areEqual(AppPreferenceStore.getModuleType(), "EXHIBITORS")) {
                    TextView panelistTitleTv1 = activity.getBinding10().panelistTitleTv;
                    StringBuilder sb1 = new StringBuilder();
                    sb1.append(activity.getString(R.string.booth_members_));
                    sb1.append(" (");
                    sb1.append(hosts.size() + speakers.size() + coHosts.size());
                    sb1.append(')');
                    panelistTitleTv1.setText(sb1.toString());
                } else {
                    TextView panelistTitleTv2 = activity.getBinding10().panelistTitleTv;
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(activity.getString(R.string.panelist));
                    sb2.append(" (");
                    sb2.append(hosts.size() + speakers.size() + coHosts.size() + attendees.size());
                    sb2.append(')');
                    panelistTitleTv2.setText(sb2.toString());
                }

                // Sections are only ever made visible here. A group that is empty on a later run
                // keeps whatever visibility it already had.
                if (speakers.size() > 0) {
                    activity.getBinding10().speakersTitleTv.setVisibility(View.VISIBLE);
                    activity.getBinding10().speakersTitleTv.setText(activity.getString(R.string.speakers) + " (" + speakers.size() + ')');
                    activity.getBinding10().speakersRv.setVisibility(View.VISIBLE);
                    activity.getBinding10().speakersRv.setAdapter(new SpeakerAdapter(activity, speakers, textColor, 1));
                }

                if (hosts.size() > 0) {
                    activity.getBinding10().hostsTitleTv.setVisibility(View.VISIBLE);
                    activity.getBinding10().hostsTitleTv.setText(activity.getString(R.string.hosts) + " (" + hosts.size() + ')');
                    if (Intrinsics.areEqual(AppPreferenceStore.getModuleType(), "EXHIBITORS")) {
                        // In the exhibitor module, the counted header is replaced by the booth
                        // host label without a count.
                        activity.getBinding10().hostsTitleTv.setText(String.valueOf(RoleUtils.getMessage("lbl.booth.host")));
                    }
                    activity.getBinding10().hostsRv.setVisibility(View.VISIBLE);
                    activity.getBinding10().hostsRv.setAdapter(new SpeakerAdapter(activity, hosts, textColor, 1));
                }

                // The attendee section is not shown in the exhibitor module.
                if (!Intrinsics.areEqual(AppPreferenceStore.getModuleType(), "EXHIBITORS")) {
                    if (attendees.size() > 0) {
                        activity.getBinding10().attendeesTv.setVisibility(View.VISIBLE);
                        activity.getBinding10().attendeesTv.setText(activity.getString(R.string.event_team_members) + " (" + attendees.size() + ')');
                        activity.getBinding10().attendeesRv.setVisibility(View.VISIBLE);
                        activity.getBinding10().attendeesRv.setAdapter(new SpeakerAdapter(activity, attendees, textColor, 1));
                    }
                }

                if (coHosts.size() > 0) {
                    activity.getBinding10().coHostsTitleTv.setVisibility(View.VISIBLE);
                    activity.getBinding10().coHostsTitleTv.setText(activity.getString(R.string.co_hosts) + " (" + coHosts.size() + ')');
                    activity.getBinding10().coHostsRv.setVisibility(View.VISIBLE);
                    activity.getBinding10().coHostsRv.setAdapter(new SpeakerAdapter(activity, coHosts, textColor, 1));
                }

                if (panelistCount == 0) {
                    activity.showEmptyPanelState();
                }
                break;
            default:
                PanelistActivity activity2 = this.activity;
                List members2 = DatabaseProvider.getDatabase().onAirRoomMemberDao().getAll();
                ArrayList activeMemberResponseList2 = new ArrayList();
                for (Object obj2 : members2) {
                    if (Intrinsics.areEqual(((OnAirRoomMemberEntity) obj2).isActive(), Boolean.TRUE)) {
                        activeMemberResponseList2.add(obj2);
                    }
                }
                int textColor2 = activity2.getColor(R.color.port_gore);
                // With no active members nothing is changed, so the previous header and list state
                // remain.
                if (!activeMemberResponseList2.isEmpty()) {
                    ViewConstraintUtils.hide(activity2.getBinding10().attendeesTv);
                    ViewConstraintUtils.show(activity2.getBinding10().attendeesRv);
                    activity2.getBinding10().attendeesRv.setAdapter(new SpeakerAdapter(activity2, activeMemberResponseList2, textColor2, 1));
                }
                break;
        }
    }
}
