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

/**
 * Id 0 acts as a back press. Any other id submits the poll answers.
 */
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
                    int i0 = PollSubmitActivity.NO_FLAGS6;
                    activity.getOnBackPressedDispatcher().onBackPressed();
                    return;
                }
            default:
                {
                    int i0 = PollSubmitActivity.NO_FLAGS6;

                    ArrayList onAirQuestions = OnAirCache.onAirQuestions;
                    String id = activity.getOnAirPolls().getId();
                    // checkNotNull throws when the poll has no id.
                    CoreUtils.checkNotNull( id );

                    OnAirRoomPolls polls = OnAirCache.getPollById( id );
                    // An ENDED poll is not submitted, and the UI runnable runs instead. An unknown
                    // poll id goes on to submission.
                    if( polls != null && polls.getState() == ConferenceRole.ENDED )
                    {
                        activity.runOnUiThread( new UiThreadRunnable( activity, 1 ) );
                    }
                    else
                    {
                        CustomFormFormat updatedCustomForm = activity.getBinding11().formView.getUpdatedCustomForm();
                        CoroutineScope3 scope = activity.scope;
                        // A null form submits nothing and shows no message.
                        if( updatedCustomForm != null )
                        {
                            if( !AppUtilsKt.isNetworkConnected( null ) )
                            {
                                AppUtilsKt.showToastResId( R.string.no_internet );
                            }
                            else
                            {
                                int flags = ByteStrings.flags;

                                // The encoded form is the request body, sized by its byte length.
                                byte[] bytes = updatedCustomForm.customForm.encode();
                                CoreUtils.checkNotNullExpressionValue( bytes, "encode(...)" );
                                FormRequestBody h = FallbackTypefaceFactory.createRequestBody( bytes.length, null, bytes );

                                Dialog dialog = new Dialog( activity, R.style.myDialogTheme );
                                // The loader cannot be cancelled by the user. It is passed to the
                                // handlers built for the request below.
                                dialog.setCancelable( false );
                                dialog.setContentView( LayoutInflater.from( dialog.getContext() ).inflate( R.layout.loader_dialog, null ) );

                                DatabaseHolder lazyDb = BackstageDatabase.lazyDatabase;
                                // A null join-session response makes checkNotNull throw, after the
                                // dialog has been created.
                                JoinSessionDetailsResponse response = DatabaseProvider.getDatabase().joinSessionDetailsDao().getJoinSessionDetails();
                                Set set = AppPreferences2.trustedDomains;

                                // The "SESSIONS" module uses the session-room endpoint with the
                                // network table id. Any other module uses the network-table
                                // endpoint with the exhibitor id.
                                if( CoreUtils.areEqual( AppPreferences2.getModuleType(), "SESSIONS" ) )
                                {
                                    PortalApiService aj = AppConfig.portalApi();
                                    String s = activity.getPortalId();
                                    String s1 = AppPreferences2.getNetworkTableId();
                                    CoreUtils.checkNotNull( s1 );

                                    String id1 = activity.getOnAirPolls().getId();
                                    CoreUtils.checkNotNull( id1 );

                                    CoreUtils.checkNotNull( response );
                                    RequestSingle request = ComposeFlowUtils.observeOnMain(
                                            aj.submitSessionRoomPollResult( s, s1, id1, response.getId(), h, AppPreferences2.getSessionId() ) );
                                    DialogActionHandler i1 = new DialogActionHandler( dialog, 8 );
                                    ConsumerAdapter jo = new ConsumerAdapter( i1, 28);
                                    ConsumerWrapper ij = new ConsumerWrapper( request, jo, 2 );
                                    DialogDismisser i2 = new DialogDismisser( dialog, 8 );
                                    ObservedSingle dj = ComposeFlowUtils.asReplayFlow(
                                            new SingleWithAction( ij, 2, i2 ) );
                                    // Callback ids 0 and 1 serve this branch; the other branch
                                    // uses 2 and 3.
                                    PollSubmitCallback v = new PollSubmitCallback( activity, 0 );
                                    TypedHolder pb = new TypedHolder( 19, v );
                                    PollSubmitCallback v1 = new PollSubmitCallback( activity, 1 );
                                    TypedHolder pb1 = new TypedHolder( 19, v1 );
                                    ConsumerSubscriber bs = new ConsumerSubscriber( pb, 2, pb1 );
                                    dj.subscribe( bs );
                                    // The subscription is tied to the activity scope.
                                    DisposableManager.attach( scope, bs );
                                }
                                else
                                {
                                    PortalApiService aj = AppConfig.portalApi();
                                    String s = activity.getPortalId();
                                    String s1 = AppPreferences2.getExhibitorId();
                                    CoreUtils.checkNotNull( s1 );

                                    String id1 = activity.getOnAirPolls().getId();
                                    CoreUtils.checkNotNull( id1 );

                                    CoreUtils.checkNotNull( response );
                                    RequestSingle request = ComposeFlowUtils.observeOnMain(
                                            aj.submitNetworkTablePollResult( s, s1, id1, response.getId(), h, AppPreferences2.getSessionId() ) );
                                    DialogActionHandler i1 = new DialogActionHandler( dialog, 9 );
                                    ConsumerAdapter jo = new ConsumerAdapter( i1, 29 );
                                    ConsumerWrapper ij = new ConsumerWrapper( request, jo, 2 );
                                    DialogDismisser i2 = new DialogDismisser( dialog, 9 );
                                    ObservedSingle dj = ComposeFlowUtils.asReplayFlow(
                                            new SingleWithAction( ij, 2, i2 ) );
                                    PollSubmitCallback v = new PollSubmitCallback( activity, 2 );
                                    TypedHolder pb = new TypedHolder( 19, v );
                                    PollSubmitCallback v1 = new PollSubmitCallback( activity, 3 );
                                    TypedHolder pb1 = new TypedHolder( 19, v1 );
                                    ConsumerSubscriber bs = new ConsumerSubscriber( pb, 2, pb1 );
                                    dj.subscribe( bs );
                                    DisposableManager.attach( scope, bs );
                                }
                            }
                        }
                    }
                    return;
                }
        }
    }
}
