package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zoho.backstage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A profile's phone row (layout profile_view_phone, bound by ToolbarActionBinding): with only the
 * alternate number set, only the alternate number and its label show, and tapping it opens the
 * dialer with that number.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfilePhoneRowTest {

    @Test
    public void onlyTheAlternateNumberShowsAndDials() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A dialer, so the DIAL intent resolves.
        IntentFilter dial = new IntentFilter(Intent.ACTION_DIAL);
        dial.addDataScheme("tel");
        dial.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(new ComponentName("dialer", "dialer.Dial"));
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(new ComponentName("dialer", "dialer.Dial"), dial);

        ToolbarActionBinding row = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.profile_view_phone, null, false);
        row.setVariable(3, new PhoneItem(" ", "+1 555 0100"));
        row.executePendingBindings();

        assertEquals(View.GONE, row.phoneText.getVisibility());
        assertEquals(View.GONE, row.phoneLabelText.getVisibility());
        assertEquals(View.GONE, row.notAddedText.getVisibility());
        assertEquals(View.GONE, row.separatorSpace.getVisibility());
        assertEquals(View.VISIBLE, row.alternatePhoneText.getVisibility());
        assertEquals("+1 555 0100", row.alternatePhoneText.getText().toString());

        row.alternatePhoneText.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, started.getAction());
        assertEquals("tel:+1 555 0100", started.getDataString());
    }
}
