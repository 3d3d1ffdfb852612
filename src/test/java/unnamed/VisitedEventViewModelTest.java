package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zoho.backstage.room.BackstageDatabase;
import com.zoho.backstage.room.entities.eventDetails.event.EventEntity;
import com.zoho.backstage.room.entities.eventDetails.portal.PortalEntity;
import com.zoho.backstage.room.entities.visitedEvent.VisitedEventEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A visited-event row in Room gives its row view model the event's name, read off the main thread
 * and delivered on it.
 */
@RunWith(RobolectricTestRunner.class)
public class VisitedEventViewModelTest {

    @Test
    public void visitedEventRowShowsItsNameFromRoom() throws InterruptedException {
        BackstageDatabase db = DatabaseProvider.getDatabase();
        db.portalDao().insert(new PortalEntity("p1", "events.example"));
        db.eventDao().insert(new EventEntity("e1", "2030-05-01T09:00", "2030-05-02T18:00", "Asia/Kolkata", "p1"));
        db.getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO EventTranslation (id, event, name, language) VALUES (?, ?, ?, ?)",
                new Object[]{"t1", "e1", "Spring Summit", "en"});
        db.visitedEventDao().insert(new VisitedEventEntity("e1p1", "e1", "p1", "en", null, null, 0, null, "com", 0L,
                "0", 0, "2030-05-01T09:00", "2030-05-02T18:00", "Asia/Kolkata"));

        VisitedEventViewModel viewModel = new VisitedEventViewModel(db.visitedEventDao().getVisitedEvent("e1p1"));
        for (int i = 0; i < 100 && viewModel.eventFlow.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Spring Summit", viewModel.eventFlow.get());
    }
}
