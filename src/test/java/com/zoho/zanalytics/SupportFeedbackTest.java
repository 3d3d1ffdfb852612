package com.zoho.zanalytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.zoho.backstage.R;
import com.zoho.zanalytics.databinding.FeedbackLayoutBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The feedback page of the support screen (SupportActivity with its Feedback fragment).
 */
@RunWith(RobolectricTestRunner.class)
public class SupportFeedbackTest {

    @Test
    public void feedbackBindingFieldsHoldTheirOwnViews() {
        SupportModel model = SupportModel.SingletonHelper.instance;
        model.backgroundColor = Color.YELLOW;
        Robolectric.buildActivity(SupportActivity.class).setup();
        FeedbackLayoutBinding binding = model.feedbackBinding;

        assertSame(binding.getRoot(), binding.feedbackRoot);
        assertEquals(R.id.feedback_layout, binding.feedbackLayout.getId());
        // The page's background colour lands on the feedback_layout view.
        assertEquals(Color.YELLOW, ((ColorDrawable) binding.getRoot().findViewById(R.id.feedback_layout).getBackground()).getColor());
    }
}
