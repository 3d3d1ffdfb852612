package com.zoho.backstage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zoho.backstage.R;
import com.zoho.backstage.appSettings.AppSettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MultiEventActivityTest {

    @Test
    public void withoutVisitedEventsItWelcomesAndOpensSettings() {
        MultiEventActivity activity = Robolectric.buildActivity(MultiEventActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("welcome_fragment_tag"));

        activity.findViewById(R.id.settings).performClick();
        assertEquals(AppSettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
