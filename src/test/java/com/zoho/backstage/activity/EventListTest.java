package com.zoho.backstage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.backstage.R;
import com.zoho.backstage.model.EventData;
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

import stubs.StubServer;
import unnamed.DatabaseProvider;
import unnamed.SearchFragmentBinding;
import unnamed.VisitedEventItemBindingBase;

/**
 * The event list: an event visited before is listed and opens on a tap; a search asks the stub
 * server (public/eventsSearch), lists what it finds, and a tapped result opens.
 */
@RunWith(RobolectricTestRunner.class)
public class EventListTest {

    @Before
    public void setUp() {
        StubServer.start(0);
        System.setProperty("backend.url", StubServer.baseUrl());
        DatabaseProvider.getDatabase().clearAllTables();
        EventData.clearInstance();
    }

    @After
    public void tearDown() {
        // What this test stored (the events it opened) would change the event list of the next.
        DatabaseProvider.getDatabase().clearAllTables();
        StubServer.stop();
        System.clearProperty("backend.url");
    }

    /** Lays the list out so that its rows exist, then returns the rows' text. */
    private static String layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        return RoomTestSupport.texts(list);
    }

    @Test
    public void aVisitedEventIsListedAndOpens() throws Exception {
        BackstageDatabase db = DatabaseProvider.getDatabase();
        db.portalDao().insert(new PortalEntity("p1", "events.example"));
        db.eventDao().insert(new EventEntity("e1", "2030-05-01T09:00", "2030-05-02T18:00", "Asia/Kolkata", "p1"));
        db.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO EventTranslation (id, event, name, language) VALUES (?, ?, ?, ?)",
                new Object[]{"t1", "e1", "Spring Summit", "en"});
        db.visitedEventDao().insert(new VisitedEventEntity("e1p1", "e1", "p1", "en", null, null, 0, null, "com", 0L,
                "0", 0, "2030-05-01T09:00", "2030-05-02T18:00", "Asia/Kolkata"));

        MultiEventActivity activity = Robolectric.buildActivity(MultiEventActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        HubTestSupport.waitFor(() -> layOut(list).contains("Spring Summit"));

        VisitedEventItemBindingBase row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewDataBinding binding = DataBindingUtil.getBinding(list.getChildAt(i));
            if (binding instanceof VisitedEventItemBindingBase) {
                row = (VisitedEventItemBindingBase) binding;
            }
        }
        row.eventCard.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EventActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("e1", EventData.getInstance().getEventId());
        assertEquals("p1", EventData.getInstance().getPortalId());

        // Removing the only visited event leaves the scan row alone.
        row.removeButton.performClick();
        HubTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 1 && !layOut(list).contains("Spring Summit"));
    }

    @Test
    public void endedVisitedEventsAreListedUnderOneStatusRow() throws Exception {
        BackstageDatabase db = DatabaseProvider.getDatabase();
        db.portalDao().insert(new PortalEntity("p1", "events.example"));
        for (int i = 1; i <= 2; i++) {
            db.eventDao().insert(new EventEntity("e" + i, "2020-05-0" + i + "T09:00", "2020-05-0" + i + "T18:00", "Asia/Kolkata", "p1"));
            db.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO EventTranslation (id, event, name, language) VALUES (?, ?, ?, ?)",
                    new Object[]{"t" + i, "e" + i, "Fair " + i, "en"});
            db.visitedEventDao().insert(new VisitedEventEntity("e" + i + "p1", "e" + i, "p1", "en", null, null, 0, null, "com", 0L,
                    "0", 0, "2020-05-0" + i + "T09:00", "2020-05-0" + i + "T18:00", "Asia/Kolkata"));
        }
        MultiEventActivity activity = Robolectric.buildActivity(MultiEventActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        HubTestSupport.waitFor(() -> layOut(list).contains("Fair 2"));
        // The scan row, one "completed" row for both ended events, then the two events.
        assertEquals(4, list.getAdapter().getItemCount());
        String texts = layOut(list);
        assertEquals(texts, texts.indexOf("COMPLETED"), texts.lastIndexOf("COMPLETED"));
        assertTrue(texts, texts.indexOf("COMPLETED") >= 0 && texts.indexOf("COMPLETED") < texts.indexOf("Fair 1"));
    }

    @Test
    public void aLiveEventIsMarkedLiveAndAnUpcomingOneUpcoming() throws Exception {
        BackstageDatabase db = DatabaseProvider.getDatabase();
        db.portalDao().insert(new PortalEntity("p1", "events.example"));
        String[][] events = {{"e1", "Running Expo", "2020-05-01T09:00", "2099-05-01T18:00"}, {"e2", "Later Expo", "2098-05-01T09:00", "2098-05-02T18:00"}};
        for (String[] e : events) {
            db.eventDao().insert(new EventEntity(e[0], e[2], e[3], "Asia/Kolkata", "p1"));
            db.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO EventTranslation (id, event, name, language) VALUES (?, ?, ?, ?)",
                    new Object[]{"t" + e[0], e[0], e[1], "en"});
            db.visitedEventDao().insert(new VisitedEventEntity(e[0] + "p1", e[0], "p1", "en", null, null, 0, null, "com", 0L,
                    "0", 0, e[2], e[3], "Asia/Kolkata"));
        }
        MultiEventActivity activity = Robolectric.buildActivity(MultiEventActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        HubTestSupport.waitFor(() -> layOut(list).contains("Later Expo"));
        // The scan row, then each event under its own status row.
        String texts = layOut(list);
        assertEquals(5, list.getAdapter().getItemCount());
        int live = texts.indexOf("LIVE"), running = texts.indexOf("Running Expo");
        int upcoming = texts.indexOf("UPCOMING"), later = texts.indexOf("Later Expo");
        assertTrue(texts, live >= 0 && live < running && running < upcoming && upcoming < later);
    }

    @Test
    public void aSearchListsTheServersEventAndOpensIt() throws Exception {
        MultiEventActivity activity = Robolectric.buildActivity(MultiEventActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.action_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SearchFragmentBinding search = DataBindingUtil.getBinding(
                activity.getSupportFragmentManager().findFragmentByTag("search_fragment_tag").getView());

        search.searchEditText.setText("harbor");
        RecyclerView results = search.resultsRecyclerView;
        HubTestSupport.waitFor(() -> layOut(results).contains("Harbor Summit 2027"));
        assertEquals(1, results.getAdapter().getItemCount());

        results.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EventActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(EventData.getInstance().getKey(), EventData.getInstance().getKey().contains("harbor-summit"));
    }
}
