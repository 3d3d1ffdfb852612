/*
 * Runs one of two callbacks picked by variant, each returning Unit. Variant 0 takes a user-details
 * response for an EventActivity: it reports the session as valid or invalid by whether the user
 * list is empty. If the activity accepts that and the stored values for the event match portalId
 * and the current host, it refreshes the session and refetches user details in the background. Any
 * other variant takes the visited-events list for a VisitedEventsFragment: it adds a welcome
 * fragment when the list has at most one item and scrolls once to the row for eventId and
 * portalId. owner, state and extra hold different types per variant.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zoho.backstage.activity.EventActivity;
import com.zoho.backstage.activity.MultiEventActivity;
import com.zoho.backstage.model.EventData;
import com.zoho.backstage.model.userDetails.UserDetailsResponse;
import com.zoho.backstage.room.BackstageDatabase;
import com.zoho.backstage.room.entities.visitedEvent.VisitedEventEntity;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.rxkotlin.DisposableKt;

public final class EventJoinAction implements Function1 {
  /**
   * 0 selects the session path in invoke; every other value selects the list path.
   */
  public final int variant;
  public final Object owner;
  public final Object state;
  public final String eventId;
  public final String portalId;
  public final Object extra;

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object arg) {
    int variant = this.variant;
    Unit unit = Unit.INSTANCE;
    Object extra = this.extra;
    String portalId = this.portalId;
    String eventId = this.eventId;
    Object state = this.state;
    Object owner = this.owner;
    switch (variant) {
      case 0:
        int activityFlags = EventActivity.COMPANION_ID;
        EventActivity eventActivity = (EventActivity) owner;
        SessionRecord sessionRecord = (SessionRecord) state;
        String extraText = (String) extra;
        UserDetailsResponse userDetailsResponse = (UserDetailsResponse) arg;
        Boolean hasUsers = !userDetailsResponse.getUsers().isEmpty();
        // A non-empty user list gives VALID and an empty one INVALID; the rest of this branch runs
        // only if finishSessionValidation returns true.
        if (eventActivity.finishSessionValidation(sessionRecord, hasUsers.equals(Boolean.TRUE) ? SessionValidity.VALID : hasUsers.equals(Boolean.FALSE) ? SessionValidity.INVALID : SessionValidity.ERROR)) {
          BackstageDatabase database = DatabaseProvider.getDatabase();
          // Both lookups are keyed on eventId; the session-id value must equal portalId for the
          // refresh to start.
          String storedPortalId = database.sessionIdDao().getSessionId(eventId);
          String host = EventData.getInstance().getHost();
          String storedHost = database.portalDao().getDomainByPortalId(eventId);
          // All must hold: portalId is non-empty and equals the stored value, and both hosts are
          // non-blank and equal after trimming, ignoring case, so " Host.Example " matches
          // "host.example".
          if (!(portalId == null || portalId.length() == 0) && Intrinsics.areEqual(storedPortalId, portalId) && host != null && !StringsKt.isBlank(host) && storedHost != null && !StringsKt.isBlank(storedHost) && StringsKt.equals(StringsKt.trim(host).toString(), StringsKt.trim(storedHost).toString(), true)) {
            int buildFlags = BuildInfo.versionCode;
            // Chains the session refresh with two user-detail fetches, each with its errors
            // ignored, and hands the result to the main thread. The fetches are built when they
            // run, so they send the session the refresh has just stored.
            Completable single = Completable.fromAction(new UserSessionRefresher(eventId, portalId, userDetailsResponse, extraText)).subscribeOn(Schedulers.io()).andThen(Completable.defer(() -> EventRepository.fetchUserDetails(eventActivity, extraText, eventId, false, false, 24).ignoreElements()).onErrorComplete()).andThen(Completable.defer(() -> EventRepository.fetchUserDetails(eventActivity, extraText, eventId, true, false, 0).ignoreElements()).onErrorComplete()).observeOn(AndroidSchedulers.mainThread());
            ActivityRunnable activityRunnable = new ActivityRunnable(3, eventActivity);
            EventActivityCallback2 eventActivityCallback2 = new EventActivityCallback2(eventActivity, 7);
            // Errors go to eventActivityCallback2 through FunctionAdapter; normal completion runs
            // activityRunnable.
            CallbackCompletableObserver consumerSubscriber = new CallbackCompletableObserver(new FunctionAdapter(8, eventActivityCallback2), activityRunnable);
            single.subscribe(consumerSubscriber);
            // Tracking the observer in the activity's disposables lets the chain be disposed along
            // with them.
            DisposableKt.plusAssign(eventActivity.disposables, consumerSubscriber);
            break;
          }
        }
        // Reached when validation is refused or the stored values do not match; nothing is started
        // then.
        break;
      default:
        VisitedEventsFragment fragment = (VisitedEventsFragment) owner;
        Ref.BooleanRef scrolled = (Ref.BooleanRef) state;
        FragmentVisitedEventsBinding binding = (FragmentVisitedEventsBinding) extra;
        List list = (List) arg;
        Intrinsics.checkNotNullParameter(list, "data");
        // Zero or one item shows the welcome screen; the tag lookup keeps a repeated call from
        // adding a second one.
        if (list.size() <= 1) {
          FragmentActivity activityHost = fragment.getActivity();
          // A host that is not a MultiEventActivity, or no host at all, skips the welcome screen.
          MultiEventActivity multiEventActivity = activityHost instanceof MultiEventActivity ? (MultiEventActivity) activityHost : null;
          if (multiEventActivity != null && multiEventActivity.getSupportFragmentManager().findFragmentByTag("welcome_fragment_tag") == null) {
            FragmentManager supportFragmentManager = multiEventActivity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.add(com.zoho.backstage.R.id.fragment_container, new WelcomeFragment(), "welcome_fragment_tag");
            transaction.commit();
          }
        }
        if (!list.isEmpty()) {
          // The scroll happens at most once. scrolled.element is set after the first non-empty list
          // whether or not a match was found.
          if (!scrolled.element && eventId != null && portalId != null && !list.isEmpty()) {
            Iterator it = list.iterator();
            // position counts every item, matching or not, so it is the adapter index; with
            // [header, A, B] and B matching, it ends at 2.
            int position = 0;
            while (true) {
              if (!it.hasNext()) {
                // -1 marks no match, and then no scroll happens.
                position = -1;
                break;
              }
              VisitedEventListingItem item = (VisitedEventListingItem) it.next();
              // Items that are not EventData are stepped over but still counted in position.
              VisitedEventListingItem.EventData visitedItem = item instanceof VisitedEventListingItem.EventData ? (VisitedEventListingItem.EventData) item : null;
              if (visitedItem != null) {
                VisitedEventEntity visitedEventEntity = visitedItem.getEvent();
                if (Intrinsics.areEqual(visitedEventEntity.getEventId(), eventId) && Intrinsics.areEqual(visitedEventEntity.getPortalId(), portalId)) {
                  break;
                }
              }
              position++;
            }
            if (position != -1) {
              binding.recyclerView.scrollToPosition(position);
            }
          }
          scrolled.element = true;
          break;
        }
        break;
    }
    // Both branches return Unit whatever path they took.
    return unit;
  }

  /**
   * Arguments come in a different order from the fields, with variant last.
   */
  public EventJoinAction(Object owner, Object state, String eventId, String portalId, Object extra, int variant) {
    this.variant = variant;
    this.owner = owner;
    this.state = state;
    this.eventId = eventId;
    this.portalId = portalId;
    this.extra = extra;
  }
}
