package unnamed;

import android.content.Intent;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.navigation.NavigationBarView;
import com.zoho.backstage.R;
import com.zoho.backstage.activity.ChatActivity;
import com.zoho.backstage.activity.PanelistActivity;
import com.zoho.backstage.activity.PollsActivity;
import com.zoho.backstage.activity.QuestionsActivity;

/**
 * The bottom menu of the join screens (session_join_menu, booth_menu): panelists, questions, chat
 * and polls open their module screens over the room, "more" shows the room's MoreFragment. The
 * items stay unselected, so the room stays the current page.
 */
public final class RoomMenuListener implements NavigationBarView.OnItemSelectedListener {
    private final FragmentActivity room;

    public RoomMenuListener(FragmentActivity room) {
        this.room = room;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_more) {
            new MoreFragment().show(room.getSupportFragmentManager(), "MoreFragment");
        } else if (id == R.id.menu_panelist) {
            room.startActivity(new Intent(room, PanelistActivity.class));
        } else if (id == R.id.menu_questions) {
            room.startActivity(new Intent(room, QuestionsActivity.class));
        } else if (id == R.id.menu_chat) {
            room.startActivity(new Intent(room, ChatActivity.class));
        } else if (id == R.id.menu_polls) {
            room.startActivity(new Intent(room, PollsActivity.class));
        }
        return false;
    }
}
