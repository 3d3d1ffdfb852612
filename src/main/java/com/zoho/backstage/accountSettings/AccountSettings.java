/*
 * Account settings screen. initContent starts a user-details fetch on the IO scheduler, ignores
 * its completion and sends its errors to a ThrowableRecorder, and keeps the observer in the
 * activity's CompositeDisposable. It then sets up the toolbar, the settings list adapter for the
 * current event and portal, and an app bar offset listener. The options menu offers edit, which
 * opens ProfileEditActivity, and sign out, which checks the network first and then asks for
 * confirmation in a dialog.
 */
package com.zoho.backstage.accountSettings;

import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.zoho.backstage.R;
import com.zoho.backstage.accountSettings.edit.ProfileEditActivity;
import com.zoho.backstage.view.AppBarLayout;

import java.util.ArrayList;

import unnamed.AccountSettingsBinding;
import unnamed.AccountSettingsInitializer;
import unnamed.ActionClickListener;
import unnamed.ActivityLauncher;
import androidx.appcompat.app.AlertDialog;
import unnamed.Analytics;
import unnamed.AppBarOffsetListener;
import unnamed.AppUtilsKt;
import unnamed.BuildInfo;
import unnamed.ComposeFlowUtils;
import unnamed.DeepLinkUtils;
import unnamed.DialogClickHandler;
import unnamed.EventActivity2;
import kotlin.Lazy;
import io.reactivex.schedulers.Schedulers;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ListAdapter2;
import unnamed.NegativeClickListener;
import io.reactivex.Completable;
import io.reactivex.internal.functions.Functions;
import unnamed.EventRepository;
import unnamed.RoleUtils;
import unnamed.RunnableDispatcher;
import unnamed.ThemeUtilsKt;
import unnamed.ThrowableRecorder;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import unnamed.FunctionConsumer;

public final class AccountSettings extends EventActivity2 {
    public static final int DEFAULT_VALUE = 0;
    /**
     * AccountSettingsInitializer builds both lazies: code 0 gives the AccountSettingsBinding used
     * in initContent, and code 1 gives the View returned by getContentView.
     */
    public final Lazy binding2 = LazyKt.lazy(new AccountSettingsInitializer(this, 0));
    public final Lazy contentView = LazyKt.lazy(new AccountSettingsInitializer(this, 1));

    @Override
    public final View getContentView() {
        return (View) this.contentView.getValue();
    }

    @Override
    public final void initContent(Bundle savedInstanceState) {
        int buildMode = BuildInfo.versionCode;
        // The registration check runs on the IO scheduler and is bound to this activity through
        // whenConnected.
        Completable disposable0 = ComposeFlowUtils.toSharedFlow(ComposeFlowUtils.whenConnected(EventRepository.fetchUserDetails(this, getEventId2(), getPortalId2(), false, false, 24).ignoreElements(), this).subscribeOn(Schedulers.io()));
        // Nothing follows the check's completion: the fetch stores the user's details itself.
        io.reactivex.functions.Action action = Functions.EMPTY_ACTION;
        // The recorder is wrapped in a FunctionConsumer so it can serve as the error callback of a
        // CallbackCompletableObserver, whose success action does nothing.
        ThrowableRecorder recorder = new ThrowableRecorder(true);
        FunctionConsumer errorHandler = new FunctionConsumer(recorder);
        CallbackCompletableObserver errorSubscriber = new CallbackCompletableObserver(errorHandler, action);
        disposable0.subscribe(errorSubscriber);
        // Holding the observer in the composite disposable means the subscription is disposed
        // together with the activity's other subscriptions when that disposable is cleared.
        getCompositeDisposable().add(errorSubscriber);
        Lazy lazy = this.binding2;
        setSupportActionBar(((AccountSettingsBinding) lazy.getValue()).toolbar);
        ((AccountSettingsBinding) lazy.getValue()).toolbar.setNavigationOnClickListener(new ActionClickListener(0, this));
        AccountSettingsBinding accountSettingsBinding = (AccountSettingsBinding) lazy.getValue();
        // The adapter is keyed by the event and portal ids that EventActivity2 supplies.
        accountSettingsBinding.settingsList.setAdapter(new ListAdapter2(getEventId2(), getPortalId2()));
        AppBarLayout appBarLayout = accountSettingsBinding.appBarLayout;
        AppBarOffsetListener offsetListener = new AppBarOffsetListener(accountSettingsBinding, this);
        // Register the offset listener only once
        ArrayList offsetListeners = appBarLayout.listeners;
        // contains() relies on the listener's equals(), so only a listener that compares equal is
        // kept out.
        if (!offsetListeners.contains(offsetListener)) {
            offsetListeners.add(offsetListener);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        getMenuInflater().inflate(R.menu.account_settings_menu, menu);
        DeepLinkUtils.updateMenuTitles(menu, null);
        // new Handler() binds to the calling thread's Looper, the main thread for menu creation,
        // and runs RunnableDispatcher code 0 on the menu 1000 ms later.
        new Handler().postDelayed(new RunnableDispatcher(0, menu), 1000L);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        int itemId = item.getItemId();
        // Edit opens ProfileEditActivity and consumes the click.
        if (itemId == R.id.edit) {
            ActivityLauncher.start(this, ProfileEditActivity.class, null, null, 30);
            return true;
        }
        if (itemId == R.id.sign_out) {
            // Without a connection, sign out stops here with a toast, before any analytics or
            // dialog.
            if (!AppUtilsKt.isNetworkConnected(null)) {
                AppUtilsKt.showToastResId(R.string.no_internet);
                return true;
            }
            Analytics.logEvent("ACCOUNT SETTINGS PROFILE VIEW", "LOGOUT", null);
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
            String message = RoleUtils.getMessage("msg.want.to.sign.out");
            dialogBuilder.setMessage(message);
            // Nothing is signed out until the positive button runs DialogClickHandler code 0;
            // cancel goes to NegativeClickListener. The message and labels are looked up by key
            // through RoleUtils.
            dialogBuilder.setPositiveButton(RoleUtils.getMessage("lbl.sign.out"), new DialogClickHandler(0, this));
            dialogBuilder.setNegativeButton(RoleUtils.getMessage("lbl.cancel"), new NegativeClickListener(0));
            // The buttons are styled after show(), on the dialog that show() returns.
            ThemeUtilsKt.styleDialogButtons(dialogBuilder.show());
        }
        // Every item, known or not, is reported as handled, so super.onOptionsItemSelected is
        // never called.
        return true;
    }
}
