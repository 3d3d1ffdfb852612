/*
 * Runnable that performs one EventActivity action, picked by the case id given at construction, so
 * a single class can serve many posted callbacks. Most cases drive the web view by running AppUtil
 * JavaScript functions on the loaded page. Others open other screens for a result, start the QR
 * scanner, show a snackbar or a sign-out dialog, toggle pull-to-refresh, or start user-detail
 * fetches whose subscriptions join the activity's disposables. Ids with no case of their own, such
 * as the 21 that case 6 posts, take the default branch, which forwards a pending push notification
 * to the page.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.zoho.backstage.R;
import com.google.zxing.integration.android.IntentIntegrator;
import com.zoho.backstage.activity.EventActivity;
import com.zoho.backstage.model.EventData;
import com.zoho.backstage.room.entities.userDeails.UserDetailsEntity;
import com.zoho.backstage.view.MovableFloatingActionButton;

import java.util.HashMap;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.rxkotlin.DisposableKt;

public final class EventActivityTask implements Runnable {

    /**
     * Chooses the branch of run(). It is final, so each instance always performs the same action.
     */
    public final int caseId;

    public final EventActivity activity;


    public EventActivityTask( EventActivity activity, int caseId )
    {
        this.caseId = caseId;
        this.activity = activity;
    }


    /**
     * The leads screen, opened by its class name: its request code 12345 brings the user's roles
     * up to date when it closes.
     */
    private static void openLeads( EventActivity activity, Bundle bundle )
    {
        Intent intent = new Intent().setClassName( activity, "com.zoho.backstage.myLeads.MyLeadsActivity" );
        intent.putExtra( "state_event_id", activity.getEventId() );
        intent.putExtra( "state_portal_id", activity.getPortalId() );
        // The caller's extras are added after the state ids, so a bundle key equal to
        // state_event_id or state_portal_id would replace them.
        intent.putExtras( bundle );
        activity.startActivityForResult( intent, 12345 );
    }

    @Override
    public final void run()
    {
        int i = caseId;
        boolean z = true;
        EventActivity activity = this.activity;
        switch( i )
        {
            // Opens the leads screen in scan-only mode. The lead ids come from the shared
            // EventData instance, and openLeads adds the activity's own ids under the state keys.
            case 0:
                {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean( "isScanOnly", true );
                    bundle.putString( "lead_event_id", EventData.getInstance().getEventId() );
                    bundle.putString( "lead_portal_id", EventData.getInstance().getPortalId() );
                    openLeads( activity, bundle );
                    return;
                }
            case 1:
                {
                    // Closes the drawer, asks the page to navigate to the community user space,
                    // and pushes the same page name into the activity's page state so subscribers
                    // see the new page.
                    activity.closeDrawer();
                    activity.getBinding().webView.evaluateJavascript( "javascript: AppUtil.navigateToPage(\"community-user-space\");", null );
                    activity.getPageState().onNext( "community-user-space" );
                    return;
                }
            case 2:
                {
                    // Same as case 0 but without the isScanOnly extra.
                    Bundle bundle = new Bundle();
                    bundle.putString( "lead_event_id", EventData.getInstance().getEventId() );
                    bundle.putString( "lead_portal_id", EventData.getInstance().getPortalId() );
                    openLeads( activity, bundle );
                    return;
                }
            case 3:
                {
                    // Skips the exit when the activity is finishing or already destroyed, so
                    // exitEvent never runs against a dead activity.
                    if( !activity.isFinishing() && !activity.isDestroyed() )
                    {
                        activity.exitEvent( activity.getBinding().webView );
                    }
                    return;
                }
            case 4:
                {
                    // -2 is Snackbar.LENGTH_INDEFINITE, so the update notice stays until the user
                    // acts on it or code dismisses it.
                    Snackbar snackbar = Snackbar.make( activity.getBinding().getRoot(), R.string.event_data_update_available, -2 );
                    // The listener with id 1 is attached as the snackbar's refresh action.
                    EventActivityClickListener listener = new EventActivityClickListener( activity, 1 );
                    snackbar.setAction( snackbar.getContext().getText( R.string.event_data_updated_refresh ), listener );
                    // Colors the action text. The cast below assumes the snackbar's root view
                    // holds a SnackbarContentLayout as its first child, and it throws
                    // ClassCastException otherwise.
                    int d = ContextCompat.getColor( activity, R.color.page_refresh_color );
                    ( ( SnackbarContentLayout )( ( android.view.ViewGroup )snackbar.getView() ).getChildAt( 0 ) ).getActionView().setTextColor( d );
                    snackbar.show();
                    return;
                }
            case 5:
                {
                    // Sets the system bar style with the black color. It then sets up the drawer
                    // menu only if the web view has not yet loaded data, and then fetches the site
                    // data.
                    EdgeToEdgeKt.setSystemBarStyle( activity, activity.getColor( R.color.black ), 0 );
                    if( !activity.getDataLoadedInWebView() )
                    {
                        activity.setupDrawerMenu();
                    }
                    activity.fetchSiteData();
                    return;
                }
            case 6:
                {
                    // Does no work itself. It runs a new task with id 21, which reaches the
                    // default branch; runOnUiThread runs it at once when already on the UI thread
                    // and posts it otherwise.
                    activity.runOnUiThread( new EventActivityTask( activity, 21 ) );
                    return;
                }
            case 7:
                {
                    activity.getClass();
                    // Starts the ZXing scanner with the beep off and a fixed prompt; the scan
                    // result comes back through the activity's onActivityResult.
                    IntentIntegrator scanner = new IntentIntegrator( activity );
                    Boolean b = Boolean.FALSE;
                    scanner.setBeepEnabled( b );
                    scanner.setPrompt( "Scan a QR Code" );
                    scanner.initiateScan();
                    return;
                }
            case 8:
                {
                    // Sends the app's base URL to the page as data of type mobileAppBaseUrl.
                    activity.getBinding().webView.evaluateJavascript( "javascript: AppUtil.sendDataToWeb({\"url\":\"com.zoho.backstage://\",\"type\":\"mobileAppBaseUrl\"});", null );
                    return;
                }
            /* Not in the build yet: EventAdapter and the home list's EventBaseContentBinding are in neither the tree nor a served library,
               and no file makes cases 9 and 10 (the built hub shows the site's pages in its web view; its layout has no home list).
            case 9:
                {
                    EventActivity activity1 = this.activity;
                    RecyclerView view = activity1.getBinding().contentBinding.recyclerView;
                    AppPreferences c = activity1.getAppPreferences();
                    ObservableEventFilter j0 = activity1.pageState;
                    j0.getClass();
                    EventSinkAdapter pl = new EventSinkAdapter( j0, 1 );
                    Function1 c2 = activity1.getDisplaySettings();
                    boolean u0 = activity1.showAllItems;
                    // Case 9 installs both the adapter and the scroll listener; case 10 replaces
                    // only the listener.
                    view.setAdapter( new EventAdapter( activity1, c, pl, c2, u0 ) );
                    EventBaseContentBinding fi = activity1.getBinding().contentBinding;
                    Function1 c3 = activity1.getDisplaySettings();
                    boolean u01 = activity1.showAllItems;
                    fi.setScrollListener( new HomeViewModel( c3, activity1, u01 ) );
                    return;
                }
            case 10:
                {
                    EventBaseContentBinding fi = activity.getBinding().contentBinding;
                    Function1 c = activity.getDisplaySettings();
                    boolean u0 = activity.showAllItems;
                    fi.setScrollListener( new HomeViewModel( c, activity, u0 ) );
                    return;
                }
            */
            case 11:
                {
                    // The activity's own onSignedOut method is handed to signOut as its callback.
                    activity.signOut( activity::onSignedOut );
                    return;
                }
            case 12:
                {
                    // Pull-to-refresh is enabled only while the disable count is zero or less: a
                    // count of 2 disables it, and a count of 0 or -1 enables it.
                    activity.getBinding().swipeRefreshLayout.setEnabled( activity.getPullToRefreshDisableCount() > 0 ? false : z );
                    // A negative count such as -1 is reset to 0. This runs after the enabled state
                    // is set, so it does not change that state.
                    if( activity.getPullToRefreshDisableCount() < 0 )
                    {
                        activity.setPullToRefreshDisableCount( 0 );
                    }
                    return;
                }
            case 13:
                {
                    // Refreshes user details. ignoreElements drops the fetch's items, so only
                    // completion or error matters, and the work is subscribed on
                    // AppSchedulers.background. ActivityCallback with id 0 is the completion
                    // action, and the ThrowableRecorder-backed consumer receives errors. Adding
                    // the observer to the activity's disposables lets it be cancelled along with
                    // them.
                    EventActivity activity1 = this.activity;
                    CompositeDisposable scope = activity1.getDisposables();
                    int flags = BuildInfo.versionCode;
                    Completable source = ComposeFlowUtils.toSharedFlow(
                            ComposeFlowUtils.whenConnected( EventRepository.fetchUserDetails( activity1, activity1.getEventId(), activity1.getPortalId(), false, false, 48 ).ignoreElements(), activity1 ).subscribeOn( AppSchedulers.background ) );
                    ActivityCallback callback = new ActivityCallback( activity1, 0 );
                    ThrowableRecorder recorder = new ThrowableRecorder( true );
                    FunctionConsumer holder = new FunctionConsumer(recorder );
                    CallbackCompletableObserver bs = new CallbackCompletableObserver( holder, callback );
                    source.subscribe( bs );
                    DisposableKt.plusAssign( scope, bs );
                    return;
                }
            case 14:
                {
                    activity.getClass();
                    // Connectivity is checked before asking, so an offline user sees only the
                    // no-internet toast and no dialog.
                    if( !AppUtilsKt.isNetworkConnected( null ) )
                    {
                        AppUtilsKt.showToastResId( R.string.no_internet );
                    }
                    else
                    {
                        // The positive button runs DialogClickHandler with id 6 for this activity;
                        // the negative button only dismisses the dialog.
                        AlertDialog.Builder w = new AlertDialog.Builder( activity );
                        String string = activity.getString( R.string.want_to_signout );
                        w.setMessage( string );
                        w.setPositiveButton( activity.getString( R.string.signout ), new DialogClickHandler( 6, activity ) );
                        w.setNegativeButton( activity.getString( R.string.cancel ), ( dialog, which ) -> dialog.dismiss() );
                        w.show();
                    }
                    return;
                }
            case 15:
                {
                    activity.returnToDefaultPage();
                    return;
                }
            case 16:
                // Only the drawer-menu step of case 5, with the same check on whether the web view
                // already has data.
                if( !activity.getDataLoadedInWebView() )
                {
                    activity.setupDrawerMenu();
                }
                return;
            case 17:
                {
                    UserDetailsDao gf = DatabaseProvider.getDatabase().userDetailsDao();
                    EventActivity activity1 = this.activity;
                    // User details are keyed by the event id followed directly by the portal id,
                    // so event E1 with portal P9 looks up E1P9.
                    UserDetailsEntity entity = gf.getUserDetailsById( activity1.getEventId().concat( activity1.getPortalId() ) );
                    // A missing entity is treated like a non-exhibitor and hides the scan button.
                    if( entity != null && entity.isLicensedExhibitor() )
                    {
                        View view = activity1.getBinding().scanIv;
                        ViewConstraintUtils.show( view );
                        Set set = AppPreferenceStore.trustedDomains;
                        boolean j = AppPreferenceStore.getIsShowLead( activity1.getEventId() );
                        float f = 0.7F;
                        // The scan button is fully opaque when leads are set to show for this
                        // event, and dimmed to 0.7 otherwise.
                        view.setAlpha( j ? 1.0F : 0.7F );
                        // When the flag is on, user details are fetched again with
                        // ActivityCallback id 1 on completion. Unlike case 13 there is no
                        // subscribeOn, so subscription happens on the calling thread.
                        if( FeatureFlags.isEnabled() )
                        {
                            CompositeDisposable scope = activity1.getDisposables();
                            int flags = BuildInfo.versionCode;
                            Completable source = ComposeFlowUtils.toSharedFlow(
                                    ComposeFlowUtils.whenConnected( EventRepository.fetchUserDetails( activity1, activity1.getEventId(), activity1.getPortalId(), false, false, 8 ).ignoreElements(), activity1 ) );
                            ActivityCallback callback = new ActivityCallback( activity1, 1 );
                            ThrowableRecorder recorder = new ThrowableRecorder( true );
                            FunctionConsumer holder = new FunctionConsumer(recorder );
                            CallbackCompletableObserver bs = new CallbackCompletableObserver( holder, callback );
                            source.subscribe( bs );
                            DisposableKt.plusAssign( scope, bs );
                        }
                        // The alpha is computed again after the fetch starts, from the same
                        // preference.
                        activity1.getBinding().scanIv.setAlpha( AppPreferenceStore.getIsShowLead( activity1.getEventId() ) ? 1.0F : f );
                    }
                    else
                    {
                        MovableFloatingActionButton button = activity1.getBinding().scanIv;
                        // Throws a NullPointerException naming scanIv if the binding returns null
                        // for that view.
                        Intrinsics.checkNotNullExpressionValue( button, "scanIv" );
                        ViewConstraintUtils.hide( button );
                    }
                    return;
                }
            case 18:
                {
                    activity.getBinding().webView.evaluateJavascript( "javascript: AppUtil.showModal('userProfileModal');", null );
                    return;
                }
            case 19:
                {
                    // Closes the drawer before the page opens its gamification pane, as case 1
                    // does before navigating.
                    activity.closeDrawer();
                    activity.getBinding().webView.evaluateJavascript( "javascript: AppUtil.triggerGamificationPane();", null );
                    return;
                }
            case 20:
                {
                    if( !activity.isFinishing() && !activity.isDestroyed() )
                    {
                        // Opens account settings with the event and portal ids, and the result
                        // returns to onActivityResult with request code 10014. As in case 3,
                        // nothing happens once the activity is finishing or destroyed.
                        Intent intent = new Intent().setClassName( activity, "com.zoho.backstage.accountSettings.AccountSettings" );
                        intent.putExtra( "state_event_id", activity.getEventId() );
                        intent.putExtra( "state_portal_id", activity.getPortalId() );
                        activity.startActivityForResult( intent, 10014 );
                    }
                    return;
                }
            default:
                // Handles every id without a case, including 21 from case 6. The flag is cleared
                // before the JavaScript call, so a later run does not forward the same data again
                // unless the flag is set anew. The push data is sent as JSON built by the shared
                // converter.
                if( activity.getFromNotification() )
                {
                    activity.setFromNotification( false );
                    activity.getBinding().webView.evaluateJavascript( "javascript: AppUtil.handleNotifications(" + AppContextHolder.getJsonConverter().toJson( activity.getPushNotificationData() ) + ");", null );
                    return;
                }
                return;
        }
    }
}
