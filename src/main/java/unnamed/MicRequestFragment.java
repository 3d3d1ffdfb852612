package unnamed;

import androidx.fragment.app.DialogFragment;

/**
 * The dialog the room's mic button shows when the attendee still has to ask the host for the mic.
 */
public final class MicRequestFragment extends DialogFragment {
}
