package unnamed;

import android.view.View;

import com.zoho.backstage.model.onAir.NetworkTables;

/**
 * The join screen as its binding's view model sees it (SessionJoinActivity, UnifiedSessionJoinActivity):
 * the toolbar buttons that SessionJoinToolbarClickListener forwards by kind, the buttons the binding's
 * callbacks call, and the drawer items and mic button of SessionJoinMenuClickListener; the room a
 * table's join in its tables list switches (DispatchClickListener 9); and the room its mic's
 * request dialog asks the host from (MicRequestFragment).
 */
public interface SessionJoinHandler {
    void onToolbarClick(int kind, View view);

    void onExitClick(Boolean exit);

    void moduleBasedShowDetail(View view);

    void onUpdateCameraState(View view);

    void requestMic(View view);

    /** The send of the mic button's request dialog (MicRequestFragment): asks the host to let her speak. */
    void sendMicRequest();

    void leaveSession();

    void openTable(NetworkTables networkTables);
}
