package com.zoho.backstage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.zoho.backstage.model.onAir.Documents;
import com.zoho.backstage.model.onAir.HandoutResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppConfig;
import unnamed.OnAirCache;

/**
 * The session's handouts: the documents the join screen kept, listed with a count.
 */
@RunWith(RobolectricTestRunner.class)
public class HandoutActivityTest extends RoomTestSupport {
    @Test
    public void handoutsListsTheSessionsDocuments() {
        // The join screen keeps the session's handouts and indexes their documents by id.
        HandoutResponse handouts = AppConfig.portalApi().getSessionHandouts(PORTAL, "9001", session).blockingGet();
        OnAirCache.handoutResponse = handouts;
        for (Documents document : handouts.getDocuments()) {
            OnAirCache.streamIndex.put(document.getId(), document);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HandoutActivity.class);
        HandoutActivity screen = Robolectric.buildActivity(HandoutActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Handout (1)", screen.getBinding().titleTv.getText().toString());
        View row = screen.getBinding().handoutRv.getLayoutManager().findViewByPosition(0);
        assertTrue(String.valueOf(row), row != null && texts(row).contains("Keynote slides"));
    }

    @Test
    public void downloadButtonReturnsOkToTheJoinScreen() {
        HandoutActivity screen = Robolectric.buildActivity(HandoutActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HandoutActivity.class)).setup().get();
        screen.getBinding().downloadButton.performClick();
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }
}
