/*
 * Hosts the sign-in screen. initContent marks sign-in as open, adds a LoginFragment carrying the
 * launching intent's extras, and installs a back-press callback. Both onLoginSuccess and
 * accountSignInCancelled clear that flag, report through an optional ResultReceiver taken from the
 * intent extras using the same result code, and finish. A caller therefore tells the two outcomes
 * apart only by the "login_result_key" value.
 */
package com.zoho.backstage.login;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import android.content.Context;
import android.os.ResultReceiver;
import android.view.inputmethod.InputMethodManager;

import com.zoho.backstage.model.userDetails.UserDetailsKt;

import unnamed.ActivityLoginBinding;
import unnamed.AppPreferenceStore;
import unnamed.EdgeToEdgeKt;
import unnamed.EventActivity2;
import unnamed.InsetsMode;
import unnamed.LoginDelegate;
import unnamed.LoginFragment;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.ThemeUtilsKt;
import unnamed.UiUtils;
import kotlin.jvm.internal.Intrinsics;

public final class LoginActivity extends EventActivity2 {
    public static final int DEFAULT_FLAG;
    /**
     * The contentView lazy yields the binding (getBinding) and containerView yields the root view
     * (getContentView). Each is built once, on first access, by LoginDelegate with selector 0 or
     * 1.
     */
    public final Lazy contentView;
    public final Lazy containerView;
    public final InsetsMode systemBarsStyle;

    static {
        DEFAULT_FLAG = 0;
    }

    public LoginActivity() {
        final InsetsMode systemBars = InsetsMode.SYSTEM_BARS;
        this.contentView = LazyKt.lazy(new LoginDelegate(this, 0));
        this.containerView = LazyKt.lazy(new LoginDelegate(this, 1));
        this.systemBarsStyle = systemBars;
    }

    @Override
    public final void onContentReady() {
        final View contentView = this.getContentView();
        Intrinsics.checkNotNullParameter(contentView, "<this>");
        // The theme's "primaryColor" fills the background of the view from getContentView.
        contentView.setBackgroundColor(ThemeUtilsKt.getThemeColor(null, "primaryColor"));
    }

    @Override
    public final boolean shouldShowToolbar() {
        return false;
    }

    public final ActivityLoginBinding getBinding() {
        return (ActivityLoginBinding) this.contentView.getValue();
    }

    @Override
    public final View getContentView() {
        return (View)this.containerView.getValue();
    }

    @Override
    public final InsetsMode getSystemBarsMode() {
        return this.systemBarsStyle;
    }

    @Override
    public final void initContent(final Bundle bundle) {
        AppPreferenceStore.setIsSigninOpen(true);
        UiUtils.applyStatusBarTheme(this, this.getContentView(), false, null, 14);
        final LoginFragment loginFragment = new LoginFragment();
        // Passing the intent extras as arguments lets the fragment read whatever the launcher
        // supplied.
        loginFragment.setArguments(this.getIntent().getExtras());
        final FragmentManager supportFragmentManager = this.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        // The fragment is added, not replaced, under tag "tag_id_enter_frag".
        supportFragmentManager.beginTransaction()
                .add(com.zoho.backstage.R.id.fragment_container, loginFragment, "tag_id_enter_frag")
                .commit();
        // LoginDelegate with selector 2 handles back presses.
        EdgeToEdgeKt.addOnBackPressedCallback(this, new LoginDelegate(this, 2));
    }

    /**
     * Ends the sign-in with the new site session: whoever opened this screen is told (result
     * 110011, "login_result_key"), then it closes.
     */
    public final void onLoginSuccess(final String sessionId) {
        final View view = this.getContentView();
        // The keyboard is hidden through the content view's window token before the screen closes.
        final InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        AppPreferenceStore.setIsSigninOpen(false);
        // Observers of LOGIN_OBSERVABLE hear TRUE before the result is sent and before finish.
        UserDetailsKt.LOGIN_OBSERVABLE.onNext(Boolean.TRUE);
        final ResultReceiver receiver = this.getIntent().getParcelableExtra("login_extra_result_receiver");
        if (receiver != null) {
            final Bundle result = new Bundle();
            result.putString("login_result_key", sessionId);
            receiver.send(110011, result);
        }
        this.finish();
    }

    /**
     * Ends the sign-in without a session ("login_cancelled"). With showAnalytics the cancel is
     * logged as the user's own.
     */
    public final void accountSignInCancelled(final boolean showAnalytics) {
        if (showAnalytics) {
            unnamed.Analytics.logEvent("LOGIN", "CANCEL", null);
        }
        AppPreferenceStore.setIsSigninOpen(false);
        final ResultReceiver receiver = this.getIntent().getParcelableExtra("login_extra_result_receiver");
        if (receiver != null) {
            final Bundle result = new Bundle();
            result.putString("login_result_key", "login_cancelled");
            receiver.send(110011, result);
        }
        this.finish();
    }
}
