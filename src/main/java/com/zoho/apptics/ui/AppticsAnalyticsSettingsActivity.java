/*
 * Shows the analytics settings screen and binds it to a SettingViewModel. onCreate applies a
 * theme, lays the screen out edge to edge, and gets the view model from a factory that wraps a
 * SettingActionImpl. It then wires both directions: seven LiveData fields are observed through
 * SettingsStateCallback instances, and a checkbox and three switches get
 * AnalyticsSettingsSwitchListener instances, each told apart by an integer index. The views sit
 * behind lazy fields that are first read after setContentView, and getViewModel works only after
 * onCreate has assigned the view model.
 */
package com.zoho.apptics.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.ViewModelProvider;

import java.util.LinkedHashSet;

import unnamed.AppticsModule;
import unnamed.AnalyticsSettingsSwitchListener;
import unnamed.SettingsViewLookup;
import unnamed.SettingsStateCallback;
import unnamed.CallbackObserver;
import unnamed.ActionClickListener;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.SettingViewModelFactory;
import unnamed.SystemBarPaddingListener;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SettingsContextWrapper;

public final class AppticsAnalyticsSettingsActivity extends AppCompatActivity {
    public static final int DEFAULT_THEME_ID = 0;
    /**
     * Each view is resolved through a SettingsViewLookup with its own index on the first getValue
     * call, and the Lazy caches the result for later calls.
     */
    public final Lazy piiCheckBox = LazyKt.lazy(new SettingsViewLookup(this, 5));
    public final Lazy crashTrackingSwitch = LazyKt.lazy(new SettingsViewLookup(this, 0));
    public final Lazy usageTrackingSwitch = LazyKt.lazy(new SettingsViewLookup(this, 4));
    public final Lazy crashTrackingContainer = LazyKt.lazy(new SettingsViewLookup(this, 1));
    public final Lazy piiContainer = LazyKt.lazy(new SettingsViewLookup(this, 6));
    public final Lazy logsTrackingSwitch = LazyKt.lazy(new SettingsViewLookup(this, 2));
    public final Lazy usageTrackingContainer = LazyKt.lazy(new SettingsViewLookup(this, 3));
    public final SettingActionImpl settingAction = new SettingActionImpl();
    public SettingViewModel viewModel;

    /**
     * Returns the view model assigned in onCreate. Before that assignment the Kotlin helper throws
     * UninitializedPropertyAccessException, so the trailing throw is never reached.
     */
    public final SettingViewModel getViewModel() {
        SettingViewModel settingViewModel = this.viewModel;
        if (settingViewModel != null) {
            return settingViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    @Override
    public final void applyOverrideConfiguration(Configuration overrideConfiguration) {
        Intrinsics.checkNotNullParameter(overrideConfiguration, "overrideConfiguration");
        LinkedHashSet linkedHashSet = AppticsModule.modules;
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        Intrinsics.checkNotNullParameter(newBase, "newBase");
        LinkedHashSet linkedHashSet = AppticsModule.modules;
        // The base context is wrapped before it reaches the superclass, so everything the activity
        // later resolves through its context goes through SettingsContextWrapper.
        super.attachBaseContext(new SettingsContextWrapper(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate and setContentView for the layout to inflate
        // with it. A nonzero AppticsModule.settingsTheme wins, and 0, the same value as
        // DEFAULT_THEME_ID, falls back to AppticsSettingsTheme.
        int themeId = AppticsModule.settingsTheme;
        if (themeId != 0) {
            setTheme(themeId);
        } else {
            setTheme(com.zoho.backstage.R.style.AppticsSettingsTheme);
        }
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(com.zoho.backstage.R.layout.activity_apptics_analytics_settings);
        SettingViewModelFactory settingViewModelFactory = new SettingViewModelFactory(this.settingAction);
        // The factory runs only when the activity's ViewModelStore holds no instance yet. A
        // recreated activity therefore gets the existing view model back, and its own new
        // SettingActionImpl goes unused.
        ViewModelProvider viewModelProvider = new ViewModelProvider(getViewModelStore(), settingViewModelFactory, getDefaultViewModelCreationExtras());
        String qualifiedName = SettingViewModel.class.getCanonicalName();
        if (qualifiedName != null) {
            // The key is built the way ViewModelProvider builds its default key for a class, so
            // this finds the same instance that get(SettingViewModel.class) would.
            this.viewModel = viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), SettingViewModel.class);
            Toolbar toolbar = (Toolbar) findViewById(com.zoho.backstage.R.id.toolbar);
            ImageView imageView = (ImageView) findViewById(com.zoho.backstage.R.id.toolbar_back_action);
            View view = findViewById(com.zoho.backstage.R.id.root_view);
            Window window = getWindow();
            new WindowInsetsControllerCompat(window, view).setAppearanceLightStatusBars(false);
            // setNavigationBarContrastEnforced exists only from API 29, hence the version check.
            if (Build.VERSION.SDK_INT >= 29) {
                getWindow().setNavigationBarContrastEnforced(false);
            }
            // With edge to edge on, the root view and the toolbar each get their own insets
            // listener, built with different indices.
            SystemBarPaddingListener switchedCallbackHolder = new SystemBarPaddingListener(1);
            ViewCompat.setOnApplyWindowInsetsListener(view, switchedCallbackHolder);
            ViewCompat.setOnApplyWindowInsetsListener(toolbar, new SystemBarPaddingListener(2));
            imageView.setOnClickListener(new ActionClickListener(2, this));
            setSupportActionBar(toolbar);
            ActionBar supportActionBar = getSupportActionBar();
            // getSupportActionBar is non-null right after setSupportActionBar; otherwise the check
            // throws.
            Intrinsics.checkNotNull(supportActionBar);
            supportActionBar.setDisplayShowTitleEnabled(false);
            // Observers are bound to this activity's lifecycle, so each one receives the value the
            // view model constructor stored once the activity starts, and stops being called once
            // it is destroyed.
            getViewModel().crashTrackingVisible.observe(this, new CallbackObserver(new SettingsStateCallback(this, 1)));
            getViewModel().trackingStateVisible.observe(this, new CallbackObserver(new SettingsStateCallback(this, 2)));
            getViewModel().logsTrackingVisible.observe(this, new CallbackObserver(new SettingsStateCallback(this, 3)));
            getViewModel().piiEnabled.observe(this, new CallbackObserver(new SettingsStateCallback(this, 4)));
            getViewModel().crashTrackingEnabled.observe(this, new CallbackObserver(new SettingsStateCallback(this, 5)));
            getViewModel().usageTrackingEnabled.observe(this, new CallbackObserver(new SettingsStateCallback(this, 6)));
            getViewModel().logsTrackingEnabled.observe(this, new CallbackObserver(new SettingsStateCallback(this, 0)));
            ((AppCompatCheckBox) this.piiCheckBox.getValue()).setOnCheckedChangeListener(new AnalyticsSettingsSwitchListener(this, 0));
            ((SwitchCompat) this.crashTrackingSwitch.getValue()).setOnCheckedChangeListener(new AnalyticsSettingsSwitchListener(this, 1));
            ((SwitchCompat) this.usageTrackingSwitch.getValue()).setOnCheckedChangeListener(new AnalyticsSettingsSwitchListener(this, 2));
            ((SwitchCompat) this.logsTrackingSwitch.getValue()).setOnCheckedChangeListener(new AnalyticsSettingsSwitchListener(this, 3));
            return;
        }
        // Reached only when the class has no canonical name, which is the case for local and
        // anonymous classes.
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }
}
