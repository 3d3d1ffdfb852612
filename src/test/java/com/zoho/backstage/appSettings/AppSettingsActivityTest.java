package com.zoho.backstage.appSettings;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.backstage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import unnamed.SiteDataHolder;

@RunWith(RobolectricTestRunner.class)
public class AppSettingsActivityTest {

    @Test
    public void settingsOpenWithTheirRowsAndVersion() {
        AppSettingsActivity activity = Robolectric.buildActivity(AppSettingsActivity.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Settings", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        assertEquals("Version 1.13.4", ((TextView) activity.findViewById(R.id.version_text)).getText().toString());
    }

    @Test
    public void theSitesLabelsComeBeforeTheLocalStrings() {
        SiteDataHolder.getInstance().messageCache.put("lbl.settings", "Einstellungen");
        SiteDataHolder.getInstance().messageCache.put("lbl.app.version", "Version der App");
        try {
            AppSettingsActivity activity = Robolectric.buildActivity(AppSettingsActivity.class).setup().get();
            Shadows.shadowOf(Looper.getMainLooper()).idle();

            assertEquals("Einstellungen", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
            assertEquals("Version der App 1.13.4", ((TextView) activity.findViewById(R.id.version_text)).getText().toString());
        } finally {
            SiteDataHolder.getInstance().messageCache.keySet().removeAll(java.util.Arrays.asList("lbl.settings", "lbl.app.version"));
        }
    }
}
