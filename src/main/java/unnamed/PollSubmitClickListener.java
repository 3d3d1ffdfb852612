/*
 * Click listener for the poll submission screen whose action id, fixed at construction, picks the
 * behavior. Id 0 performs a back press through the activity's back dispatcher, and any other id
 * submits the poll. Submission checks the cached poll state, the edited form, connectivity and the
 * module type. It then sends the encoded form to one of two portal endpoints on the IO scheduler
 * while a non-cancellable loader shows. Success and failure go to PollSubmitCallback instances
 * whose ids differ per endpoint, and the request's disposable joins the activity's composite
 * disposable.
 */
package unnamed;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import com.zoho.backstage.R;
import com.zoho.backstage.activity.PollSubmitActivity;
import com.zoho.backstage.model.onAir.OnAirRoomPolls;
import com.zoho.backstage.room.BackstageDatabase;
import com.zoho.backstage.room.entities.onair.JoinSessionDetailsResponse;
import com.zoho.eventz.proto.form.CustomFormFormat;

import java.util.ArrayList;
import java.util.Set;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.RequestBody;

public final class PollSubmitClickListener implements View.OnClickListener {

    public final int actionId;

    public final PollSubmitActivity activity;

    public PollSubmitClickListener( PollSubmitActivity activity, int actionId )
    {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick( View view )
    {
        int i = actionId;
        PollSubmitActivity activity = this.activity;
        switch( i )
        {
            case 0:
                {
                    int i0 = PollSubmitActivity.NO_FLAGS;
                    // Going through the dispatcher lets registered back callbacks intercept the
                    // press instead of finishing the activity directly.
                    activity.getOnBackPressedDispatcher().onBackPressed();
                    return;
                }
            default:
                {
                    int i0 = PollSubmitActivity.NO_FLAGS;

                    ArrayList onAirQuestions = OnAirCache.onAirQuestions;
                    String id = activity.getOnAirPolls().getId();
                    // A null poll id throws a NullPointerException here, before any cache lookup.
                    Intrinsics.checkNotNull( id );

                    OnAirRoomPolls polls = OnAirCache.getPollById( id );
                    // A closed poll is not submitted, and the UI runnable runs instead. An unknown
                    // poll id goes on to submission.
                    if( polls != null && polls.getState() == ConferenceRole.POLL_STATE_CLOSED )
                    {
                        activity.runOnUiThread( new UiThreadRunnable( activity, 1 ) );
                    }
                    else
                    {
                        // A null updated form ends the click with no request and no message.
                        CustomFormFormat updatedCustomForm = activity.getBinding11().formView.getUpdatedCustomForm();
                        CompositeDisposable scope = activity.getCompositeDisposable();
                        if( updatedCustomForm != null )
                        {
                            if( !AppUtilsKt.isNetworkConnected( null ) )
                            {
                                AppUtilsKt.showToastResId( R.string.no_internet );
                            }
                            else
                            {
                                // The whole encoded form, from offset 0 to bytes.length, becomes
                                // the request body with no media type.
                                byte[] bytes = updatedCustomForm.customForm.encode();
                                Intrinsics.checkNotNullExpressionValue( bytes, "encode(...)" );
                                RequestBody h = RequestBody.Companion.create( bytes, null, 0, bytes.length );

                                Dialog dialog = new Dialog( activity, R.style.myDialogTheme );
                                // The loader cannot be cancelled by the user. It shows while the
                                // request below runs and goes when it ends either way.
                                dialog.setCancelable( false );
                                dialog.setContentView( LayoutInflater.from( dialog.getContext() ).inflate( R.layout.loader_dialog, null ) );

                                Lazy lazyDb = BackstageDatabase.lazyDatabase;
                                // The join-session details are read synchronously from the
                                // database inside the click. A null result fails the checkNotNull
                                // below before any request is made.
                                JoinSessionDetailsResponse response = DatabaseProvider.getDatabase().joinSessionDetailsDao().getJoinSessionDetails();
                                Set set = AppPreferenceStore.trustedDomains;

                                // The "SESSIONS" module uses the session-room endpoint with the
                                // room's module id. Any other module uses the network-table
                                // endpoint with the table id.
                                if( Intrinsics.areEqual( AppPreferenceStore.getModuleType(), "SESSIONS" ) )
                                {
                                    PortalApiService aj = AppConfig.portalApi();
                                    String s = activity.getPortalId2();
                                    String s1 = AppPreferenceStore.getModuleId();
                                    // The module id must be set for SESSIONS rooms; checkNotNull
                                    // throws if it is null.
                                    Intrinsics.checkNotNull( s1 );

                                    String id1 = activity.getOnAirPolls().getId();
                                    Intrinsics.checkNotNull( id1 );

                                    Intrinsics.checkNotNull( response );
                                    // The request runs on the IO scheduler and delivers its result
                                    // on the main thread. doOnSubscribe sits downstream of
                                    // observeOn, so the loader is shown on the thread that
                                    // subscribes, which is the click thread.
                                    Single request = aj.submitSessionRoomPollResult( s, s1, id1, response.getId(), h, AppPreferenceStore.getSessionId() )
                                            .subscribeOn( Schedulers.io() ).observeOn( AndroidSchedulers.mainThread() );
                                    // Ids 0 and 1 are the success and error handlers for the
                                    // session-room endpoint; ids 2 and 3 below do the same for the
                                    // network-table endpoint.
                                    PollSubmitCallback v = new PollSubmitCallback( activity, 0 );
                                    PollSubmitCallback v1 = new PollSubmitCallback( activity, 1 );
                                    Disposable bs = request.doOnSubscribe( disposable -> dialog.show() )
                                            .doFinally( dialog::dismiss )
                                            .subscribe( v::invoke, v1::invoke );
                                    // Clearing the activity's composite cancels the request, and
                                    // doFinally still dismisses the loader in that case.
                                    scope.add( bs );
                                }
                                else
                                {
                                    PortalApiService aj = AppConfig.portalApi();
                                    String s = activity.getPortalId2();
                                    // The network-table id must be set when the module type is not
                                    // SESSIONS; a null value throws at checkNotNull.
                                    String s1 = AppPreferenceStore.getNetworkTableId();
                                    Intrinsics.checkNotNull( s1 );

                                    String id1 = activity.getOnAirPolls().getId();
                                    Intrinsics.checkNotNull( id1 );

                                    Intrinsics.checkNotNull( response );
                                    Single request = aj.submitNetworkTablePollResult( s, s1, id1, response.getId(), h, AppPreferenceStore.getSessionId() )
                                            .subscribeOn( Schedulers.io() ).observeOn( AndroidSchedulers.mainThread() );
                                    PollSubmitCallback v = new PollSubmitCallback( activity, 2 );
                                    PollSubmitCallback v1 = new PollSubmitCallback( activity, 3 );
                                    Disposable bs = request.doOnSubscribe( disposable -> dialog.show() )
                                            .doFinally( dialog::dismiss )
                                            .subscribe( v::invoke, v1::invoke );
                                    scope.add( bs );
                                }
                            }
                        }
                    }
                    return;
                }
        }
    }
}
