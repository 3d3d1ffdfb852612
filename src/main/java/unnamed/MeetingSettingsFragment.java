/*
 * Shows and edits the user's one-on-one meeting settings: a duration spinner, an allow-meetings
 * switch and a save button. Field initializers read the event id, the portal id and the user
 * profile, and the constructor then looks up the stored preference for that profile. onViewCreated
 * takes the binding created in onCreateView. With no stored preference it posts default
 * preferences to the server and checks the switch; otherwise it restores the stored duration and
 * switch state. The spinner, switch and save listeners are then attached, and the spinner and save
 * listeners share the same selection holder.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.model.EventData;
import com.zoho.backstage.model.onAir.meeting.SetEventUserPreferenceResponse;
import com.zoho.backstage.room.entities.onair.EventUserPreferenceEntity;
import com.zoho.backstage.room.entities.userDeails.userProfile.UserProfileEntity;

import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import kotlin.jvm.internal.Ref;
import okhttp3.RequestBody;

public final class MeetingSettingsFragment extends BaseFragment {
    public MeetingSettingsBinding binding;
    public EventUserPreferenceEntity userPreference;
    public final String eventId = EventData.getInstance().getEventId();
    public final String portalId = EventData.getInstance().getPortalId();
    /**
     * The profile is looked up by the event id concatenated with the portal id. It must be
     * non-null, because the constructor reads its id.
     */
    public final UserProfileEntity userProfile = DatabaseProvider.getDatabase().userProfileDao().getUserProfileByUserDetailsId(eventId + portalId);

    public MeetingSettingsFragment() {
        // Field initializers run before this body, so userProfile is already loaded here. A null
        // result is treated by onViewCreated as having no saved preference.
        final EventUserPreferenceEntity h2 = DatabaseProvider.getDatabase().eventUserPreferenceDao().findByUserProfile(userProfile.getId());
        this.userPreference = h2;
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Fetches the binding that onCreateView's data-binding inflate attached to this view. If
        // none is found, the method returns without wiring anything, and binding stays unset.
        final MeetingSettingsBinding bind = (MeetingSettingsBinding) DataBindingUtil.getBinding(view);
        if (bind == null) {
            return;
        }
        this.binding = bind;
        LiveDataExtensions.attach(this.getBinding(), new ActivityObserver(this.requireContext()));
        this.getBinding().fragmentMeetingSettingsSave.setText(RoleUtils.getMessage("lbl.save"));
        final ArrayList list = new ArrayList();
        // Builds six duration choices as strings: 5, 10, 15, 20, 25 and 30.
        for (int i = 5; i <= 30; i += 5) {
            list.add(String.valueOf(i));
        }
        // A Ref.IntRef holds the spinner index so that the listeners created below receive the
        // same mutable value. It starts at index 2, the position of "15".
        final Ref.IntRef selection = new Ref.IntRef();
        selection.element = list.indexOf("15");
        final EventUserPreferenceEntity userPreference = this.userPreference;
        // With no stored preference, the defaults are sent to the server.
        if (userPreference == null) {
            final String portalId = this.portalId;
            Intrinsics.checkNotNullExpressionValue(portalId, "portalId");
            final Pair[] array = new Pair[1];
            final Pair[] array2 = new Pair[6];
            final String eventId = this.eventId;
            Intrinsics.checkNotNullExpressionValue(eventId, "eventId");
            final String id = this.userProfile.getId();
            Intrinsics.checkNotNullParameter(id, "userProfileId");
            array2[0] = new Pair("allowDirectMessage", true);
            array2[1] = new Pair("allowOneOnOneMeeting", true);
            array2[2] = new Pair("isProfilePublic", true);
            array2[3] = new Pair("meetingDuration", 15);
            array2[4] = new Pair("event", eventId);
            array2[5] = new Pair("userProfile", id);
            // The body nests the six defaults under eventUserPreference. The duration of 15
            // matches the initial spinner index.
            array[0] = new Pair("eventUserPreference", AppUtilsKt.buildJsonObject(array2));
            final RequestBody jsonRequestBody = UiUtils.toJsonRequestBody(AppUtilsKt.buildJsonObject(array));
            final Single<SetEventUserPreferenceResponse> request = AppConfig.portalApi().setEventUserPreference(portalId, jsonRequestBody, AppPreferences.getSessionId());
            // Success goes to a PreferenceResponseHandler holding this fragment, and errors go to
            // EventSyncLambda.
            final Single handled = request.doOnSuccess(new PreferenceResponseHandler(this, 0)::invoke);
            handled.doOnError(new EventSyncLambda(9)::invoke).subscribe();
            // The switch is checked to match the allowOneOnOneMeeting default of true.
            this.getBinding().fragmentMeetingSettingsSwitch.setChecked(true);
        }
        else {
            // The stored duration is turned into its string form to find its index; for example,
            // 20 maps to index 3.
            selection.element = list.indexOf(String.valueOf(userPreference.getMeetingDuration()));
            final SwitchCompat meetingSwitch = this.getBinding().fragmentMeetingSettingsSwitch;
            final EventUserPreferenceEntity userPreference2 = this.userPreference;
            Intrinsics.checkNotNull(userPreference2);
            meetingSwitch.setChecked(userPreference2.getAllowOneOnOneMeeting());
        }
        final ProfileSpinnerAdapter adapter = new ProfileSpinnerAdapter(this.requireContext(), list);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.getBinding().fragmentMeetingSettingsSpinner.setAdapter(adapter);
        // The selection is applied after the adapter is set, so the index refers to the list just
        // loaded.
        this.getBinding().fragmentMeetingSettingsSpinner.setSelection(selection.element);
        final Spinner fragmentMeetingSettingsSpinner = this.getBinding().fragmentMeetingSettingsSpinner;
        Intrinsics.checkNotNullExpressionValue(fragmentMeetingSettingsSpinner, "fragmentMeetingSettingsSpinner");
        // The listener receives the same selection ref that the save listener later gets.
        ViewUtilsKt2.setItemSelectedListener(fragmentMeetingSettingsSpinner, new SpinnerSelectionListener(this, selection, 0));
        this.getBinding().fragmentMeetingSettingsSwitch.setOnCheckedChangeListener(new CheckedChangeListener(1, this));
        // The save listener receives the adapter and the shared selection ref.
        this.getBinding().fragmentMeetingSettingsSave.setOnClickListener(new MeetingSettingsClickListener(this, adapter, selection, 1));
    }

    /**
     * Returns the binding set in onViewCreated. Calling it before that throws
     * UninitializedPropertyAccessException.
     */
    public final MeetingSettingsBinding getBinding() {
        final MeetingSettingsBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflates the layout through data binding without attaching it to the parent, so
        // onViewCreated can later find the binding from the returned root.
        final View root = ((MeetingSettingsBinding) DataBindingUtil.inflate(layoutInflater, com.zoho.backstage.R.layout.fragment_meeting_settings, viewGroup, false, null)).getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
