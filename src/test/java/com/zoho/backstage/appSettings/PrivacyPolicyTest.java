package com.zoho.backstage.appSettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zoho.backstage.R;
import com.zoho.backstage.activity.PrivacyPolicyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import stubs.StubServer;

/**
 * The privacy policy screen: from the app settings it shows the policy's page in its web view; a
 * policy that is a PDF is downloaded into the cache once and handed to the PDF view, also offline.
 * (The framework's PDF renderer that draws its pages is native and has no Robolectric shadow: it
 * fails when it takes the file's descriptor, after the hand-over checked here.)
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyTest {

    @Test
    public void thePolicyRowOpensThePolicysPage() {
        AppSettingsActivity settings = Robolectric.buildActivity(AppSettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = settings.findViewById(R.id.recycler_view);
        rows.measure(1080, 1920);
        rows.layout(0, 0, 1080, 1920);
        rows.getChildAt(2).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), next.getComponent().getClassName());

        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, next).setup().get();
        assertEquals("Privacy policy", policy.getBinding().toolbar.getTitle().toString());
        assertEquals("https://example.com/privacy", shadowOf(policy.getBinding().webView).getLastLoadedUrl());
        assertEquals(View.GONE, policy.getBinding().pdfRenderer.getVisibility());
    }

    @Test
    public void aPdfPolicyIsDownloadedOnceAndShownOffline() throws Exception {
        StubServer.start(0);
        String url = StubServer.baseUrl() + "legal/privacy-policy.pdf";
        Intent open = new Intent().setClassName(RuntimeEnvironment.getApplication(), PrivacyPolicyActivity.class.getName())
                .putExtra("url", url);
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pdf/" + url.replace("/", ""));
        try {
            PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, open).setup().get();
            long deadline = System.currentTimeMillis() + 15_000;
            while (policy.getBinding().pdfRenderer.file == null && System.currentTimeMillis() < deadline) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(cached, policy.getBinding().pdfRenderer.file);
            assertEquals(View.VISIBLE, policy.getBinding().pdfRenderer.getVisibility());
            assertEquals(View.GONE, policy.getBinding().webView.getVisibility());
            String saved = new String(Files.readAllBytes(cached.toPath()), StandardCharsets.ISO_8859_1);
            assertTrue(saved, saved.startsWith("%PDF") && saved.contains("(Privacy policy)"));
        } finally {
            StubServer.stop();
        }

        // With the server gone the cached copy is shown.
        PrivacyPolicyActivity again = Robolectric.buildActivity(PrivacyPolicyActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(cached, again.getBinding().pdfRenderer.file);
    }
}
