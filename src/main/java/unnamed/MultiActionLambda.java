/*
 * A single Function1 whose behaviour is chosen by the mode given at construction. It covers
 * unrelated callbacks: drawing a random number, testing for null, picking a localized string,
 * rebuilding the active-user lists of on-air rooms from a response body, masking a path segment
 * and building the visited-events listing. Several branches read MeetingManager's static config
 * listener, return Unit when it is null, and otherwise hand it the audio bridge or the room
 * member, or flush it. Any throwable from a branch, checked or not, leaves invoke unchanged
 * through sneakyThrow.
 */
package unnamed;

import hirondelle.date4j.DateTime;
import com.zoho.backstage.activity.SessionJoinActivity;
import com.zoho.backstage.activity.UnifiedSessionJoinActivity;
import com.zoho.backstage.model.onAir.ActiveUsers;
import com.zoho.backstage.model.onAir.NetworkTables;
import com.zoho.backstage.room.entities.visitedEvent.VisitedEventEntity;
import com.zoho.backstage.view.ZTextView;
import com.zoho.eventz.proto.community.LocaleValue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import okhttp3.ResponseBody;

public final class MultiActionLambda implements Function1 {
    /**
     * Fixed at construction; a negative value or one above 20 runs the default branch.
     */
    public final int mode;

    public MultiActionLambda(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object p0) {
        try {
            switch (this.mode) {
                case 0:
                    // A null argument throws here even though its value is not used.
                    Intrinsics.checkNotNullParameter(p0, "it");
                    // nextInt(2147418112) yields 0 to 2147418111, so the result lies between 65536
                    // and Integer.MAX_VALUE inclusive.
                    return Random.Default.nextInt(2147418112) + 65536;
                case 1:
                    // Returns a Boolean that is true only for a null argument.
                    return p0 == null;
                /* Not in the build yet: IntegerMapper
                case 2:
                    return IntegerMapper.map((Integer) p0);
                */
                case 3:
                    List list = (List) p0;
                    Intrinsics.checkNotNullParameter(list, "localeValue");
                    Iterator it = list.iterator();
                    Object obj;
                    // The search stops at the first entry whose languageId equals the selected
                    // language; if that entry's value is empty, no later entry is checked.
                    do {
                        if (!it.hasNext()) {
                            obj = null;
                            break;
                        }
                        obj = it.next();
                    } while (!Intrinsics.areEqual(((LocaleValue) obj).languageId, EventUrls.getSelectedLanguage()));
                    LocaleValue localeValue = (LocaleValue) obj;
                    String str = localeValue != null ? localeValue.value : null;
                    // An empty or null value counts as no match.
                    if (str != null && str.length() != 0) {
                        return str;
                    }
                    // With no usable match, the first entry's value is returned, whatever its
                    // language, or null when the list is empty.
                    LocaleValue firstValue = (LocaleValue) CollectionsKt.firstOrNull(list);
                    return firstValue != null ? firstValue.value : null;
                /* Not in the build yet: LifecycleEvent
                case 4:
                    LifecycleEvent lifecycleEvent = (LifecycleEvent) p0;
                    // Modes 4, 6, 7, 10, 11 and 12 ignore their argument and only return Unit.
                    int i = SessionJoinActivity.DEFAULT_STATE;
                    return Unit.INSTANCE;
                */
                case 5:
                    ResponseBody emptyApiResponse = (ResponseBody) p0;
                    int i2 = SessionJoinActivity.DEFAULT_STATE;
                    // ResponseBody.string() reads the whole body and closes it, so the body cannot
                    // be read again. The text is parsed into a JSON object keyed by on-air room
                    // id.
                    JSONObject parseJsonOrThrow = UiUtils.parseJsonOrThrow(emptyApiResponse.string());
                    ArrayList arrayList = new ArrayList();
                    // Every room in OnAirCache.onAirVotes gets exactly one ActiveUsers entry, so
                    // the new list has the same size and order as the cache.
                    ArrayList arrayList2 = OnAirCache.onAirVotes;
                    int size = arrayList2.size();
                    int i3 = 0;
                    while (i3 < size) {
                        Object obj2 = arrayList2.get(i3);
                        i3++;
                        NetworkTables networkTables = (NetworkTables) obj2;
                        // A room missing from the JSON gets an empty user list instead of being
                        // skipped.
                        if (parseJsonOrThrow.has(networkTables.getOnAirRoomId())) {
                            // The room's JSON array is turned back into text and decoded as a
                            // String array, which is then wrapped as a list.
                            Object fromJson = AppContextHolder.getJsonConverter().fromJson(parseJsonOrThrow.getJSONArray(networkTables.getOnAirRoomId()).toString(), String[].class);
                            Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
                            List activeUserIds = ArraysKt.asList((Object[]) fromJson);
                            arrayList.add(new ActiveUsers(networkTables.getId(), activeUserIds));
                        } else {
                            arrayList.add(new ActiveUsers(networkTables.getId(), CollectionsKt.emptyList()));
                        }
                    }
                    // The list goes to OnAirCache in one call only after the loop ends, so a throw
                    // partway through never reaches setPendingItems.
                    OnAirCache.setPendingItems(arrayList);
                    return Unit.INSTANCE;
                case 6:
                    Throwable throwable = (Throwable) p0;
                    int i4 = SessionJoinActivity.DEFAULT_STATE;
                    return Unit.INSTANCE;
                case 7:
                    ResponseBody response = (ResponseBody) p0;
                    int i5 = SessionJoinActivity.DEFAULT_STATE;
                    return Unit.INSTANCE;
                case 8:
                    String str2 = (String) p0;
                    Intrinsics.checkNotNullParameter(str2, "segment");
                    // Segments over 24 characters are masked without being inspected.
                    if (str2.length() > 24) {
                        return "<x>";
                    }
                    for (int i6 = 0; i6 < str2.length(); i6++) {
                        char charAt = str2.charAt(i6);
                        // Only letters, '-' and '_' may appear, and Character.isLetter accepts
                        // letters of any script. For example, "event-name" passes unchanged while
                        // "room42" becomes "<x>", and an empty string passes as it is.
                        if (!Character.isLetter(charAt) && charAt != '-' && charAt != '_') {
                            return "<x>";
                        }
                    }
                    return str2;
                case 9:
                    ResponseBody emptyApiResponse2 = (ResponseBody) p0;
                    int i7 = UnifiedSessionJoinActivity.DEFAULT_FLAG;
                    // Same steps as mode 5: one ActiveUsers entry is built per cached room from
                    // the JSON object, and the list goes to OnAirCache after the loop.
                    JSONObject parseJsonOrThrow2 = UiUtils.parseJsonOrThrow(emptyApiResponse2.string());
                    ArrayList arrayList3 = new ArrayList();
                    ArrayList arrayList4 = OnAirCache.onAirVotes;
                    int size2 = arrayList4.size();
                    int i8 = 0;
                    while (i8 < size2) {
                        Object obj3 = arrayList4.get(i8);
                        i8++;
                        NetworkTables networkTables2 = (NetworkTables) obj3;
                        if (parseJsonOrThrow2.has(networkTables2.getOnAirRoomId())) {
                            Object fromJson2 = AppContextHolder.getJsonConverter().fromJson(parseJsonOrThrow2.getJSONArray(networkTables2.getOnAirRoomId()).toString(), String[].class);
                            Intrinsics.checkNotNullExpressionValue(fromJson2, "fromJson(...)");
                            List activeUserIds2 = ArraysKt.asList((Object[]) fromJson2);
                            arrayList3.add(new ActiveUsers(networkTables2.getId(), activeUserIds2));
                        } else {
                            arrayList3.add(new ActiveUsers(networkTables2.getId(), CollectionsKt.emptyList()));
                        }
                    }
                    OnAirCache.setPendingItems(arrayList3);
                    return Unit.INSTANCE;
                /* Not in the build yet: LifecycleEvent
                case 10:
                    LifecycleEvent lifecycleEvent2 = (LifecycleEvent) p0;
                    int i9 = UnifiedSessionJoinActivity.DEFAULT_FLAG;
                    return Unit.INSTANCE;
                */
                case 11:
                    Throwable throwable2 = (Throwable) p0;
                    int i10 = UnifiedSessionJoinActivity.DEFAULT_FLAG;
                    return Unit.INSTANCE;
                case 12:
                    ResponseBody response2 = (ResponseBody) p0;
                    int i11 = UnifiedSessionJoinActivity.DEFAULT_FLAG;
                    return Unit.INSTANCE;
                case 13:
                    List list2 = (List) p0;
                    Intrinsics.checkNotNullParameter(list2, "visitedEvents");
                    ArrayList arrayList5 = new ArrayList();
                    // The QR scan entry always heads the listing, even when there are no visited
                    // events.
                    arrayList5.add(VisitedEventListingItem.QrScan.INSTANCE);
                    int index = 0;
                    for (Object item : list2) {
                        int nextIndex = index + 1;
                        // Guards against the index wrapping negative after Integer.MAX_VALUE
                        // items.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        VisitedEventEntity visitedEventEntity = (VisitedEventEntity) item;
                        // Each event's status is computed against the current time in that event's
                        // own time zone.
                        TimeZone timeZone = TimeZone.getTimeZone(visitedEventEntity.getTimezone());
                        DateTime s = DateTime.now(timeZone);
                        DateTime n = DateTimeUtils.fromUtcString(visitedEventEntity.getStartDate(), timeZone);
                        DateTime n2 = DateTimeUtils.fromUtcString(visitedEventEntity.getEndDate(), timeZone);
                        int f = DateTimeUtils.getEventStatus(n, n2, s);
                        // The first event always gets a status header; a later event gets one only
                        // when its status differs from the previous event's. For example, statuses
                        // A, A, B give QrScan, Status A, event 1, event 2, Status B, event 3.
                        if (index == 0) {
                            arrayList5.add(new VisitedEventListingItem.Status(f));
                            arrayList5.add(new VisitedEventListingItem.EventData(visitedEventEntity));
                        } else {
                            // The previous event's status is computed again here with a fresh
                            // current time, not reused from the last iteration.
                            VisitedEventEntity visitedEventEntity2 = (VisitedEventEntity) list2.get(index - 1);
                            TimeZone timeZone2 = TimeZone.getTimeZone(visitedEventEntity2.getTimezone());
                            DateTime s2 = DateTime.now(timeZone2);
                            DateTime n3 = DateTimeUtils.fromUtcString(visitedEventEntity2.getStartDate(), timeZone2);
                            DateTime n4 = DateTimeUtils.fromUtcString(visitedEventEntity2.getEndDate(), timeZone2);
                            if (f != DateTimeUtils.getEventStatus(n3, n4, s2)) {
                                arrayList5.add(new VisitedEventListingItem.Status(f));
                            }
                            arrayList5.add(new VisitedEventListingItem.EventData(visitedEventEntity));
                        }
                        index = nextIndex;
                    }
                    // The result is a new List copied from the builder.
                    return CollectionsKt.toList(arrayList5);
                /* Not in the build yet: EmptyMarker, MultiTaskCallable, TaskWrapper
                case 14:
                    CharSequence charSequence = (CharSequence) p0;
                    EmptyMarker emptyMarker = ZTextView.DEFAULT_LINK_HANDLER;
                    Intrinsics.checkNotNullParameter(charSequence, "it");
                    Map map = EmojiShortcodes.emojiMapping;
                    MultiTaskCallable multiTaskCallable = new MultiTaskCallable(2, charSequence);
                    // Wraps a callable over the text and returns it; nothing is run here.
                    return new TaskWrapper(multiTaskCallable, 1);
                */
                case 15:
                    // Modes 15, 18, 19 and 20 behave alike: the argument must be a non-null String
                    // but is otherwise ignored.
                    Intrinsics.checkNotNullParameter((String) p0, "it");
                    SessionCallbacks3 sessionCallbacks3 = MeetingManager.configListener;
                    if (sessionCallbacks3 == null) {
                        return Unit.INSTANCE;
                    }
                    AudioMemberListener audioBridge = MeetingManager.INSTANCE.getAudioBridge();
                    // When a listener is set, a null audio bridge fails this check and throws.
                    Intrinsics.checkNotNull(audioBridge);
                    sessionCallbacks3.enqueueItem(audioBridge);
                    return Unit.INSTANCE;
                case 16:
                    Intrinsics.checkNotNullParameter((String) p0, "it");
                    // Both the room member and the listener must be set; otherwise the call does
                    // nothing and returns Unit.
                    KeyedMarker keyedMarker = MeetingManager.roomMember;
                    if (keyedMarker != null) {
                        SessionCallbacks3 sessionCallbacks32 = MeetingManager.configListener;
                        if (sessionCallbacks32 != null) {
                            sessionCallbacks32.handleFailure(keyedMarker);
                        }
                    }
                    return Unit.INSTANCE;
                case 17:
                    Intrinsics.checkNotNullParameter((ConnectionEvent) p0, "it");
                    // The message goes to UiUtils.requireMessage before the listener check, so
                    // that call happens even when no listener is set.
                    UiUtils.requireMessage(MeetingManager.INSTANCE, "key:: initCommunicationChannel-- onReconnect ");
                    SessionCallbacks3 sessionCallbacks33 = MeetingManager.configListener;
                    if (sessionCallbacks33 == null) {
                        return Unit.INSTANCE;
                    }
                    sessionCallbacks33.flush();
                    return Unit.INSTANCE;
                case 18:
                    Intrinsics.checkNotNullParameter((String) p0, "it");
                    SessionCallbacks3 sessionCallbacks34 = MeetingManager.configListener;
                    if (sessionCallbacks34 == null) {
                        return Unit.INSTANCE;
                    }
                    AudioMemberListener audioBridge2 = MeetingManager.INSTANCE.getAudioBridge();
                    Intrinsics.checkNotNull(audioBridge2);
                    sessionCallbacks34.enqueueItem(audioBridge2);
                    return Unit.INSTANCE;
                case 19:
                    Intrinsics.checkNotNullParameter((String) p0, "it");
                    SessionCallbacks3 sessionCallbacks35 = MeetingManager.configListener;
                    if (sessionCallbacks35 == null) {
                        return Unit.INSTANCE;
                    }
                    AudioMemberListener audioBridge3 = MeetingManager.INSTANCE.getAudioBridge();
                    Intrinsics.checkNotNull(audioBridge3);
                    sessionCallbacks35.enqueueItem(audioBridge3);
                    return Unit.INSTANCE;
                case 20:
                    Intrinsics.checkNotNullParameter((String) p0, "it");
                    SessionCallbacks3 sessionCallbacks36 = MeetingManager.configListener;
                    if (sessionCallbacks36 == null) {
                        return Unit.INSTANCE;
                    }
                    AudioMemberListener audioBridge4 = MeetingManager.INSTANCE.getAudioBridge();
                    Intrinsics.checkNotNull(audioBridge4);
                    sessionCallbacks36.enqueueItem(audioBridge4);
                    return Unit.INSTANCE;
                default:
                    // Any mode not matched above lands here and expects a non-null String
                    // argument.
                    Intrinsics.checkNotNullParameter((String) p0, "it");
                    SessionCallbacks3 sessionCallbacks37 = MeetingManager.configListener;
                    if (sessionCallbacks37 == null) {
                        return Unit.INSTANCE;
                    }
                    KeyedMarker roomMember = MeetingManager.roomMember;
                    // Unlike mode 16, a set listener with no room member fails this check and
                    // throws.
                    Intrinsics.checkNotNull(roomMember);
                    sessionCallbacks37.handleFailure(roomMember);
                    return Unit.INSTANCE;
            }
        } catch (Throwable throwable) {
            // sneakyThrow throws the original throwable itself, so this throw statement never
            // completes; it only lets the catch block end without a return.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no cast check happens and the original throwable propagates
        // as it is.
        throw (T) thrown;
    }
}
