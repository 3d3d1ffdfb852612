package com.zoho.backstage;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.zoho.apptics.ui.AppticsWidget;

import java.util.WeakHashMap;

import unnamed.ActionClickListener;
import unnamed.Analytics;
import unnamed.AppContextHolder;
import unnamed.AppPreferences;
import unnamed.AppUtilsKt;
import unnamed.ApplicationServices;
import unnamed.BaseActivity;
import unnamed.EdgeToEdgeKt;
import unnamed.ElevationHelper;
import unnamed.FontCallback;
import unnamed.FontLoader;
import unnamed.InsetMode;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PrivacySettingsBinding;
import unnamed.TaskDispatcher2;
import unnamed.UiUtils;
import unnamed.ViewRegistry;
import unnamed.WidgetFontCallback;
import unnamed.ZohoApplication;

public final class PrivacySettingsActivity extends BaseActivity {
    public static final int CLASS_INIT = 0;
    /**
     * Built on the first getValue() call; later calls return the same binding, so every lookup
     * below works on one view tree.
     */
    public final Lazy binding = LazyKt.lazy(new TaskDispatcher2(24, this));
    public AppPreferences flavorCommunicator;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdgeKt.enableEdgeToEdge(this);
        Lazy lazy = this.binding;
        Toolbar toolbar = ((PrivacySettingsBinding) lazy.getValue()).toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        EdgeToEdgeKt.applyStatusOnlyInsets(toolbar);
        View root = ((PrivacySettingsBinding) lazy.getValue()).getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        EdgeToEdgeKt.applyInsets(root, InsetMode.NAVIGATION_ONLY);
        boolean isInitialized = ZohoApplication.isInitialized;
        // Must be assigned before openPrivacyPolicy runs, because that method throws while this
        // field is null.
        this.flavorCommunicator = (AppPreferences) ApplicationServices.getAppComponent().flavorCommunicatorProvider.get();
        View root2 = ((PrivacySettingsBinding) lazy.getValue()).getRoot();
        Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
        UiUtils.applyStatusBarTheme(this, root2, false, null, 14);
        Toolbar toolbar2 = ((PrivacySettingsBinding) lazy.getValue()).toolbar;
        toolbar2.setTitle(getString(R.string.privacy_policy));
        // 4dp elevation for the toolbar
        float elevation = TypedValue.applyDimension(1, 4, AppContextHolder.getContext().getResources().getDisplayMetrics());
        WeakHashMap viewMap = ViewRegistry.viewMap;
        // The elevation is in pixels. On a density 2.0 display the 4 dp become 8.0 px.
        ElevationHelper.setElevation(toolbar2, elevation);
        setSupportActionBar(toolbar2);
        toolbar2.setNavigationOnClickListener(new ActionClickListener(29, this));
        AppticsWidget appticsWidget = ((PrivacySettingsBinding) lazy.getValue()).appticsWidget;
        ((TextView) appticsWidget.findViewById(R.id.share_stats_title)).setTextSize(2, 16.0f);
        TextView textView2 = (TextView) appticsWidget.findViewById(R.id.share_crash_title);
        // Unit 2 is scaled pixels, so these titles follow the user's font size setting.
        textView2.setTextSize(2, 16.0f);
        textView2.setText(getString(R.string.share_crash_title));
        TextView textView3 = (TextView) appticsWidget.findViewById(R.id.share_email_title);
        textView3.setTextSize(2, 16.0f);
        textView3.setText(getString(R.string.share_email_title));
        ((TextView) appticsWidget.findViewById(R.id.share_email_desc)).setText(R.string.share_email_desc);
        // -16777216 is 0xFF000000, which is fully opaque black.
        appticsWidget.setTitleTextColor(-16777216);
        FontCallback callback = new WidgetFontCallback(appticsWidget);
        ThreadLocal threadLocal = FontLoader.tempTypedValue;
        // A restricted context skips the font request. The callback gets failure code -4 directly
        // instead.
        if (isRestricted()) {
            callback.dispatchFailure(-4);
        } else {
            FontLoader.requestFont(this, R.font.open_sans, new TypedValue(), 0, callback, false, false);
        }
    }

    /**
     * Opens the privacy policy URL from string resources and then records the event. If onCreate
     * has not yet set flavorCommunicator, this throws before anything opens.
     */
    public final void openPrivacyPolicy(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        AppPreferences appPreferences = this.flavorCommunicator;
        if (appPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("flavorCommunicator");
            throw null;
        }
        String string = appPreferences.context.getString(R.string.privacy_policy_url);
        Intrinsics.checkNotNull(string);
        AppUtilsKt.openUrl(context, string);
        Analytics.logEvent("PRIVACY POLICY");
    }
}
