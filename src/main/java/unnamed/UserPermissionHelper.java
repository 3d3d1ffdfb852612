/*
 * Shows the analytics user-permission dialog on an activity. The title, message and three buttons
 * come from string resources read through a themed context wrapper. The positive, negative and
 * neutral buttons each get a NegativeClickListener with its own code: 2, 3 and 4.
 */
package unnamed;

import android.app.Activity;
import android.content.ContextWrapper;

import com.zoho.apptics.analytics.AnalyticsModuleImpl;
import com.zoho.backstage.R;

import java.util.LinkedHashSet;
import androidx.appcompat.app.AlertDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class UserPermissionHelper {
    public static final boolean isAnalyticsEnabled = true;
    public static final boolean isTrackingEnabled = true;
    public static final AnalyticsModuleImpl analytics = AnalyticsModuleImpl.INSTANCE;

    public static void showUserPermissionDialog(Activity activity) {
        ModuleConfig module = analytics;
        // Rejects a null activity before any dialog work starts.
        ParamChecks.checkNotNullParam(activity, "activity");
        int defaultTheme = ThemedContextWrapper.defaultTheme;
        LinkedHashSet pendingEngagements = EngagementTracker.pendingEngagements;
        ContextWrapper themedContext = new ThemedContextWrapper(activity);
        AlertDialog.Builder dialogBuilder;
        // The Material builder is tried first. If the Material classes are missing at runtime, the
        // NoClassDefFoundError is caught and the AppCompat builder is used with the same theme.
        try {
            dialogBuilder = new MaterialAlertDialogBuilder(activity, module.getThemeRes());
        } catch (NoClassDefFoundError e) {
            dialogBuilder = new AlertDialog.Builder(activity, module.getThemeRes());
        }
        dialogBuilder.setTitle(themedContext.getResources().getString(R.string.apptics_user_permission_title));
        dialogBuilder.setMessage(themedContext.getResources().getString(R.string.apptics_user_permission_desc));
        dialogBuilder.setPositiveButton(themedContext.getResources().getString(R.string.apptics_user_permission_opt1), new NegativeClickListener(2));
        dialogBuilder.setNegativeButton(themedContext.getResources().getString(R.string.apptics_user_permission_opt2), new NegativeClickListener(3));
        dialogBuilder.setNeutralButton(themedContext.getResources().getString(R.string.apptics_user_permission_opt3), new NegativeClickListener(4));
        // The dialog is built and shown immediately, so this must run on the activity's UI thread.
        dialogBuilder.create().show();
    }
}
