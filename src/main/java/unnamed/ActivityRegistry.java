package unnamed;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.zoho.backstage.activity.BoothInfoActivity;
import kotlinx.coroutines.Job;

/**
 * The screens and jobs that are current. A screen registers itself here while it is shown, and
 * other code reaches it through these fields; each stays null until something sets it.
 */
public final class ActivityRegistry {
    private ActivityRegistry() {
    }

    public static FragmentActivity currentActivity;
    public static FragmentActivity pollsListener;
    public static FragmentActivity questionsListener;
    /** The open chat screen (ChatActivity): it takes the room's events the hub hears. */
    public static FragmentActivity chatListener;
    public static FragmentActivity activity;
    public static FragmentActivity fragmentActivity;
    public static FragmentActivity mainActivity;
    public static FragmentActivity current;
    public static FragmentActivity pollDialogHost;
    public static FragmentActivity activityHost;

    public static ComponentActivity overlayActivity;
    public static ComponentActivity topActivity;
    public static ComponentActivity componentActivity;

    public static BoothInfoActivity boothInfoActivity;

    public static Fragment currentFragment;
    public static Fragment currentChat;
    public static Fragment chatTabsFragment;
    public static Fragment participantChatFragment;
    public static Fragment listFragment;
    public static Fragment listFragmentCallback;
    public static Fragment activeFragment;
    public static Fragment editProfileFragment;
    public static Fragment sessionsFragment;
    /** The open exhibitor list (ExhibitorsFragment): a booth's changes refresh it. */
    public static BaseFragment2 boothFragment;
    public static Fragment fragment;
    /** The room (either plan's) whose network tables list is open; a table's join button switches it to that table. */
    public static SessionJoinHandler statusBarHost;
    public static Fragment networkTablesFragment;

    public static QuestionProjectorFragment questionProjectorFragment;

    public static Object currentListener;

    public static Job activeCall;
    public static Job activeJob;
    public static Job runningJob;
}
