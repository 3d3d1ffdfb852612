package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.zoho.backstage.R;
import com.zoho.backstage.activity.EventActivity;
import com.zoho.backstage.model.EventData;
import com.zoho.backstage.myLeads.MyLeadsActivity;
import com.zoho.backstage.room.BackstageDatabase;
import com.zoho.backstage.room.entities.userDeails.UserDetailsEntity;
import com.zoho.backstage.view.MovableFloatingActionButton;

import java.util.HashMap;
import java.util.Set;
import kotlin.jvm.functions.Function1;

/**
 * One Runnable covers many EventActivity actions, chosen by caseId. Ids 0 to 20 have their own
 * branch, and any other id runs the notification hand-off.
 */
public final class EventActivityTask implements Runnable {

    public final int caseId;

    public final EventActivity activity;


    public EventActivityTask( EventActivity activity, int caseId )
    {
        this.caseId = caseId;
        this.activity = activity;
    }


    @Override
    public final void run()
    {
        int i = caseId;
        boolean z = true;
        EventActivity activity = this.activity;
        switch( i )
        {
            // Differs from case 2 only by the isScanOnly extra.
            case 0:
                {
                    int i1 = EventActivity.NO_FLAGS3;
                    Bundle bundle = new Bundle();
                    bundle.putBoolean( "isScanOnly", true );
                    bundle.putString( "lead_event_id", EventData.getInstance().getEventId() );
                    bundle.putString( "lead_portal_id", EventData.getInstance().getPortalId() );
                    ActivityLauncher.navigate( activity, MyLeadsActivity.class, bundle, 12345, 18 );
                    return;
                }
            case 1:
                {
                    int i1 = EventActivity.NO_FLAGS3;
                    activity.closeDrawer();
                    // The page name sent to the web view and the one emitted into pageState must
                    // stay the same.
                    activity.getBinding8().webView.evaluateJavascript( "javascript: AppUtil.navigateToPage(\"community-user-space\");", null );
                    activity.pageState.emit( "community-user-space" );
                    return;
                }
            case 2:
                {
                    int i1 = EventActivity.NO_FLAGS3;
                    Bundle bundle = new Bundle();
                    bundle.putString( "lead_event_id", EventData.getInstance().getEventId() );
                    bundle.putString( "lead_portal_id", EventData.getInstance().getPortalId() );
                    ActivityLauncher.navigate( activity, MyLeadsActivity.class, bundle, 12345, 18 );
                    return;
                }
            case 3:
                {
                    int i1 = EventActivity.NO_FLAGS3;
                    // The task may run after the activity has started finishing, so exitEvent runs
                    // only while it is alive.
                    if( !activity.isFinishing() && !activity.isDestroyed() )
                    {
                        activity.exitEvent( activity.getBinding8().webView );
                    }
                    return;
                }
            case 4:
                {
                    int i1 = EventActivity.NO_FLAGS3;
                    Snackbar snackbar = Snackbar.make( activity.getBinding8().rootView, R.string.event_data_update_available, -2 );
                    EventActivityClickListener listener = new EventActivityClickListener( activity, 1 );
                    snackbar.setAction( snackbar.getContext().getText( R.string.event_data_updated_refresh ), listener );
                    int d = ThemeUtilsKt.resolveColor( R.color.page_refresh_color );
                    ( ( SnackbarContentLayout )snackbar.getView().getChildAt( 0 ) ).getActionView().setTextColor( d );
                    snackbar.show();
                    return;
                }
            case 5:
                {
                    int i1 = EventActivity.NO_FLAGS3;
                    EdgeToEdgeKt.setSystemBarStyle( activity, activity.getColor( R.color.black ), 0 );
                    // The recycler view is set up only before data has loaded; fetchSiteData runs
                    // every time.
                    if( !activity.dataLoaded )
                    {
                        activity.setupRecyclerView();
                    }
                    activity.fetchSiteData();
                    return;
                }
            case 6:
                {
                    int i1 = EventActivity.NO_FLAGS3;
                    // Id 21 has no case, so this posts the notification hand-off in the default
                    // branch onto the UI thread.
                    activity.runOnUiThread( new EventActivityTask( activity, 21 ) );
                    return;
                }
            case 7:
                {
                    int i1 = EventActivity.NO_FLAGS3;
                    activity.getClass();
                    QrScanner scanner = new QrScanner( activity );
                    Boolean b = Boolean.FALSE;
                    HashMap options = scanner.options;
                    // Beep is turned off and the prompt set before the scan starts.
                    options.put( "BEEP_ENABLED", b );
                    options.put( "PROMPT_MESSAGE", "Scan a QR Code" );
                    scanner.start();
                    return;
                }
            case 8:
                {
                    int i1 = EventActivity.NO_FLAGS3;
                    activity.getBinding8().webView.evaluateJavascript( "javascript: AppUtil.sendDataToWeb({\"url\":\"com.example.eventapp://\",\"type\":\"mobileAppBaseUrl\"});", null );
                    return;
                }
            case 9:
                {
                    int i1 = EventActivity.NO_FLAGS3;
                    EventActivity activity1 = this.activity;
                    RecyclerView view = activity1.getBinding8().contentBinding.recyclerView;
                    AppPreferences c = activity1.getAppPreferences();
                    ObservableEventFilter j0 = activity1.pageState;
                    j0.getClass();
                    EventSinkAdapter pl = new EventSinkAdapter( j0, 1 );
                    Function1 c2 = activity1.getDisplaySettings();
                    boolean u0 = activity1.showAllItems;
                    // Case 9 installs both the adapter and the scroll listener; case 10 replaces
                    // only the listener.
                    view.setAdapter( new EventAdapter( activity1, c, pl, c2, u0 ) );
                    EventBaseContentBinding fi = activity1.getBinding8().contentBinding;
                    Function1 c3 = activity1.getDisplaySettings();
                    boolean u01 = activity1.showAllItems;
                    fi.setScrollListener( new HomeViewModel( c3, activity1, u01 ) );
                    return;
                }
            case 10:
                {
                    int i1 = EventActivity.NO_FLAGS3;
                    EventBaseContentBinding fi = activity.getBinding8().contentBinding;
                    Function1 c = activity.getDisplaySettings();
                    boolean u0 = activity.showAllItems;
                    fi.setScrollListener( new HomeViewModel( c, activity, u0 ) );
                    return;
                }
            case 11:
                {
                    int i1 = EventActivity.NO_FLAGS3;
                    activity.signOut( new EventActivityLambda( activity, 7 ) );
                    return;
                }
            case 12:
                {
                    int i1 = EventActivity.NO_FLAGS3;
                    // Refresh is enabled only when no request is pending and data has not loaded.
                    // The count is clamped to 0 after the check, and a negative count already
                    // enables refresh like 0.
                    activity.getBinding8().swipeRefresh.setEnabled( activity.pendingRequestCount > 0 || activity.dataLoaded ? false : z );
                    if( activity.pendingRequestCount < 0 )
                    {
                        activity.pendingRequestCount = 0;
                    }
                    return;
                }
            case 13:
                {
                    int i1 = EventActivity.NO_FLAGS3;
                    EventActivity activity1 = this.activity;
                    CoroutineScope3 scope = activity1.scope;
                    int flags = BuildInfo.buildFlag;
                    // The registration check runs on the background scheduler. The subscription is
                    // attached to the activity scope.
                    ObservedSource source = ComposeFlowUtils.toSharedFlow(
                            ComposeFlowUtils.guardWithActivity( BackstageHelper.isEventRegistered( activity1, activity1.getEventId(), activity1.getPortalId(), false, false, 48 ), activity1 ).runOn( AppSchedulers.background ) );
                    ActivityCallback callback = new ActivityCallback( activity1, 0 );
                    ThrowableRecorder recorder = new ThrowableRecorder( true );
                    TypedHolder holder = new TypedHolder( 19, recorder );
                    ConsumerSubscriber bs = new ConsumerSubscriber( holder, 0, callback );
                    source.subscribe( bs );
                    DisposableManager.attach( scope, bs );
                    return;
                }
            case 14:
                {
                    int i1 = EventActivity.NO_FLAGS3;
                    activity.getClass();
                    // Offline, only a toast is shown and no sign-out dialog is built.
                    if( !AppUtilsKt.isNetworkConnected( null ) )
                    {
                        AppUtilsKt.showToastResId( R.string.no_internet );
                    }
                    else
                    {
                        AlertDialogBuilder w = new AlertDialogBuilder( activity );
                        String string = activity.getString( R.string.want_to_signout );
                        w.params.message = string;
                        w.setPositiveButton( activity.getString( R.string.signout ), new DialogClickHandler( 6, activity ) );
                        w.setNegativeButton( activity.getString( R.string.cancel ), new NegativeClickListener( 10 ) );
                        ThemeUtilsKt.styleDialogButtons( w.create() );
                    }
                    return;
                }
            case 15:
                {
                    int i1 = EventActivity.NO_FLAGS3;
                    activity.prepareResume();
                    activity.resumePendingEvent();
                    return;
                }
            case 16:
                if( !activity.dataLoaded )
                {
                    activity.setupRecyclerView();
                }
                return;
            case 17:
                {
                    int i1 = EventActivity.NO_FLAGS3;
                    DatabaseHolder lazyDb = BackstageDatabase.lazyDatabase;

                    UserDetailsDao gf = DatabaseProvider.getDatabase().userDetailsDao();
                    EventActivity activity1 = this.activity;
                    // The lookup key is the event id followed by the portal id: "E1" and "P1" give
                    // "E1P1".
                    UserDetailsEntity entity = gf.getUserDetailsById( activity1.getEventId().concat( activity1.getPortalId() ) );
                    // Only a licensed exhibitor keeps the scan button; for everyone else it is
                    // hidden.
                    if( entity != null && entity.isLicensedExhibitor() )
                    {
                        View view = activity1.getBinding8().scanButton;
                        Set set = AppPreferences2.trustedDomains;
                        boolean j = AppPreferences2.isLeadShown( activity1.getEventId() );
                        float f = 0.7F;
                        // Alpha is 1.0 once a lead has been shown for this event, otherwise 0.7.
                        view.setAlpha( j ? 1.0F : 0.7F );
                        if( FeatureFlags.isEnabled() )
                        {
                            CoroutineScope3 scope = activity1.scope;
                            int flags = BuildInfo.buildFlag;
                            // Unlike case 13, this source is not moved to the background
                            // scheduler.
                            ObservedSource source = ComposeFlowUtils.toSharedFlow(
                                    ComposeFlowUtils.guardWithActivity( BackstageHelper.isEventRegistered( activity1, activity1.getEventId(), activity1.getPortalId(), false, false, 8 ), activity1 ) );
                            ActivityCallback callback = new ActivityCallback( activity1, 1 );
                            ThrowableRecorder recorder = new ThrowableRecorder( true );
                            TypedHolder holder = new TypedHolder( 19, recorder );
                            ConsumerSubscriber bs = new ConsumerSubscriber( holder, 0, callback );
                            source.subscribe( bs );
                            DisposableManager.attach( scope, bs );
                        }
                        activity1.getBinding8().scanButton.setAlpha( AppPreferences2.isLeadShown( activity1.getEventId() ) ? 1.0F : f );
                        activity1.scrollListener = new ScrollHandler( activity1, 1 );
                    }
                    else
                    {
                        MovableFloatingActionButton button = activity1.getBinding8().scanButton;
                        CoreUtils.checkNotNullExpressionValue( button, "scanIv" );
                        ViewConstraintUtils.hide( button );
                    }
                    return;
                }
            case 18:
                {
                    int i1 = EventActivity.NO_FLAGS3;
                    activity.getBinding8().webView.evaluateJavascript( "javascript: AppUtil.showModal('userProfileModal');", null );
                    return;
                }
            case 19:
                {
                    int i1 = EventActivity.NO_FLAGS3;
                    activity.closeDrawer();
                    activity.getBinding8().webView.evaluateJavascript( "javascript: AppUtil.triggerGamificationPane();", null );
                    return;
                }
            case 20:
                {
                    int i1 = EventActivity.NO_FLAGS3;
                    // The same liveness guard as case 3; the profile is not launched on a
                    // finishing activity.
                    if( !activity.isFinishing() && !activity.isDestroyed() )
                    {
                        ProfileLauncher.launch( activity, activity.getEventId(), activity.getPortalId(), false, activity.getDisplaySettings() );
                    }
                    return;
                }
            default:
                // The flag is cleared first, so the payload is sent to the web view at most once
                // each time the flag is set.
                if( activity.fromNotification )
                {
                    activity.fromNotification = false;
                    activity.getBinding8().webView.evaluateJavascript( "javascript: AppUtil.handleNotifications(" + AppContextHolder.getInstance().toJson( activity.pushNotificationData ) + ");", null );
                    return;
                }
                return;
        }
    }
}
