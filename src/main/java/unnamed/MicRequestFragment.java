package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The dialog the room's mic button shows when the attendee still has to ask the host for the mic
 * (layout fragment_mic_request), in either session room. Send asks the host: the room member's
 * requestedAccess goes out with the room's join call (OnAirApiCalls.fetchSessionRoomSession), the
 * mic button reads sent (SessionJoinActivityTask 7, SessionJoinUiTask 7) and the dialog closes;
 * cancel only closes it.
 */
public final class MicRequestFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentMicRequestBinding binding = FragmentMicRequestBinding.inflate(inflater, container);
        binding.fragmentMicRequestCancelTv.setOnClickListener(view -> dismiss());
        binding.fragmentMicRequestSendTv.setOnClickListener(view -> {
            ((SessionJoinHandler) requireActivity()).sendMicRequest();
            dismiss();
        });
        return binding.getRoot();
    }
}
