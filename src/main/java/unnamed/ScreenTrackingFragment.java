/*
 * Reports screen visibility to the analytics screen tracker. Creating the view, or showing the
 * fragment again, starts a screen under the upper-cased getScreenName value and keeps the returned
 * id. Hiding, detaching or destroying the view ends the screen with the stored id, and a null id
 * counts as 0. Debug lines are logged only while DebugFlags.enabled is set.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.zoho.apptics.analytics.AnalyticsModuleImpl;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public abstract class ScreenTrackingFragment extends Fragment {

    /**
     * Holds the id from startScreen. It is 0 after construction and after onDestroyView, but
     * hiding the fragment leaves it unchanged.
     */
    public Long screenSessionId = 0L;

    public abstract String getScreenName();

    @Override
    public void onDetach() {
        super.onDetach();
        Long l = this.screenSessionId;
        // Falls back to 0 when startScreen has produced a null id.
        long jLongValue = l != null ? l.longValue() : 0L;
        AnalyticsModuleImpl.INSTANCE.screenTracker.endScreen(jLongValue);
        String message = jLongValue + " screen detached";
        if (DebugFlags.enabled) {
            Log.d("Apptics Debug", message, null);
        }
    }

    @Override
    public void onHiddenChanged(boolean z) {
        // Hiding ends the screen but keeps the id, so a later onDestroyView ends that same id
        // again.
        if (z) {
            Long l = this.screenSessionId;
            long jLongValue = l != null ? l.longValue() : 0L;
            AnalyticsModuleImpl.INSTANCE.screenTracker.endScreen(jLongValue);
            String message = jLongValue + " screen detached";
            if (DebugFlags.enabled) {
                Log.d("Apptics Debug", message, null);
            }
            return;
        }
        String screenName = getScreenName();
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        // Locale.ROOT keeps the upper-cased name the same under every device locale.
        String upperName = screenName.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperName, "toUpperCase(...)");
        String message = upperName.concat(" screen attached.");
        if (DebugFlags.enabled) {
            Log.d("Apptics Debug", message, null);
        }
        // Showing again starts a new screen and overwrites the previous id.
        this.screenSessionId = AnalyticsModuleImpl.INSTANCE.screenTracker.startScreen(upperName);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Long l = this.screenSessionId;
        long jLongValue = l != null ? l.longValue() : 0L;
        AnalyticsModuleImpl.INSTANCE.screenTracker.endScreen(jLongValue);
        // Resets to 0 after ending, so an onDetach that follows ends id 0 rather than the old
        // screen.
        this.screenSessionId = 0L;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        String screenName = getScreenName();
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        String upperName = screenName.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperName, "toUpperCase(...)");
        String message = upperName.concat(" screen attached.");
        if (DebugFlags.enabled) {
            Log.d("Apptics Debug", message, null);
        }
        this.screenSessionId = AnalyticsModuleImpl.INSTANCE.screenTracker.startScreen(upperName);
    }
}
