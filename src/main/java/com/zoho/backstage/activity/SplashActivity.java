/*
 * Launch screen that installs the system splash, closes extra launches of itself and then starts
 * the real first screen. That screen is onboarding until the "ON-BOARDING_SHOWN" preference is
 * true, and MultiEventActivity after that. The incoming action and data are passed on, and the
 * splash closes when that screen returns with request code 23. onNewIntent repeats the duplicate
 * check and the routing with the new intent.
 */
package com.zoho.backstage.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;

import androidx.core.splashscreen.SplashScreen;

import com.zoho.backstage.R;
import com.zoho.backstage.onboarding.OnBoardingActivity;

import java.util.Set;

import unnamed.ActivityCounter;
import unnamed.AppContextHolder;
import unnamed.AppPreferenceStore;
import unnamed.BaseActivity;

public class SplashActivity extends BaseActivity {

    public final void navigateToNextScreen() {
        Class<?> nextScreen;
        Set keys = AppPreferenceStore.trustedDomains;

        // Reads the app's private "Preferences" file through the shared application context.
        SharedPreferences sharedPreferences = AppContextHolder.getContext().getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        // The default of false means a fresh install, with no flag saved, goes to onboarding.
        boolean onBoardingShown = sharedPreferences.getBoolean("ON-BOARDING_SHOWN", false);
        if (onBoardingShown) nextScreen = MultiEventActivity.class;
        else nextScreen = OnBoardingActivity.class;
        // The action and data of the launching intent are copied to the next screen, so a deep
        // link still reaches it. Request code 23 is matched in onActivityResult.
        startActivityForResult(new Intent(getIntent().getAction(), getIntent().getData(), this, nextScreen), 23);
        // Zero enter and exit animations make the switch from the splash look instant.
        overridePendingTransition(0, 0);
    }

    // Finishes when the app is already running or was relaunched from the launcher
    public final boolean finishIfDuplicateLaunch() {
        // When ActivityCounter.count is above 1, this splash closes instead of starting another
        // screen.
        if (ActivityCounter.count > 1) {
            finish();
            return true;
        }
        // A launcher MAIN intent on a splash that is not the task root means the task already has
        // activities under it. Finishing leaves those activities in front.
        if (!isTaskRoot()
                && getIntent().hasCategory(Intent.CATEGORY_LAUNCHER)
                && getIntent().getAction() != null
                && getIntent().getAction().equals(Intent.ACTION_MAIN)) {
            finish();
            return true;
        }
        return false;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Whatever result the next screen returns, the splash closes when that screen ends, so it
        // never stays in the back stack.
        if (requestCode == 23) {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The splash screen must be installed, and the app theme set, before super.onCreate.
        SplashScreen.installSplashScreen(this);
        setTheme(R.style.BackstageAppTheme);
        super.onCreate(savedInstanceState);
        if (finishIfDuplicateLaunch()) {
            // A duplicate launch returns before any layout is set or any screen is started.
            return;
        }
        setContentView(R.layout.activity_splash);
        navigateToNextScreen();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is needed because both the duplicate check and navigateToNextScreen read
        // getIntent(), which would otherwise still return the old intent.
        setIntent(intent);
        if (finishIfDuplicateLaunch()) {
            return;
        }
        navigateToNextScreen();
    }
}
