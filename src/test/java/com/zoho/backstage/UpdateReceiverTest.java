package com.zoho.backstage;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * The app updated: the system's MY_PACKAGE_REPLACED broadcast reaches UpdateReceiver through the
 * manifest, and the launcher's dynamic shortcuts are pruned to the event search one.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateReceiverTest {

    private static ShortcutInfo shortcut(Application app, String id) {
        return new ShortcutInfo.Builder(app, id).setShortLabel(id)
                .setIntent(new Intent(Intent.ACTION_VIEW).setClass(app, MultiEventApplication.class)).build();
    }

    @Test
    public void anAppUpdateKeepsOnlyTheSearchShortcut() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShortcutManager shortcuts = app.getSystemService(ShortcutManager.class);
        shortcuts.setDynamicShortcuts(List.of(shortcut(app, "search_events"), shortcut(app, "2001")));

        // The receiver prunes on an io thread: the shortcuts are read once the work it scheduled has ended.
        AtomicInteger running = new AtomicInteger();
        RxJavaPlugins.setScheduleHandler(run -> {
            running.incrementAndGet();
            return () -> { try { run.run(); } finally { running.decrementAndGet(); } };
        });
        app.sendBroadcast(new Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(app.getPackageName()));
        ShadowLooper.idleMainLooper();
        RxJavaPlugins.setScheduleHandler(null);

        long end = System.currentTimeMillis() + 5000;
        while (running.get() > 0 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        List<String> left = new ArrayList<>();
        for (ShortcutInfo info : shortcuts.getDynamicShortcuts()) {
            left.add(info.getId());
        }
        assertEquals(List.of("search_events"), left);
    }
}
