/*
 * Shows the privacy settings screen. onCreate lays the toolbar and root out edge to edge with
 * split window insets, takes a FlavorCommunicator from the app component, and restyles the Apptics
 * widget's titles, texts, colour and font. openPrivacyPolicy, called with a View, opens the
 * privacy policy URL from resources and then logs an analytics event. It needs onCreate to have
 * run first, because it reads the FlavorCommunicator that onCreate stores.
 */
package com.zoho.backstage;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.zoho.apptics.ui.AppticsWidget;


import unnamed.ActionClickListener;
import unnamed.Analytics;
import unnamed.AppContextHolder;
import unnamed.FlavorCommunicator;
import unnamed.AppUtilsKt;
import unnamed.ApplicationServices;
import unnamed.BaseActivity;
import unnamed.EdgeToEdgeKt;
import androidx.core.view.ViewCompat;
import androidx.core.content.res.ResourcesCompat;
import unnamed.InsetsMode;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ActivityPrivacySettingsBinding;
import unnamed.TaskDispatcher2;
import unnamed.UiUtils;
import unnamed.WidgetFontCallback;
import unnamed.BaseEventApplication;

public final class PrivacySettingsActivity extends BaseActivity {
    public static final int CLASS_INIT = 0;
    /**
     * The layout binding is created by TaskDispatcher2 on its first getValue(); every later
     * getValue() in onCreate returns that same instance.
     */
    public final Lazy binding = LazyKt.lazy(new TaskDispatcher2(24, this));
    /**
     * Set in onCreate; openPrivacyPolicy throws an uninitialized-property exception while it is
     * still null.
     */
    public FlavorCommunicator flavorCommunicator;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdgeKt.applyEdgeToEdge(this);
        Lazy lazy = this.binding;
        Toolbar toolbar = ((ActivityPrivacySettingsBinding) lazy.getValue()).toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        // The toolbar takes only the status bar inset and the root only the navigation bar inset.
        EdgeToEdgeKt.applyStatusOnlyInsets(toolbar);
        View root = ((ActivityPrivacySettingsBinding) lazy.getValue()).getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        EdgeToEdgeKt.applyInsets(root, InsetsMode.NAVIGATION_ONLY);
        boolean isInitialized = BaseEventApplication.isInitialized;
        this.flavorCommunicator = ApplicationServices.getAppComponent().flavorCommunicatorProvider.get();
        View root2 = ((ActivityPrivacySettingsBinding) lazy.getValue()).getRoot();
        Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
        UiUtils.applyStatusBarTheme(this, root2, false, null, 14);
        Toolbar toolbar2 = ((ActivityPrivacySettingsBinding) lazy.getValue()).toolbar;
        toolbar2.setTitle(getString(R.string.privacy_policy));
        // 4dp elevation for the toolbar
        float elevation = TypedValue.applyDimension(1, 4, AppContextHolder.getContext().getResources().getDisplayMetrics());
        ViewCompat.setElevation(toolbar2, elevation);
        setSupportActionBar(toolbar2);
        // The toolbar's navigation click goes to ActionClickListener code 29 with this activity.
        toolbar2.setNavigationOnClickListener(new ActionClickListener(29, this));
        AppticsWidget appticsWidget = ((ActivityPrivacySettingsBinding) lazy.getValue()).appticsWidget;
        ((TextView) appticsWidget.findViewById(R.id.share_stats_title)).setTextSize(2, 16.0f);
        TextView textView2 = (TextView) appticsWidget.findViewById(R.id.share_crash_title);
        textView2.setTextSize(2, 16.0f);
        textView2.setText(getString(R.string.share_crash_title));
        TextView textView3 = (TextView) appticsWidget.findViewById(R.id.share_email_title);
        textView3.setTextSize(2, 16.0f);
        textView3.setText(getString(R.string.share_email_title));
        ((TextView) appticsWidget.findViewById(R.id.share_email_desc)).setText(R.string.share_email_desc);
        // -16777216 is 0xFF000000 as a signed int, which is opaque black.
        appticsWidget.setTitleTextColor(-16777216);
        ResourcesCompat.FontCallback callback = new WidgetFontCallback(appticsWidget);
        // For a restricted context the callback is told of failure (reason -4, no handler) and no
        // font is loaded; otherwise the open_sans font resource is loaded and handed to
        // WidgetFontCallback for the widget.
        if (isRestricted()) {
            callback.callbackFailAsync(-4, null);
        } else {
            ResourcesCompat.getFont(this, R.font.open_sans, callback, null);
        }
    }

    public final void openPrivacyPolicy(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // A call before onCreate finds this field null and throws here.
        FlavorCommunicator appPreferences = this.flavorCommunicator;
        if (appPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("flavorCommunicator");
            throw null;
        }
        // The URL comes from a string resource read through the communicator's context;
        // checkNotNull throws if it is null.
        String string = appPreferences.context.getString(R.string.privacy_policy_url);
        Intrinsics.checkNotNull(string);
        AppUtilsKt.openUrl(context, string);
        // The event is logged only after openUrl returns, so a throw from openUrl skips it.
        Analytics.logEvent("PRIVACY POLICY");
    }
}
