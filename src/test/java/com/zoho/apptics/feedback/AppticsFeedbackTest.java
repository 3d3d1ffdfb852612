package com.zoho.apptics.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.core.content.FileProvider;

import com.zoho.apptics.feedback.ui.AppticsFeedbackViewModel;
import com.zoho.apptics.feedback.ui.IZAFeedbackActivity;
import com.zoho.apptics.feedback.ui.IZAImageAnnotationActivity;
import com.zoho.backstage.R;
import com.zoho.backstage.appSettings.AppSettingsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSensor;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.Executors;

import stubs.AnalyticsStub;
import stubs.StubServer;
import unnamed.AppticsModuleState;

/**
 * The feedback screen of the feedback module: a shake opens it over the screen in front, an image
 * picked from the device is attached, and sending stores the feedback in AppticsDB and uploads it,
 * then its attachment, to the (stand-in) feedback server.
 */
@RunWith(RobolectricTestRunner.class)
public class AppticsFeedbackTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        System.setProperty("apptics.url", StubServer.baseUrl());
        AppticsModuleState.getPreferences().edit().remove("feed_state").commit();
        // The screens closed here are not uploaded: only what the test sends reaches the server.
        AppticsModuleState.getPreferences().edit().putBoolean("engagement_tracking_status", false).commit();
        // Room refuses the main thread.
        Executors.newSingleThreadExecutor().submit(() -> AppticsFeedback.INSTANCE.getAppticsDB().clearAllTables()).get();

        com.zoho.apptics.AppticsTestSupport.startModules();
    }

    @After
    public void tearDown() throws Exception {
        StubServer.stop();
        System.clearProperty("apptics.url");
        // FileProvider keeps the roots of this test's data folder for the process; the next test
        // has another folder.
        java.lang.reflect.Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void shakeOpensFeedbackAndSendingUploadsItWithTheImage() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        AppSettingsActivity front = Robolectric.buildActivity(AppSettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setTimestamp(1).setValues(new float[]{40f, 5f, 9.8f}).build());
        Intent next = shadowOf(front).getNextStartedActivity();
        assertEquals(IZAFeedbackActivity.class.getName(), next.getComponent().getClassName());
        IZAFeedbackActivity feedback = Robolectric.buildActivity(IZAFeedbackActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The screen wears the feedback theme the application's start set.
        assertTrue(feedback.getTheme().resolveAttribute(R.attr.feedbackProgressTrackColor, new android.util.TypedValue(), true));

        // The attach item asks for an image; the picker answers with one from the device.
        File image = new File(context.getCacheDir(), "agenda.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(image)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri picked = FileProvider.getUriForFile(context, "com.zoho.backstage.provider", image);
        shadowOf(feedback).clickMenuItem(R.id.attachmentItem);
        Intent pick = shadowOf(feedback).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(feedback).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(1, feedback.viewModel.attachments.size());

        feedback.feedbackMessage.setText("The agenda page is great");
        shadowOf(feedback).clickMenuItem(R.id.sendItem);
        waitFor(() -> AnalyticsStub.uploads().size() >= 2);

        List<AnalyticsStub.Upload> uploads = AnalyticsStub.uploads();
        assertEquals(2, uploads.size());
        assertEquals("/sdk/api/apptics/v1/feedback/add", uploads.get(0).path);
        assertTrue(uploads.get(0).body.contains("The agenda page is great"));
        assertTrue(uploads.get(0).body.contains(AppSettingsActivity.class.getName()));
        assertEquals("/sdk/api/apptics/v1/feedback/attachment/add", uploads.get(1).path);
        assertTrue(uploads.get(1).query.contains("feedid=1001"));
        // The image goes as a file part: its name and the PNG itself.
        String part = new String(Base64.getDecoder().decode(uploads.get(1).body.substring("base64:".length())), StandardCharsets.ISO_8859_1);
        assertTrue(part.contains("apptics-attachment.png"));
        assertTrue(part.contains("PNG"));
        // Everything was sent, so nothing is left in the database.
        waitFor(() -> feedbackRows() == 0);
        assertEquals(0, feedbackRows());
    }

    @Test
    public void aClickOnAnAttachmentOpensItsAnnotationAndTheMarkedImageReplacesIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        IZAFeedbackActivity feedback = Robolectric.buildActivity(IZAFeedbackActivity.class).setup().get();
        File image = new File(context.getCacheDir(), "session.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri picked = FileProvider.getUriForFile(context, "com.zoho.backstage.provider", image);
        shadowOf(feedback).clickMenuItem(R.id.attachmentItem);
        Intent pick = shadowOf(feedback).getNextStartedActivityForResult().intent;
        shadowOf(feedback).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));

        feedback.attachmentsList.measure(1080, 1920);
        feedback.attachmentsList.layout(0, 0, 1080, 1920);
        feedback.attachmentsList.getChildAt(0).performClick();
        ShadowActivity.IntentForResult open = shadowOf(feedback).getNextStartedActivityForResult();
        assertEquals(IZAImageAnnotationActivity.class.getName(), open.intent.getComponent().getClassName());
        assertEquals(501, open.requestCode);
        // The attachment is the feedback's own copy of the picked image.
        Uri copy = feedback.viewModel.attachments.get(0).fileUri;
        assertEquals(copy, open.intent.getData());

        IZAImageAnnotationActivity annotation = Robolectric.buildActivity(IZAImageAnnotationActivity.class, open.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // A drag over the image is one pen stroke.
        long t = SystemClock.uptimeMillis();
        annotation.scribblingView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, 5f, 0));
        annotation.scribblingView.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60f, 40f, 0));
        annotation.scribblingView.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 60f, 40f, 0));
        assertEquals(1, annotation.scribblingView.getViewModel().portraitPenPaths.size());

        annotation.findViewById(R.id.done_action).performClick();
        assertTrue(annotation.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(annotation).getResultCode());
        Intent marked = shadowOf(annotation).getResultIntent();
        assertEquals(copy, marked.getData());
        long written = new File(copy.getPath()).length();
        assertEquals(written, marked.getLongExtra("fileSize", -1));
        shadowOf(feedback).receiveResult(open.intent, Activity.RESULT_OK, marked);
        assertEquals(1, feedback.viewModel.attachments.size());
        assertEquals(AppticsFeedbackViewModel.formatFileSize(String.valueOf(written)),
                feedback.viewModel.attachments.get(0).size);
    }

    private static int feedbackRows() {
        try (android.database.Cursor c = AppticsFeedback.INSTANCE.getAppticsDB().getOpenHelper().getReadableDatabase()
                .query("SELECT COUNT(*) FROM FeedbackEntity")) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }
}
