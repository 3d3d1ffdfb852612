package com.zoho.backstage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zoho.backstage.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.AppConfig;
import unnamed.AppPreferenceStore;
import unnamed.PollResultFragment;

/**
 * The room's polls menu: the keynote's open poll, opened from its row as a form, answered and
 * submitted; the server counts the answer and the poll moves to the answered tab. A network
 * table's closed poll opens its results.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowServiceWorkerController.class)
public class RoomPollsTest {
    @Before
    public void setUp() {
        SessionRoomMenus.start();
    }

    @After
    public void tearDown() {
        SessionRoomMenus.stop();
    }

    @Test
    public void pollOpenedFromTheRoomIsAnsweredAndCounted() throws Exception {
        SessionJoinActivity room = SessionRoomMenus.enterKeynote();
        PollsActivity polls = Robolectric.buildActivity(PollsActivity.class, SessionRoomMenus.menu(room, R.id.menu_polls)).setup().get();
        SessionRoomMenus.waitFramesFor(() -> polls.pollsAdapter.getItemCount() == 1);
        SessionRoomMenus.layout(polls.getBinding12().recyclerView);
        polls.getBinding12().recyclerView.getChildAt(0).performClick();
        Intent form = shadowOf(polls).getNextStartedActivity();
        PollSubmitActivity submit = Robolectric.buildActivity(PollSubmitActivity.class, form).setup().get();

        RecyclerView list = (RecyclerView) submit.getBinding11().formView.getChildAt(0);
        SessionRoomMenus.waitFramesFor(() -> {
            if (list.getAdapter() == null || list.getAdapter().getItemCount() == 0) return false;
            PollSubmitActivityTest.layoutTall(list, 4000);
            return list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1) != null;
        });
        RecyclerView options = PollSubmitActivityTest.find(list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView, RecyclerView.class);
        PollSubmitActivityTest.layoutTall(options, 2000);
        // The second option, "Open data".
        PollSubmitActivityTest.find(options.findViewHolderForAdapterPosition(1).itemView, RadioButton.class).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        submit.getBinding11().submitButton.performClick();

        // The answer goes to the keynote's room (its module, as the join stored it) and is counted.
        SessionRoomMenus.waitFramesFor(() -> shadowOf(submit).getResultCode() == Activity.RESULT_OK);
        JsonObject results = JsonParser.parseString(AppConfig.portalApi()
                .getSessionRoomPollResults("1001", "9501", "13001", AppPreferenceStore.getSessionId()).blockingGet().string()).getAsJsonObject();
        assertEquals(1, results.getAsJsonObject("optionCounts").get("Open data").getAsInt());

        // Back on the list, the poll has left the unanswered tab for the answered one.
        polls.onActivityResult(0, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, polls.pollsAdapter.getItemCount());
        polls.getBinding12().tabLayout.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, polls.pollsAdapter.getItemCount());
    }

    @Test
    public void closedPollOfTheTableShowsItsResults() throws Exception {
        SessionJoinActivity room = SessionRoomMenus.enterTable();
        PollsActivity polls = Robolectric.buildActivity(PollsActivity.class, SessionRoomMenus.menu(room, R.id.menu_polls)).setup().get();
        SessionRoomMenus.waitFramesFor(() -> polls.pollsAdapter.getItemCount() == 2);
        SessionRoomMenus.layout(polls.getBinding12().recyclerView);
        // The second poll of the table is closed: its row opens the results the server counted.
        polls.getBinding12().recyclerView.getChildAt(1).performClick();
        SessionRoomMenus.waitFramesFor(() -> polls.getSupportFragmentManager().findFragmentByTag("PollResultFragment") instanceof PollResultFragment
                && ((PollResultFragment) polls.getSupportFragmentManager().findFragmentByTag("PollResultFragment")).getView() != null);
        PollResultFragment results = (PollResultFragment) polls.getSupportFragmentManager().findFragmentByTag("PollResultFragment");
        String count = results.baseBinding.countText.getText().toString();
        assertTrue(count, count.startsWith("3 "));
    }
}
