package com.zoho.backstage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.backstage.R;
import com.zoho.backstage.room.BackstageDatabase;
import com.zoho.backstage.room.entities.eventDetails.event.EventEntity;
import com.zoho.backstage.room.entities.eventDetails.portal.PortalEntity;
import com.zoho.backstage.room.entities.visitedEvent.VisitedEventEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.DatabaseProvider;

/**
 * The event list opened from a referrer with the last event's ids scrolls once to that event
 * (EventJoinAction on the visited events' first delivery).
 */
@RunWith(RobolectricTestRunner.class)
public class VisitedEventsScrollTest {

    @Before
    public void setUp() {
        DatabaseProvider.getDatabase().clearAllTables();
    }

    @After
    public void tearDown() {
        DatabaseProvider.getDatabase().clearAllTables();
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theListScrollsToTheReferrersLastEvent() throws Exception {
        BackstageDatabase db = DatabaseProvider.getDatabase();
        db.portalDao().insert(new PortalEntity("p1", "events.example"));
        for (int i = 1; i <= 40; i++) {
            db.eventDao().insert(new EventEntity("e" + i, "2030-05-01T09:00", "2030-05-02T18:00", "Asia/Kolkata", "p1"));
            db.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO EventTranslation (id, event, name, language) VALUES (?, ?, ?, ?)",
                    new Object[]{"t" + i, "e" + i, "Summit " + i, "en"});
            db.visitedEventDao().insert(new VisitedEventEntity("e" + i + "p1", "e" + i, "p1", "en", null, null, 0, null, "com", 0L,
                    "0", 0, "2030-05-01T09:00", "2030-05-02T18:00", "Asia/Kolkata"));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MultiEventActivity.class)
                .putExtra("Referrer", "link").putExtra("last_event_id", "e30").putExtra("last_portal_id", "p1");
        MultiEventActivity activity = Robolectric.buildActivity(MultiEventActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        HubTestSupport.waitFor(() -> {
            layOut(list);
            return list.getAdapter().getItemCount() == 42;
        });
        layOut(list);
        LinearLayoutManager rows = (LinearLayoutManager) list.getLayoutManager();
        // Row 0 is the scan row and row 1 the events' one status row, so event e30 is row 31.
        assertTrue(rows.findFirstVisibleItemPosition() > 0);
        assertTrue(rows.findFirstVisibleItemPosition() <= 31 && 31 <= rows.findLastVisibleItemPosition());
        assertEquals(null, activity.getSupportFragmentManager().findFragmentByTag("welcome_fragment_tag"));
    }
}
