package com.zoho.backstage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.zoho.backstage.model.onAir.OnAirPollsResponse;
import com.zoho.backstage.model.onAir.OnAirRoomPolls;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppConfig;
import unnamed.OnAirCache;

/**
 * The room's polls: the open polls the join screen kept, listed with their questions.
 */
@RunWith(RobolectricTestRunner.class)
public class PollsActivityTest extends RoomTestSupport {
    @Test
    public void pollsListsTheRoomsOpenPolls() throws Exception {
        // The join screen keeps the room's polls in OnAirCache, one upsert per poll.
        OnAirPollsResponse polls = AppConfig.portalApi().getSessionRoomPolls(PORTAL, join.getModuleId(), session).blockingGet();
        for (OnAirRoomPolls poll : polls.getOnAirRoomPolls()) {
            OnAirCache.upsertPoll(poll);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PollsActivity.class);
        PollsActivity screen = Robolectric.buildActivity(PollsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The seeded session has one open poll, not answered yet.
        assertEquals(1, screen.pollsAdapter.getItemCount());
        assertEquals(View.VISIBLE, screen.getBinding12().recyclerView.getVisibility());
        View row = screen.getBinding12().recyclerView.getLayoutManager().findViewByPosition(0);
        assertTrue(String.valueOf(row), row != null && texts(row).contains("Which topic should we cover next?"));
    }

    @Test
    public void backButtonLeavesThePolls() {
        PollsActivity screen = Robolectric.buildActivity(PollsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PollsActivity.class)).setup().get();
        screen.getBinding12().backButton.performClick();
        assertTrue(screen.isFinishing());
    }
}
