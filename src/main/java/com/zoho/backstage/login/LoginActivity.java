package com.zoho.backstage.login;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import java.util.Set;

import unnamed.AppPreferences2;
import unnamed.EdgeToEdgeKt;
import unnamed.EventActivity2;
import unnamed.InsetsMode;
import unnamed.LoginDelegate;
import unnamed.LoginFragment;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.ThemeUtilsKt;
import unnamed.UiUtils;
import unnamed.il;
import kotlin.jvm.internal.Intrinsics;

/**
 * Screen that hosts the login fragment without a toolbar.
 */
public final class LoginActivity extends EventActivity2 {
    public static final int DEFAULT_FLAG;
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
        contentView.setBackgroundColor(ThemeUtilsKt.getThemeColor(null, "primaryColor"));
    }

    @Override
    public final boolean shouldShowToolbar() {
        return false;
    }

    @Override
    public final View getContentView() {
        // The content view is containerView, not contentView.
        return (View)this.containerView.getValue();
    }

    @Override
    public final InsetsMode getSystemBarsMode() {
        return this.systemBarsStyle;
    }

    @Override
    public final void initContent(final Bundle bundle) {
        final Set keys = AppPreferences2.keys;
        // Sign-in is marked open before the fragment is built.
        AppPreferences2.setSigninOpen(true);
        UiUtils.applyStatusBarTheme$default(this, this.getContentView(), false, null, 14);
        final LoginFragment loginFragment = new LoginFragment();
        // The fragment receives the intent extras.
        loginFragment.U(this.getIntent().getExtras());
        final FragmentManager supportFragmentManager = this.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        final il fragmentTransaction = new il(supportFragmentManager);
        // The tag lets the fragment be found again by the same name.
        fragmentTransaction.f(com.zoho.backstage.R.id.fragment_container, loginFragment, "tag_id_enter_frag", 1);
        fragmentTransaction.e(false);
        // Back presses are routed to LoginDelegate mode 2.
        EdgeToEdgeKt.addOnBackPressedCallback(this, new LoginDelegate(this, 2));
    }
}
