/*
 * Builds the display tile for one scheduled meeting, all within the constructor. It loads the
 * appointment slot, the current user's profile and one profile's metadata from the local Room
 * database. From these it works out the meeting's start and end times, then its status label,
 * colour, join state and chat permission. appointmentStatus can be rewritten while the status is
 * resolved, and isUpcoming and canChat read the rewritten value, so their order after the status
 * block matters.
 */
package unnamed;

import hirondelle.date4j.DateTime;
import android.content.Context;
import android.view.View;

import com.zoho.backstage.R;
import com.zoho.backstage.model.onAir.OnAirPreferenceSettings;
import com.zoho.backstage.model.onAir.ProfileMetas;
import com.zoho.backstage.model.onAir.meeting.AppointmentSlots;
import com.zoho.backstage.model.onAir.meeting.UserAppointments;
import com.zoho.backstage.room.BackstageDatabase;
import com.zoho.backstage.room.entities.onair.EventUserPreferenceEntity;
import com.zoho.backstage.room.entities.userDeails.userProfile.UserProfileEntity;

import java.util.Objects;
import java.util.Set;

public final class UpcomingMeetingItem extends BaseTile {
    public final String statusLabel;
    public final String joinLabel;
    public final UserProfileEntity userProfile;
    public final ProfileMetas profileMetas;
    public final boolean isUpcoming;
    public final String meetingTimeRange;
    public final int designationVisibility;
    public final boolean canChat;
    public final UserAppointments userAppointment;
    public String appointmentStatus;
    public final ScheduledFragment meetingClickInterface;
    public int statusColor;

    public UpcomingMeetingItem(Context context, UserAppointments userAppointment, String appointmentStatus,
                               ScheduledFragment meetingClickInterface) {
        super(context);

        this.userAppointment = userAppointment;
        this.appointmentStatus = appointmentStatus;
        this.meetingClickInterface = meetingClickInterface;

        BackstageDatabase backstageDatabase = DatabaseProvider.getDatabase();

        AppointmentSlots appointmentSlot = backstageDatabase
                .appointmentSlotDao()
                .getAppointmentSlot(userAppointment.getAppointmentSlot());

        // A missing slot throws NullPointerException here, before any field that depends on it is
        // set.
        Objects.requireNonNull(appointmentSlot);
        // The profile key is eventId and portalId concatenated, as everywhere UserDetails is keyed.
        this.userProfile = DatabaseProvider.getDatabase().userProfileDao().getUserProfileByUserDetailsId(eventId + portalId);
        // When the slot belongs to someone other than the current user, the slot owner's metadata
        // is loaded. Otherwise the profile stored on the appointment is used.
        if (!Objects.equals(this.userProfile.getId(), appointmentSlot.getUserProfile())) {
            profileMetas = backstageDatabase
                    .profileMetaDao()
                    .getProfileMeta(Objects.requireNonNull(appointmentSlot.getUserProfile()));
        } else {
            profileMetas = backstageDatabase
                    .profileMetaDao()
                    .getProfileMeta(userAppointment.getUserProfile());
        }

        // Throws if no metadata was found. An empty or null designation hides the designation
        // view.
        String designation = Objects.requireNonNull(this.profileMetas).getDesignation();
        this.designationVisibility = designation != null && !designation.isEmpty() ?
                View.VISIBLE : View.GONE;

        // The start is the event's start date, parsed from a UTC string, shifted by the slot's day
        // index and its start time.
        DateTime meetingStartTime = DateTimeUtils.getSessionStart(DateTimeUtils.fromUtcString(backstageDatabase
                        .eventDao()
                        .getStartDate(eventId), null),
                appointmentSlot.getDayIndex(),
                String.valueOf(appointmentSlot.getStartTime()));

        // The duration is stored as a string of minutes, and a non-numeric value throws
        // NumberFormatException. For example, a 10:00 start with duration "30" gives a 10:30 end.
        DateTime meetingEndTime = DateTimeUtils.plusMinutes(meetingStartTime,
                Integer.parseInt(Objects.requireNonNull(appointmentSlot.getDuration())));

        String formattedStartTime = DateTimeUtils.formatTime12Hour(meetingStartTime, null);
        String formattedEndTime = DateTimeUtils.formatTime12Hour(meetingEndTime, null);
        this.meetingTimeRange = formattedStartTime + "-" + formattedEndTime;
        int colorFroly = context.getColor(R.color.froly);
        // Froly is the default colour and is kept only for the cancelled branch, meaning any
        // status other than "1" or "3".
        statusColor = colorFroly;
        String statusLabel;
        // Status "1" is resolved again from the clock and saved preferences. A null status would
        // throw here.
        if (appointmentStatus.equals("1")) {
            int cornflowerBlue = context.getColor(R.color.cornflower_blue);
            statusColor = cornflowerBlue;
            // A meeting becomes joinable five minutes before its start and stays so until it ends
            if (DateTimeUtils.plusMinutes(DateTimeUtils.getNow(), 5).compareTo(meetingStartTime) >= 0
                    && meetingEndTime.isInTheFuture(SiteDataHolder.getInstance().timeZone)) {
                this.appointmentStatus = "2";
                RoleUtils.getMessage("lbl.upcoming");
            }

            String recentAppointmentId = userAppointment.getId();
            Set trustedDomains = AppPreferenceStore.trustedDomains;
            // An appointment whose id matches the "appointmentId" saved in the "Preferences"
            // shared preferences is shown as running with an empty status, so neither isUpcoming
            // nor the status-"1" chat rule can hold.
            if (Objects.equals(recentAppointmentId,
                    AppContextHolder.getContext()
                            .getSharedPreferences("Preferences", 0)
                            .getString("appointmentId", null))
            ) {
                int appointmentFroly = context.getColor(R.color.roof_terracota);
                statusColor = appointmentFroly;
                this.appointmentStatus = "";
                statusLabel = RoleUtils.getMessage("lbl.running");
            } else if (meetingStartTime.compareTo(DateTimeUtils.plusMinutes(DateTimeUtils.getNow(), 5)) > 0
                    || !meetingEndTime.isInTheFuture(SiteDataHolder.getInstance().timeZone)) {
                this.appointmentStatus = "1";
                statusLabel = RoleUtils.getMessage("lbl.upcoming");
            } else {
                this.appointmentStatus = "2";
                statusLabel = RoleUtils.getMessage("lbl.upcoming");
            }
        } else if (appointmentStatus.equals("3")) {
            int completedColor = context.getColor(R.color.bali_hai);
            statusColor = completedColor;
            statusLabel = RoleUtils.getMessage("lbl.completed");
        } else {
            statusLabel = RoleUtils.getMessage("lbl.cancelled");
        }
        this.statusLabel = statusLabel;


        joinLabel = RoleUtils.getMessage("lbl.join.meeting");

        // True only when the final status is "2", that is, while the join window is open.
        this.isUpcoming = Objects.equals(this.appointmentStatus, "2");

        // The preference is looked up for the displayed profile, and a null result is treated as
        // allowing direct messages.
        EventUserPreferenceEntity userPreference = backstageDatabase
                .eventUserPreferenceDao().findByUserProfile(Objects.requireNonNull(this.profileMetas.getId()));

        // Chat is allowed when direct chat is enabled and the other side permits it, or when the
        // status is "1" and the appointment's profile is the current user's own.
        this.canChat = (OnAirPreferenceSettings.INSTANCE.getIsDirectChatEnabled()
                && (userPreference == null || userPreference.getAllowDirectMessage()))
                || Objects.equals(this.appointmentStatus, "1") &&
                Objects.equals(userAppointment.getUserProfile(), this.userProfile.getId());
    }
}
