/*
 * Acts as a single Kotlin Function1 callback whose behaviour is picked by the index given at
 * construction; invoke casts its argument to the type that index expects, such as a Throwable, a
 * CancellableTask, a response or an EventDetailsLoaded, and reacts on the shared activity. Error
 * cases mostly post a SessionJoinUiTask or another runnable to the UI thread, while success cases
 * store module state in AppPreferences, start OnAirApiCalls fetches and hand the response to a
 * SessionJoinCallback. Case 9 routes the user by the stored module type, and its meeting branch
 * builds another instance with index 14 to receive the join response.
 */
package unnamed;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.zoho.backstage.R;
import com.zoho.backstage.activity.UnifiedSessionJoinActivity;
import com.zoho.backstage.model.network.ActiveRunResponse;
import com.zoho.backstage.model.network.NetworkTableJoinResponse;
import com.zoho.backstage.model.onAir.NetworkTablesResponse;
import com.zoho.backstage.model.onAir.Sessions;
import com.zoho.backstage.room.entities.eventDetails.event.EventEntity;
import com.zoho.backstage.room.entities.eventDetails.session.SessionEntity;
import com.zoho.backstage.room.entities.onair.JoinSessionDetailsResponse;

import java.util.ArrayList;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import hirondelle.date4j.DateTime;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import kotlin.collections.CollectionsKt;

public final class UnifiedSessionJoinHandler implements Function1 {
   /**
    * Selects the branch of invoke; any value not matched by cases 0 to 19 falls to the default
    * camera-permission branch.
    */
   public final int index;
   public final UnifiedSessionJoinActivity activity;

   public UnifiedSessionJoinHandler(UnifiedSessionJoinActivity activity, int index) {
      this.index = index;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      int index = this.index;
      // Stays null and serves in case 13 as the status used when no cached session is found.
      Integer integer = null;
      Unit unit = Unit.INSTANCE;
      UnifiedSessionJoinActivity activity = this.activity;
      switch(index) {
      case 0: {
         Throwable error = (Throwable)value;
         int flag = UnifiedSessionJoinActivity.DEFAULT_FLAG;
         // Case 0: an error is answered only by posting SessionJoinUiTask 13 to the UI thread.
         activity.runOnUiThread(new SessionJoinUiTask(activity, 13));
         return unit;
      }
      case 1: {
         CancellableTask task = (CancellableTask)value;
         int flag = UnifiedSessionJoinActivity.DEFAULT_FLAG;
         // Case 1: refreshes session registrations and ticket details for the activity's current
         // portal and event.
         OnAirApiCalls.fetchSessionRegistrations(activity.getPortalId(), activity.getEventId());
         OnAirApiCalls.fetchSessionTicketDetails(activity.getPortalId(), activity.getEventId());
         return unit;
      }
      case 2: {
         Throwable error = (Throwable)value;
         int flag = UnifiedSessionJoinActivity.DEFAULT_FLAG;
         // exitEvent runs before the non-null check, so a null error still exits the event before
         // the check throws.
         activity.exitEvent(null);
         Intrinsics.checkNotNull(error);
         /* Not in the build yet: FeatureFlags, CancellationError, NetworkError
         if(!FeatureFlags.handleError(activity, error) && !(error instanceof CancellationError) && !(error instanceof NetworkError)) {
            LazyHolder lazy = AppUtilsKt.lazyInstance;
         }
         */
         return unit;
      }
      case 3: {
         JoinSessionDetailsResponse response = (JoinSessionDetailsResponse)value;
         int flag = UnifiedSessionJoinActivity.DEFAULT_FLAG;
         Set keys = AppPreferences.keys;
         // The module type is stored before the fetches and the UI callback, so anything reading
         // AppPreferences afterwards sees the exhibitor module.
         AppPreferences.setModuleType("EXHIBITORS");
         OnAirApiCalls.fetchBoothData(activity, activity.getEventId(), activity.getPortalId());
         OnAirApiCalls.fetchConferenceSettings(activity.getPortalId(), activity.getEventId(), activity);
         String portalId = activity.getPortalId();
         String exhibitorId = activity.exhibitorId;
         // A null exhibitorId throws here, before fetchBoothMembers and before the UI callback is
         // posted.
         Intrinsics.checkNotNull(exhibitorId);
         OnAirApiCalls.fetchBoothMembers(portalId, exhibitorId);
         activity.runOnUiThread(new SessionJoinCallback(activity, response, 6));
         return unit;
      }
      case 4: {
         Throwable error = (Throwable)value;
         int flag = UnifiedSessionJoinActivity.DEFAULT_FLAG;
         activity.runOnUiThread(new SessionJoinUiTask(activity, 17));
         return unit;
      }
      case 5: {
         ActiveRunResponse response = (ActiveRunResponse)value;
         int flag = UnifiedSessionJoinActivity.DEFAULT_FLAG;
         String networkTableId = response.getNetworkTableId();
         Set keys = AppPreferences.keys;
         // Rejoins at once when the response names the stored network table but a different room
         // run; example: stored table A with room r1 and a response of table A with room r2 joins
         // again, while a different table or the same room falls to the next branch.
         if(Intrinsics.areEqual(networkTableId, AppPreferences.getNetworkTableId()) && !Intrinsics.areEqual(response.getRoomRunId(), AppPreferences.getRoomId())) {
            activity.joinNetworkTable();
         } else if(!MeetingManager.isInitialized) {
            NavigationView navigationView = activity.getBinding().activitySessionJoinNavigationView;
            Intrinsics.checkNotNullExpressionValue(navigationView, "activitySessionJoinNavigationView");
            String text = activity.getString(R.string.reconnecting);
            /* Not in the build yet: LazyHolder
            LazyHolder lazy = AppUtilsKt.lazyInstance;
            */
            // The snackbar is skipped for a null or blank string, but the rejoin below still
            // happens.
            if(text != null && !StringsKt.isBlank(text)) {
               // Duration -1 is Snackbar.LENGTH_SHORT.
               Snackbar.make(navigationView, text, -1).show();
            }

            activity.joinNetworkTable();
         }
         return unit;
      }
      case 6: {
         NetworkTablesResponse response = (NetworkTablesResponse)value;
         int flag = UnifiedSessionJoinActivity.DEFAULT_FLAG;
         // Case 6: the network tables response is handed to DispatchRunnable5 13 on the UI thread.
         activity.runOnUiThread(new DispatchRunnable5(activity, 13, response));
         return unit;
      }
      case 7: {
         CancellableTask task = (CancellableTask)value;
         int flag = UnifiedSessionJoinActivity.DEFAULT_FLAG;
         // Case 7: the task argument is not read; only SessionJoinUiTask 29 is posted.
         activity.runOnUiThread(new SessionJoinUiTask(activity, 29));
         return unit;
      }
      case 8: {
         EventDetailsLoaded event = (EventDetailsLoaded)value;
         int flag = UnifiedSessionJoinActivity.DEFAULT_FLAG;
         EventEntity startEntity = activity.eventEntity;
         // eventEntity must already be set; if not, this throws an
         // UninitializedPropertyAccessException naming the event property.
         if(startEntity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("event");
            throw null;
         }

         DateTime start = DateTimeUtils.fromUtcString(startEntity.getStartDate(), null);
         EventEntity endEntity = activity.eventEntity;
         if(endEntity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("event");
            throw null;
         }

         // The date range from the event's UTC start to its UTC end is stored before UI task 1 is
         // posted, so that task sees the new dates.
         activity.eventDates = DateTimeUtils.datesBetween(start, DateTimeUtils.fromUtcString(endEntity.getEndDate(), null));
         activity.runOnUiThread(new SessionJoinUiTask(activity, 1));
         return unit;
      }
      case 9: {
         EventDetailsLoaded event = (EventDetailsLoaded)value;
         int flag = UnifiedSessionJoinActivity.DEFAULT_FLAG;
         int versionCode = BuildInfo.versionCode;
         // These fetches start before any check below and use the portal and event ids the
         // activity held at that moment.
         BackstageHelper.fetchCountryMeta();
         String portalId = activity.getPortalId();
         String eventId = activity.getEventId();
         String apiKey = activity.apiKey;
         OnAirApiCalls.fetchConferenceBoothMeta(portalId, eventId, apiKey, activity);
         OnAirApiCalls.fetchUserPreferences(activity.getPortalId(), activity.getEventId());
         OnAirApiCalls.fetchSessionStatus(activity.getEventId(), activity.getPortalId(), activity);
         OnAirApiCalls.fetchSessionRegistrations(activity.getPortalId(), activity.getEventId());
         OnAirApiCalls.fetchSessionTicketDetails(activity.getPortalId(), activity.getEventId());
         OnAirApiCalls.fetchAgendaWebcastStream(activity.getPortalId(), activity.getEventId());
         OnAirApiCalls.fetchSessionRoomStatus(activity.getPortalId(), activity.getEventId());
         OnAirApiCalls.fetchInterestedExhibitors(activity.getPortalId(), activity.getEventId());
         OnAirApiCalls.fetchBoothData(activity, activity.getEventId(), activity.getPortalId());
         OnAirApiCalls.fetchHandouts(activity.getPortalId(), activity.getEventId());
         OnAirApiCalls.fetchEventConferenceSettings(activity.getPortalId(), activity.getEventId(), activity);
         OnAirApiCalls.fetchSiteExhibitorLeads(activity.getPortalId(), activity.getEventId());
         // With none of the four target ids set there is nothing to join, so the fallback view is
         // shown and the ids are not updated.
         if(activity.sessionId == null && activity.networkTableId == null && activity.exhibitorId == null && activity.meetingId == null) {
            activity.showFallbackView();
         } else {
            // Event and portal ids are replaced from the loaded details here, after the fetches
            // above but before the module-specific calls that follow.
            activity.setEventId(event.details.getEvent().getId());
            activity.setPortalId(event.details.getPortal().getId());
            Set keys = AppPreferences.keys;
            String moduleType = AppPreferences.getModuleType();
            // A null module type leaves the screen as it is with no join attempted.
            if(moduleType != null) {
               switch(moduleType) {
               case "SESSIONS": {
                  String currentPortalId = activity.getPortalId();
                  String currentEventId = activity.getEventId();
                  String ticketId = AppPreferences.getTicketId();
                  String sessionId = activity.sessionId;
                  // The SESSIONS route requires sessionId; a null one throws before the check-in
                  // call.
                  Intrinsics.checkNotNull(sessionId);
                  OnAirApiCalls.checkInSession(currentPortalId, currentEventId, ticketId, sessionId);
                  SessionDao sessionDao = activity.database.sessionDao();
                  String lookupSessionId = activity.sessionId;
                  Intrinsics.checkNotNull(lookupSessionId);
                  SessionEntity entity = sessionDao.getSession(lookupSessionId, activity.getEventId());
                  // Joins only when the session row exists locally and its type is not in
                  // UNSUPPORTED_SESSION_TYPES; otherwise the fallback view is shown.
                  if(entity != null && !CollectionsKt.contains(ConferenceRole.UNSUPPORTED_SESSION_TYPES, entity.getSessionType())) {
                     Boolean isRehearsal = activity.isRehearsal;
                     // Only an explicit true rehearsal flag fetches session details; null or false
                     // joins by module.
                     if(isRehearsal != null && isRehearsal) {
                        activity.fetchSessionDetails();
                        break;
                     }

                     activity.joinSessionByModule();
                     break;
                  }

                  activity.showFallbackView();
                  break;
               }
               case "EXHIBITORS": {
                  String exhibitorId = activity.exhibitorId;
                  Intrinsics.checkNotNull(exhibitorId);
                  activity.joinExhibitor(exhibitorId);
                  break;
               }
               case "NETWORKING":
                  activity.joinNetworkTable();
                  break;
               case "ONE-ONE_MEETING":
                  OnAirApiCalls.fetchConferenceSettings(activity.getPortalId(), activity.getEventId(), activity);
                  // Without a meetingId only the conference settings are fetched and no join
                  // request is made.
                  if(activity.meetingId != null) {
                     // Remote members and the stored exhibitor and network table ids are cleared
                     // and the appointment id is set before the join request is sent.
                     activity.remoteMembersList.clear();
                     AppPreferences.setExhibitorId(null);
                     AppPreferences.setNetworkTableId(null);
                     AppPreferences.setAppointmentId(activity.meetingId);
                     CompositeDisposable disposables = activity.disposables;
                     PortalApiService api = AppConfig.portalApi();
                     String meetingPortalId = activity.getPortalId();
                     String meetingId = activity.meetingId;
                     Intrinsics.checkNotNull(meetingId);
                     // apiKey is the value read from the activity at the start of case 9.
                     Single<JoinSessionDetailsResponse> request = api.joinUserMeeting(meetingPortalId, meetingId, apiKey, false);
                     // Index 14 makes the success path post SessionJoinCallback 1 with the join
                     // response to the UI thread.
                     UnifiedSessionJoinHandler onJoined = new UnifiedSessionJoinHandler(activity, 14);
                     Consumer callback = onJoined::invoke;
                     Single withSuccess = request.doOnSuccess(callback);
                     MultiActionLambda errorAction = new MultiActionLambda(11);
                     Consumer errorConsumer = errorAction::invoke;
                     // The subscription goes into the activity's CompositeDisposable, so disposing
                     // that container also cancels this request.
                     disposables.add(withSuccess.doOnError(errorConsumer).subscribe());
                  }
                  break;
               // Any other module type is ignored.
               default:
                  break;
               }
            }
         }
         return unit;
      }
      case 10: {
         Throwable error = (Throwable)value;
         int flag = UnifiedSessionJoinActivity.DEFAULT_FLAG;
         activity.exitEvent(null);
         Intrinsics.checkNotNull(error);
         /* Not in the build yet: FeatureFlags, CancellationError, NetworkError
         if(!FeatureFlags.handleError(activity, error) && !(error instanceof CancellationError) && !(error instanceof NetworkError)) {
            LazyHolder lazy = AppUtilsKt.lazyInstance;
         }
         */
         return unit;
      }
      case 11: {
         Throwable error = (Throwable)value;
         int flag = UnifiedSessionJoinActivity.DEFAULT_FLAG;
         // Case 11: a PermissionException gets DialogAction 19 on the Allow button and every other
         // error gets DialogAction 20.
         DialogAction action = error instanceof PermissionException ? new DialogAction(19) : new DialogAction(20);
         // Duration 0 is Snackbar.LENGTH_LONG.
         Snackbar snackbar = Snackbar.make(activity.getBinding().getRoot(), R.string.permission_audio_disabled, 0);
         snackbar.setAction(RoleUtils.getMessage("lbl.allow"), action);
         snackbar.show();
         return unit;
      }
      case 12: {
         JoinSessionDetailsResponse response = (JoinSessionDetailsResponse)value;
         int flag = UnifiedSessionJoinActivity.DEFAULT_FLAG;
         // The response comes first here, which picks a different SessionJoinCallback constructor
         // from the one used in cases 3 and 14.
         activity.runOnUiThread(new SessionJoinCallback(response, activity, 2));
         return unit;
      }
      case 13: {
         Throwable error = (Throwable)value;
         int flag = UnifiedSessionJoinActivity.DEFAULT_FLAG;
         Set keys = AppPreferences.keys;
         // Case 13 acts only while the stored module type is SESSIONS.
         if(Intrinsics.areEqual(AppPreferences.getModuleType(), "SESSIONS")) {
            ArrayList questions = OnAirCache.onAirQuestions;
            String sessionId = activity.sessionId;
            Intrinsics.checkNotNull(sessionId);
            Sessions sessions = OnAirCache.getSessionById(sessionId);
            // The status is compared as text; example: status 3 ends the room, while status 2 or a
            // missing session (giving "null") fetches session details again.
            if(!String.valueOf(sessions != null ? Integer.valueOf(sessions.getStatus()) : integer).equals("3")) {
               activity.fetchSessionDetails();
            } else {
               // Marks the session as not joined and resets isMeetingEnded before moving the room
               // to the ended status.
               AppPreferences.setSessionJoin(false);
               activity.isMeetingEnded = false;
               activity.updateRoomStatus(ConferenceRole.ROOM_STATUS_ENDED);
            }
         }
         return unit;
      }
      case 14: {
         JoinSessionDetailsResponse response = (JoinSessionDetailsResponse)value;
         int flag = UnifiedSessionJoinActivity.DEFAULT_FLAG;
         activity.runOnUiThread(new SessionJoinCallback(activity, response, 1));
         return unit;
      }
      case 15: {
         JoinSessionDetailsResponse response = (JoinSessionDetailsResponse)value;
         int flag = UnifiedSessionJoinActivity.DEFAULT_FLAG;
         Set keys = AppPreferences.keys;
         String moduleId = response.getModuleId();
         // A null moduleId throws before any preference is written or fetch is started.
         Intrinsics.checkNotNull(moduleId);
         AppPreferences.setModuleId(moduleId);
         AppPreferences.setModuleType("SESSIONS");
         OnAirApiCalls.fetchConferenceSettings(activity.getPortalId(), activity.getEventId(), activity);
         OnAirApiCalls.fetchRoomRecording(activity.getPortalId(), activity.getEventId(), activity);
         // Case 15: posted only after the module id and type are stored and the settings and
         // recording fetches have started.
         activity.runOnUiThread(new SessionJoinCallback(response, activity, 0));
         return unit;
      }
      case 16: {
         Throwable error = (Throwable)value;
         int flag = UnifiedSessionJoinActivity.DEFAULT_FLAG;
         activity.runOnUiThread(new SessionJoinUiTask(activity, 6));
         return unit;
      }
      case 17: {
         Throwable error = (Throwable)value;
         int flag = UnifiedSessionJoinActivity.DEFAULT_FLAG;
         // Case 17: the error is passed to HttpErrorReporter 1 on the UI thread.
         activity.runOnUiThread(new HttpErrorReporter(1, error));
         return unit;
      }
      case 18: {
         /* Not in the build yet: DispatchRunnable
         NetworkTableJoinResponse response = (NetworkTableJoinResponse)value;
         int flag = UnifiedSessionJoinActivity.DEFAULT_FLAG;
         activity.runOnUiThread(new DispatchRunnable(activity, 10, response));
         */
         return unit;
      }
      case 19: {
         Throwable error = (Throwable)value;
         int flag = UnifiedSessionJoinActivity.DEFAULT_FLAG;
         // Case 19: SessionJoinUiTask 3 is posted through the activity's handler after a 7500 ms
         // delay instead of at once.
         activity.handler.postDelayed(new SessionJoinUiTask(activity, 3), 7500L);
         return unit;
      }
      // Reached by index 20 or any other unmatched value; like case 11 but for the camera, with
      // DialogAction 18 for a PermissionException.
      default: {
         Throwable error = (Throwable)value;
         int flag = UnifiedSessionJoinActivity.DEFAULT_FLAG;
         DialogAction action = error instanceof PermissionException ? new DialogAction(18) : new DialogAction(20);
         Snackbar snackbar = Snackbar.make(activity.getBinding().getRoot(), R.string.permission_camera_disabled, 0);
         snackbar.setAction(RoleUtils.getMessage("lbl.allow"), action);
         snackbar.show();
         return unit;
      }
      }
   }
}
