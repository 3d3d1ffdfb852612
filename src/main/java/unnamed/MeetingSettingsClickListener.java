package unnamed;

import android.view.View;

import kotlin.jvm.internal.Ref;

/**
 * Kind 1: the meeting settings' save. The picked duration and the switch go to the server as the
 * user's meeting preferences (PUT userMeetingPreferences); PreferenceResponseHandler type 1 stores
 * the answer and tells the user.
 */
public final class MeetingSettingsClickListener implements View.OnClickListener {
    public final MeetingSettingsFragment fragment;
    public final ProfileSpinnerAdapter adapter;
    public final Ref.IntRef selection;
    public final int kind;

    public MeetingSettingsClickListener(MeetingSettingsFragment fragment, ProfileSpinnerAdapter adapter, Ref.IntRef selection, int kind) {
        this.fragment = fragment;
        this.adapter = adapter;
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        int duration = Integer.parseInt((String) adapter.items.get(selection.element));
        boolean isAvailable = fragment.getBinding().fragmentMeetingSettingsSwitch.isChecked();
        AppConfig.portalApi().updateUserMeetingPreferences(fragment.portalId, fragment.userPreference.getId(), duration, isAvailable,
                        AppPreferences.getSessionId())
                .doOnSuccess(new PreferenceResponseHandler(fragment, 1)::invoke)
                .doOnError(new EventSyncLambda(9)::invoke).subscribe();
    }
}
