package com.zoho.backstage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.zoho.backstage.model.eventDetails.networkResponse.EventDetailsResponse;
import com.zoho.backstage.model.onAir.OnAirPollsResponse;
import com.zoho.backstage.model.onAir.OnAirRoomPolls;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppConfig;
import unnamed.AppPreferenceStore;
import unnamed.OnAirCache;
import unnamed.PollsProjectorFragment;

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

    @After
    public void clearPolls() {
        // OnAirCache is shared by the tests of this JVM.
        OnAirCache.onAirPolls.clear();
        EventDetailsResponse.Companion.clearInstance();
    }

    @Test
    public void projectedPollIsAnsweredAndClosed() throws Exception {
        AppPreferenceStore.setModuleType("SESSIONS");
        AppPreferenceStore.setModuleId(join.getModuleId());
        // The hub keeps the event's details; the answer goes to the event's portal.
        EventDetailsResponse.Companion.setInstance(AppConfig.portalApi().getEventDetails(session, EVENT, PORTAL, 0, System.currentTimeMillis()).blockingGet());
        for (OnAirRoomPolls poll : AppConfig.portalApi().getSessionRoomPolls(PORTAL, join.getModuleId(), session).blockingGet().getOnAirRoomPolls()) {
            OnAirCache.upsertPoll(poll);
        }
        PollsActivity screen = Robolectric.buildActivity(PollsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PollsActivity.class)).setup().get();
        // As the room's join screen projects a cached poll: by its id, on the screen in front.
        PollsProjectorFragment projector = new PollsProjectorFragment();
        Bundle args = new Bundle();
        args.putString("pollId", "13001");
        projector.setArguments(args);
        projector.show(screen.getSupportFragmentManager(), "PollsProjectorFragment");
        HubTestSupport.waitFor(() -> projector.getView() != null);
        RecyclerView list = (RecyclerView) projector.getBinding().formWidget.getChildAt(0);
        HubTestSupport.waitFor(() -> {
            if (list.getAdapter() == null || list.getAdapter().getItemCount() == 0) return false;
            PollSubmitActivityTest.layoutTall(list, 4000);
            return list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1) != null;
        });
        RecyclerView options = PollSubmitActivityTest.find(list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView, RecyclerView.class);
        PollSubmitActivityTest.layoutTall(options, 2000);
        // The second option, "Open data".
        PollSubmitActivityTest.find(options.findViewHolderForAdapterPosition(1).itemView, RadioButton.class).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        projector.getBinding().subtitleView.performClick();
        // On success the projector closes; the server counts the answer.
        HubTestSupport.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("PollsProjectorFragment") == null);
        JsonObject results = JsonParser.parseString(AppConfig.portalApi()
                .getSessionRoomPollResults(PORTAL, join.getModuleId(), "13001", session).blockingGet().string()).getAsJsonObject();
        assertEquals(1, results.getAsJsonObject("optionCounts").get("Open data").getAsInt());
        assertEquals(0, results.getAsJsonObject("optionCounts").get("Automation").getAsInt());
    }
}
