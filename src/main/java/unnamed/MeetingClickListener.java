package unnamed;

import android.view.View;
import android.widget.Spinner;

import com.zoho.backstage.R;
import com.zoho.backstage.model.onAir.meeting.AppointmentSlots;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.Pair;

/**
 * The booking screen's buttons, by caseId: 0 back closes the screen, 1 and 2 move the day picker
 * to the previous and the next day of the event (no further than its first and last), 3 books the
 * selected slot with the person (BookingResponseHandler kind 0 stores the meeting and shows it).
 */
public final class MeetingClickListener implements View.OnClickListener {
    public final BookMeetingFragment fragment;
    public final int caseId;

    public MeetingClickListener(BookMeetingFragment fragment, int caseId) {
        this.fragment = fragment;
        this.caseId = caseId;
    }

    @Override
    public void onClick(View view) {
        if (caseId == 0) {
            fragment.dismiss();
            return;
        }
        if (caseId == 3) {
            AppointmentSlots slot = fragment.selectedSlot;
            if (slot == null) {
                return;
            }
            view.setEnabled(false);
            Object appointmentSlot = AppUtilsKt.buildJsonObject(new Pair("dayIndex", slot.getDayIndex()),
                    new Pair("startTime", slot.getStartTime()), new Pair("duration", slot.getDuration()));
            AppConfig.portalApi().bookAppointmentSlot(fragment.portalId, fragment.eventId, UiUtils.toJsonRequestBody(AppUtilsKt.buildJsonObject(
                            new Pair("appointmentSlot", appointmentSlot), new Pair("userProfile", fragment.getProfileMetas().getId()))),
                    AppPreferenceStore.getSessionId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SwitchConsumer(new BookingResponseHandler(fragment, 0), 22), error -> {
                        fragment.dismissProgress();
                        view.setEnabled(true);
                        AppUtilsKt.showToastResId(R.string.something_went_wrong);
                    });
            return;
        }
        Spinner spinner = fragment.getBinding().fragmentBookMeetingDateDataSpinner;
        int day = spinner.getSelectedItemPosition() + (caseId == 1 ? -1 : 1);
        if (day >= 0 && day < spinner.getCount()) {
            spinner.setSelection(day);
        }
    }
}
