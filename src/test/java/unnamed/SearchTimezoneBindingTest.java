package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.zoho.backstage.R;
import com.zoho.backstage.room.entities.eventDetails.event.EventEntity;
import com.zoho.backstage.room.entities.eventDetails.portal.PortalEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The time zone search screen's binding: what is typed reaches the model's search text, and the
 * "event's time zone" button makes the stored event's zone the user's and closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTimezoneBindingTest {

    @Test
    public void theEventsTimeZoneButtonTakesTheStoredEventsZone() {
        DatabaseProvider.getDatabase().portalDao().insert(new PortalEntity("p9", "events.example"));
        DatabaseProvider.getDatabase().eventDao().insert(new EventEntity("e9", "2030-05-01T09:00", "2030-05-02T18:00", "America/New_York", "p9"));
        AppPreferences2.setTimeZone("UTC");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SearchTimezoneBinding binding = new SearchTimezoneBinding(LayoutInflater.from(activity).inflate(R.layout.search_timezone, null, false));
        binding.setViewModel(new SearchTimezoneViewModel(activity, "e9", null));
        binding.executePendingBindings();
        assertEquals("UTC", binding.timezoneLabel.getText().toString());

        binding.searchIcon.setText("york");
        assertEquals("york", binding.viewModel.searchText.get());

        binding.getEmptyTextView().performClick();
        assertEquals("America/New_York", AppPreferences2.getTimeZone());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
