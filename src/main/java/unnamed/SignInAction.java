package unnamed;

import kotlin.jvm.internal.Ref;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.zoho.backstage.R;
import com.zoho.backstage.activity.EventActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Lambda function for handling sign-in logic
// Takes access token as input and returns SingleOnErrorResume
public final class SignInAction implements Function1 {
  // Event identifier, used when the activity is not an event activity
  public final String eventId;
  // When true, no progress dialog is shown
  public final boolean silent;
  // Portal identifier, used when the activity is not an event activity
  public final String portalId;

  public final Activity activity;
  // Receives the shown progress dialog
  public final Ref.ObjectRef progressHolder;
  public final Context context;

  public SignInAction(boolean silent, Activity activity, Ref.ObjectRef progressHolder, String eventId, String portalId, Context context) {
    this.silent = silent;
    this.activity = activity;
    this.progressHolder = progressHolder;
    this.eventId = eventId;
    this.portalId = portalId;
    this.context = context;
  }

  // Input is the access token from sign-in
  @Override
  public Object invoke(Object input) {
    // Returns a Single chaining the event data, extras and info loads, with an error-resume step
    // built from the token. Throws IllegalStateException when an ID cannot be resolved.
    String accessToken = (String) input;
    Intrinsics.checkNotNullParameter(accessToken, "accessToken");
    // Show progress dialog to the activity
    if (!silent && activity != null) {
      ProgressDialog dialog = new ProgressDialog(activity);
      dialog.setMessage(context.getString(R.string.signin_progress));
      dialog.setIndeterminate(true);
      // The user cannot cancel the dialog. It is stored in progressHolder.element before it is
      // shown.
      dialog.setCancelable(false);
      EventActivity signInInterface = FeatureFlags.signInInterface;
      // signInInterface must be set before any non-silent sign-in that has an activity; otherwise
      // this throws.
      if (signInInterface == null) {
        Intrinsics.throwUninitializedPropertyAccessException("signInInterface");
        throw null;
      }
      signInInterface.runOnUiThread(new EventActivityTask2(signInInterface, true, 0));
      progressHolder.element = dialog;
      dialog.show();
    }
    // An EventActivity2 supplies both IDs itself. The fields are read only for other activities or
    // a null activity.
    EventActivity2 activityReference = activity instanceof EventActivity2
        ? (EventActivity2) activity : null;

    // Determine event ID from activity or parameter
    String eventId;
    if (activityReference != null) {
      eventId = activityReference.getEventId2();
    } else {
      eventId = this.eventId;
      if (eventId == null) {
        // Fails before any load starts, so nothing is requested with a missing ID.
        throw new IllegalStateException("Event Id should be passed or context should be of BaseEventActivity");
      }
    }
    // Determine portal ID from activity or parameter
    String portalId;
    if (activityReference != null) {
      portalId = activityReference.getPortalId2();
    } else {
      portalId = this.portalId;
      if (portalId == null) {
        throw new IllegalStateException("Portal Id should be passed or context should be of BaseEventActivity");
      }
    }

    int i = BuildInfo.versionCode;
    // Load event data with eventId and portalId
    EventRequest disposable1 = BackstageHelper.loadEventData(context, eventId, portalId, false, false, 56);

    HandlerAction contentScale = new HandlerAction(28);
    MappingFunction mappingFunction = new MappingFunction(10, contentScale);

    SingleMapper singleMapper;
    EventRequest disposable = disposable1;
    disposable.getClass();
    singleMapper = new SingleMapper(disposable, 3, mappingFunction);

    // The extras load runs after the mapped event data load.
    singleMapper = singleMapper.then(
        BackstageHelper.loadEventExtras(context, eventId, portalId, false, 24));

    EventInfoRequest observable = BackstageHelper.loadEventInfo(context, eventId, portalId, true, false);
    // The info request is chained ahead of the data and extras chain.
    ChainedRequest item = new ChainedRequest(observable, singleMapper);

    ActionFunction actionFunction = new ActionFunction(accessToken, 3);
    MappingFunction mappingFunction1 = new MappingFunction(11, actionFunction);
    // The access token is used only by this error-resume mapping.
    return new SingleOnErrorResume(item, mappingFunction1, 1);
  }
}
