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

import java.util.LinkedHashSet;
import java.util.WeakHashMap;

import unnamed.AK1;
import unnamed.BR;
import unnamed.Ea;
import unnamed.AnalyticsSettingsSwitchListener;
import unnamed.SettingsViewLookup;
import unnamed.SettingsStateCallback;
import unnamed.IK1;
import unnamed.StateObserver;
import unnamed.ActionClickListener;
import unnamed.BuildConfig;
import kotlin.Lazy;
import unnamed.Ow1;
import kotlin.LazyKt;
import unnamed.XM;
import unnamed.a2;
import unnamed.f21;
import unnamed.fP1;
import unnamed.gP1;
import unnamed.hP1;
import unnamed.ActionViewModelFactory;
import unnamed.ManagerCallback;
import unnamed.qy;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SettingsContextWrapper;

/**
 * Settings screen that binds a SettingViewModel, built around a SettingActionImpl, to the crash,
 * usage, logs and PII controls.
 */
public final class AppticsAnalyticsSettingsActivity extends Ea {
    /**
     * 0 means no custom theme; onCreate compares settingsTheme with the same value and falls back
     * to AppticsSettingsTheme.
     */
    public static final int DEFAULT_THEME_ID = 0;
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
     * Valid only after onCreate has assigned viewModel; before that it never returns normally.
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
        LinkedHashSet linkedHashSet = BuildConfig.modules;
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        Intrinsics.checkNotNullParameter(newBase, "newBase");
        LinkedHashSet linkedHashSet = BuildConfig.modules;
        // The wrapper is handed to super, so every base-context call of this activity, resources
        // included, goes through it.
        super.attachBaseContext(new SettingsContextWrapper(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate and setContentView so the window and the inflated
        // layout pick it up.
        int themeId = BuildConfig.settingsTheme;
        if (themeId != 0) {
            setTheme(themeId);
        } else {
            setTheme(com.zoho.backstage.R.style.AppticsSettingsTheme);
        }
        super.onCreate(savedInstanceState);
        BR.b(this);
        setContentView(com.zoho.backstage.R.layout.activity_apptics_analytics_settings);
        // The factory receives this activity's settingAction, so the view model reads and stores
        // settings through it.
        ActionViewModelFactory actionViewModelFactory = new ActionViewModelFactory(this.settingAction);
        XM viewModelProvider = new XM(getViewModelStore(), actionViewModelFactory, getDefaultViewModelCreationExtras());
        qy settingViewModelKey = f21.a(SettingViewModel.class);
        String qualifiedName = settingViewModelKey.b();
        if (qualifiedName != null) {
            // The key matches the default key ViewModelProvider uses, so a recreated activity gets
            // back the same SettingViewModel from the store.
            this.viewModel = (SettingViewModel) viewModelProvider.j(settingViewModelKey, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
            Toolbar toolbar = (Toolbar) findViewById(com.zoho.backstage.R.id.toolbar);
            ImageView imageView = (ImageView) findViewById(com.zoho.backstage.R.id.toolbar_back_action);
            View view = (View) findViewById(com.zoho.backstage.R.id.root_view);
            Window window = getWindow();
            Ow1 viewHelper = new Ow1(view);
            // One of three window helpers is picked by API level: 35 and up, 30 to 34, or below
            // 30.
            int implementationLevel = Build.VERSION.SDK_INT;
            (implementationLevel >= 35 ? new hP1(window, viewHelper) : implementationLevel >= 30 ? new gP1(window, viewHelper) : new fP1(window, viewHelper)).d(false);
            getWindow().setNavigationBarContrastEnforced(false);
            ManagerCallback switchedCallbackHolder = new ManagerCallback(1);
            WeakHashMap weakHashMap = IK1.a;
            AK1.m(view, switchedCallbackHolder);
            AK1.m(toolbar, new ManagerCallback(2));
            imageView.setOnClickListener(new ActionClickListener(2, this));
            // getSupportActionBar below is checked for null, so the toolbar has to be installed
            // first.
            setSupportActionBar(toolbar);
            a2 supportActionBar = getSupportActionBar();
            Intrinsics.checkNotNull(supportActionBar);
            supportActionBar.m();
            getViewModel().crashTrackingVisible.e(this, new StateObserver(new SettingsStateCallback(this, 1)));
            getViewModel().trackingStateVisible.e(this, new StateObserver(new SettingsStateCallback(this, 2)));
            getViewModel().logsTrackingVisible.e(this, new StateObserver(new SettingsStateCallback(this, 3)));
            getViewModel().piiEnabled.e(this, new StateObserver(new SettingsStateCallback(this, 4)));
            getViewModel().crashTrackingEnabled.e(this, new StateObserver(new SettingsStateCallback(this, 5)));
            getViewModel().usageTrackingEnabled.e(this, new StateObserver(new SettingsStateCallback(this, 6)));
            getViewModel().logsTrackingEnabled.e(this, new StateObserver(new SettingsStateCallback(this, 0)));
            ((AppCompatCheckBox) this.piiCheckBox.getValue()).setOnCheckedChangeListener(new AnalyticsSettingsSwitchListener(this, 0));
            ((SwitchCompat) this.crashTrackingSwitch.getValue()).setOnCheckedChangeListener(new AnalyticsSettingsSwitchListener(this, 1));
            ((SwitchCompat) this.usageTrackingSwitch.getValue()).setOnCheckedChangeListener(new AnalyticsSettingsSwitchListener(this, 2));
            ((SwitchCompat) this.logsTrackingSwitch.getValue()).setOnCheckedChangeListener(new AnalyticsSettingsSwitchListener(this, 3));
            return;
        }
        // Reached only when the class has no qualified name, which is the case for local and
        // anonymous classes.
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }
}
