package com.zoho.backstage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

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
import unnamed.PollResultFragment;

/**
 * A network table's closed poll, clicked in the polls list: its results, counted by the stub
 * server from the answers given, open in the result dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class PollResultTest extends RoomTestSupport {
    @After
    public void clearPolls() {
        // OnAirCache is shared by the tests of this JVM.
        OnAirCache.onAirPolls.clear();
    }

    @Test
    public void closedPollShowsTheCountedResults() throws Exception {
        AppPreferenceStore.setModuleType("NETWORKING");
        AppPreferenceStore.setNetworkTableId("17001");
        OnAirCache.onAirPolls.clear();
        OnAirPollsResponse polls = AppConfig.portalApi().getNetworkTablePolls(PORTAL, "17001", null, session).blockingGet();
        for (OnAirRoomPolls poll : polls.getOnAirRoomPolls()) {
            OnAirCache.upsertPoll(poll);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PollsActivity.class);
        PollsActivity screen = Robolectric.buildActivity(PollsActivity.class, intent).setup().get();
        HubTestSupport.waitFor(() -> screen.pollsAdapter.getItemCount() == 2);
        // The second poll of the table is closed; its row shows the results.
        View row = screen.getBinding12().recyclerView.getLayoutManager().findViewByPosition(1);
        assertTrue(texts(row), texts(row).contains("Which data set do you use most?"));
        row.performClick();

        HubTestSupport.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("PollResultFragment") instanceof PollResultFragment
                && ((PollResultFragment) screen.getSupportFragmentManager().findFragmentByTag("PollResultFragment")).getView() != null);
        PollResultFragment dialog = (PollResultFragment) screen.getSupportFragmentManager().findFragmentByTag("PollResultFragment");
        // Three answers: one for the first option (33 %), two for the second (67 %), each row named by its option.
        assertTrue(dialog.baseBinding.countText.getText().toString(), dialog.baseBinding.countText.getText().toString().startsWith("3 "));
        View results = dialog.baseBinding.resultsList;
        results.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        results.layout(0, 0, 1080, 3000);
        String shown = texts(results);
        assertTrue(shown, shown.contains("33") && shown.contains("67") && shown.contains("Berth schedules") && shown.contains("Cargo volumes"));
        assertEquals(1, dialog.baseBinding.resultsList.getAdapter().getItemCount());
    }
}
