package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.zoho.backstage.room.BackstageDatabase;
import com.zoho.backstage.room.entities.eventDetails.event.EventEntity;
import com.zoho.backstage.room.entities.eventDetails.portal.PortalEntity;

import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The time zone search screen's buttons: one keeps the device's zone, one the event's zone (read
 * from Room), and the search field's icon clears the query unless it is the voice search icon.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolbarClickListenerTest {

    @Test
    public void theDeviceOrTheEventZoneIsKeptAndTheScreenCloses() {
        BackstageDatabase db = DatabaseProvider.getDatabase();
        db.portalDao().insert(new PortalEntity("tzp1"));
        db.eventDao().insert(new EventEntity("tze1", "", "", "Europe/Berlin", "tzp1"));
        TimeZone deviceZone = TimeZone.getDefault();
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
            Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
            ToolbarClickListener deviceButton = new ToolbarClickListener(0);
            deviceButton.screen = new SearchTimezoneViewModel(screen, "tze1", null);
            deviceButton.onClick(new ImageView(screen));
            assertEquals("Asia/Tokyo", AppPreferences2.getTimeZone());
            assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
            assertTrue(screen.isFinishing());
        } finally {
            TimeZone.setDefault(deviceZone);
        }

        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        ToolbarClickListener eventButton = new ToolbarClickListener(2);
        eventButton.screen = new SearchTimezoneViewModel(screen, "tze1", null);
        eventButton.onClick(new ImageView(screen));
        assertEquals("Europe/Berlin", AppPreferences2.getTimeZone());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theSearchIconClearsTheQueryUnlessItIsTheVoiceIcon() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        Drawable voiceIcon = new ColorDrawable(0xff000000);
        SearchTimezoneViewModel model = new SearchTimezoneViewModel(screen, "tze1", voiceIcon);
        model.searchText.set("Kolk");
        ToolbarClickListener searchIcon = new ToolbarClickListener(1);
        searchIcon.screen = model;
        ImageView icon = new ImageView(screen);

        icon.setImageDrawable(voiceIcon);
        searchIcon.onClick(icon);
        assertEquals("Kolk", model.searchText.get());

        icon.setImageDrawable(new ColorDrawable(0xffffffff));
        searchIcon.onClick(icon);
        assertEquals("", model.searchText.get());
    }
}
