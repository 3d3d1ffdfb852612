package com.zoho.backstage.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.backstage.R;
import com.zoho.backstage.view.chip.ChipEditTextInput;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.AttributeSetBuilder;

/**
 * The app's own views as its layouts and screens use them.
 */
@RunWith(RobolectricTestRunner.class)
public class AppViewsTest {

    private static Context themed() {
        return new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.BackstageAppTheme);
    }

    @Test
    public void expoWaitingRoomShowsTheDottedProgressThatStepsThroughItsDots() {
        View root = LayoutInflater.from(themed()).inflate(R.layout.activity_session_join, null);
        View progress = root.findViewById(R.id.activity_session_join_expo_waiting_progressView);
        assertTrue(progress instanceof HorizontalDottedProgressbar);

        HorizontalDottedProgressbar dots = (HorizontalDottedProgressbar) progress;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(root);
        Animation animation = dots.getAnimation();
        assertEquals(Animation.INFINITE, animation.getRepeatCount());

        dots.measure(0, 0);
        assertEquals(180, dots.getMeasuredWidth());
        assertEquals(30, dots.getMeasuredHeight());
        // Each repeat moves the large dot on and wraps after the third.
        int[] seen = new int[4];
        for (int i = 0; i < 4; i++) {
            seen[i] = dots.activeDot;
            dispatchRepeat(animation);
        }
        assertEquals(0, seen[0]);
        assertEquals(1, seen[1]);
        assertEquals(2, seen[2]);
        assertEquals(0, seen[3]);
    }

    private static void dispatchRepeat(Animation animation) {
        try {
            java.lang.reflect.Field field = Animation.class.getDeclaredField("mListener");
            field.setAccessible(true);
            ((Animation.AnimationListener) field.get(animation)).onAnimationRepeat(animation);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void recyclerRejectsBothHeightsAndForcesTheFixedOne() {
        try {
            new ZRecyclerView(themed(), Robolectric.buildAttributeSet()
                    .addAttribute(R.attr.maxHeight, "100px")
                    .addAttribute(R.attr.maxHeightPercentage, "50%").build());
            fail("both heights were accepted");
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage().startsWith("Either maxHeight or maxHeightPercentage"));
        }

        ZRecyclerView list = new ZRecyclerView(themed(), Robolectric.buildAttributeSet()
                .addAttribute(R.attr.maxHeight, "120px").build());
        list.setLayoutManager(new LinearLayoutManager(themed()));
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.AT_MOST));
        assertEquals(120, list.getMeasuredHeight());
    }

    @Test
    public void recyclerGetsItsAdapterBackAfterDetachUnlessToldToKeepIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout frame = new FrameLayout(activity);
        activity.setContentView(frame);
        RecyclerView.Adapter adapter = new RecyclerView.Adapter() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new View(parent.getContext())) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 0;
            }
        };

        ZRecyclerView list = new ZRecyclerView(activity, null);
        list.setAdapter(adapter);
        frame.addView(list);
        frame.removeView(list);
        assertEquals(null, list.getAdapter());
        frame.addView(list);
        assertSame(adapter, list.getAdapter());

        ZRecyclerView kept = new ZRecyclerView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.notifyDataOnAttach, "true").build());
        kept.setAdapter(adapter);
        frame.addView(kept);
        frame.removeView(kept);
        assertSame(adapter, kept.getAdapter());
    }

    @Test
    public void inputLayoutShowsTheFieldsHintAsItsLabel() {
        ZTextInputLayout layout = new ZTextInputLayout(themed(), null);
        ZTextInputEditText field = new ZTextInputEditText(layout.getContext(), null);
        field.setHint("Email");
        layout.addView(field);
        layout.onFinishInflate();
        assertEquals("Email", String.valueOf(layout.getHint()));

        field.setZHint("Work email");
        assertEquals("Work email", String.valueOf(layout.getHint()));
    }

    @Test
    public void chipInputLetsItsCallbackTakeTheDeleteKey() {
        ChipEditTextInput input = new ChipEditTextInput(themed(), null);
        input.setText("ab");
        input.setSelection(2);
        KeyEvent delete = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);

        input.setDeleteEnteredCallback(() -> Boolean.TRUE);
        assertTrue(input.onKeyDown(KeyEvent.KEYCODE_DEL, delete));
        assertEquals("ab", input.getText().toString());

        input.setDeleteEnteredCallback(() -> Boolean.FALSE);
        input.onKeyDown(KeyEvent.KEYCODE_DEL, delete);
        assertEquals("a", input.getText().toString());
    }
}
