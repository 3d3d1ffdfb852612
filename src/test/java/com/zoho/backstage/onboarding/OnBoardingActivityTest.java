package com.zoho.backstage.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.zoho.backstage.R;
import com.zoho.backstage.activity.MultiEventActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnBoardingActivityTest {

    @Test
    public void getStartedMarksOnboardingShownAndOpensTheEventList() {
        OnBoardingActivity activity = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        activity.findViewById(R.id.get_started).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.getSharedPreferences("Preferences", Context.MODE_PRIVATE).getBoolean("ON-BOARDING_SHOWN", false));
        assertEquals(MultiEventActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
