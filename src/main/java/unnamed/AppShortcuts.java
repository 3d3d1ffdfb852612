/*
 * Builds launcher shortcuts that open the app on an event, and trims the app's dynamic shortcuts
 * down to the one with id search_events. createShortcut keys each ShortcutInfo by event id.
 * shortcutState runs removeSearchShortcuts on the io scheduler when something subscribes.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import io.reactivex.Completable;
import io.reactivex.functions.Action;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.schedulers.Schedulers;

public abstract class AppShortcuts {
    /**
     * This Completable is cold: fromAction defers the work, so nothing is removed until something
     * subscribes, and each subscription repeats it.
     */
    public static final Completable shortcutState;

    static {
        // Prunes the dynamic shortcuts of the system's ShortcutManager (see removeSearchShortcuts).
        Action shortcutFactory = () -> removeSearchShortcuts(AppContextHolder.getContext().getSystemService(ShortcutManager.class));
        shortcutState = Completable.fromAction(shortcutFactory).subscribeOn(Schedulers.io());
    }

    public static ShortcutInfo createShortcut(ShortcutData shortcutData, Icon icon) {
        Uri uri = Uri.EMPTY;
        Context context = AppContextHolder.getContext();
        boolean enabled = BaseApplication.isInitialized;
        Class<?> launcherActivity = ApplicationServices.getAppComponent().flavorCommunicatorProvider.get().launcherActivityClass;
        // The intent targets the flavor's launcher activity with an empty data Uri. It carries the
        // event id under visited_event_id and sets from_app_shortcut to true.
        Intent intent = new Intent("android.intent.action.VIEW", uri, context, launcherActivity).putExtra("visited_event_id", shortcutData.eventId).putExtra("from_app_shortcut", true).addFlags(335577088);
        // The event id doubles as the shortcut id, so two shortcuts built for the same event have
        // the same id.
        ShortcutInfo.Builder rank = new ShortcutInfo.Builder(AppContextHolder.getContext(), shortcutData.eventId).setIntent(intent).setRank(shortcutData.rank);
        String str = (String) shortcutData.label.getValue();
        // A null label falls back to the event id, which is used for both the short and the long label.
        if (str == null) {
            str = shortcutData.eventId;
        }
        rank.setShortLabel(str).setLongLabel(str);
        if (icon != null) {
            rank.setIcon(icon);
        }
        return rank.build();
    }

    /**
     * Keeps only the shortcut whose id is search_events. For example, dynamic ids [search_events,
     * e1, e2] give the removal list [e1, e2].
     */
    public static void removeSearchShortcuts(ShortcutManager shortcutManager) {
        List<ShortcutInfo> dynamicShortcuts = shortcutManager.getDynamicShortcuts();
        ArrayList arrayList = new ArrayList();
        for (Object obj : dynamicShortcuts) {
            if (!Intrinsics.areEqual(((ShortcutInfo) obj).getId(), "search_events")) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(((ShortcutInfo) it.next()).getId());
        }
        shortcutManager.removeDynamicShortcuts(arrayList2);
    }
}
