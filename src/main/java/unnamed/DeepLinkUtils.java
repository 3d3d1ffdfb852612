/*
 * Turns an incoming Intent or deep-link Uri into an EventData, and keeps a few related session
 * helpers. getEventDataFromIntent first tries a stored visited-event record named by Intent
 * extras, and otherwise hands the Intent's data Uri to getEventDataFromUri. That method filters
 * hosts in multi-event builds and handles sign-in digest links separately. It then parses the
 * fragment's path and query, resolves event and portal ids from the local Room database, and picks
 * the event key from the path. Along the way it writes the shared static fields
 * ConferenceRole.scheme, ConferenceRole.host, DeepLinks.pendingLink and DeepLinks.signInState.
 */
package unnamed;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.zoho.backstage.R;
import com.zoho.backstage.model.EventData;
import com.zoho.backstage.model.eventDetails.networkResponse.EventDetailsResponse;
import com.zoho.backstage.room.BackstageDatabase;
import com.zoho.backstage.room.entities.portalEventMeta.PortalEventMetaEntity;
import com.zoho.backstage.room.entities.userDeails.UserDetailsEntity;
import com.zoho.backstage.room.entities.visitedEvent.VisitedEventEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;

/**
 * Declares no instance state; every method is static and works through static fields of other
 * classes.
 */
public abstract class DeepLinkUtils {

    /**
     * Resolves the event to open from an Intent. A result from the visited-event branch also
     * updates ConferenceRole.scheme and host. Every other path returns whatever
     * getEventDataFromUri gives for intent.getData(), which may be null.
     */
    public static final EventData getEventDataFromIntent(Intent intent) {
        EventData eventData = null;
        String visitedEventId = intent.getStringExtra("visited_event_id");

        // Without a visited-event id, a notification can name the event instead. Both its event id
        // and portal id extras must be present; otherwise no stored lookup is tried.
        if (visitedEventId == null) {
            String notificationEventId = intent.getStringExtra("notification_event_id");
            String notificationPortalId = intent.getStringExtra("notification_portal_id");

            if (notificationEventId != null && notificationPortalId != null) {
                // The lookup key is the event id followed directly by the portal id, with no
                // separator: event id 12 and portal id 34 give 1234.
                visitedEventId = notificationEventId.concat(notificationPortalId);
            }
        }

        if (visitedEventId != null) {
            // Only logs an analytics event; the flag does not change which EventData is returned.
            boolean appShortcutOpen = intent.getBooleanExtra("from_app_shortcut", false);
            if (appShortcutOpen) {
                Analytics.logEvent("app shortcut opened");
            }

            BackstageDatabase database = DatabaseProvider.getDatabase();
            VisitedEventEntity visitedEventEntity = database.visitedEventDao().getVisitedEvent(visitedEventId);
            // When no visited-event row matches the key, the Intent's data Uri is parsed instead,
            // so an unknown id still opens a deep link if one is present.
            if (visitedEventEntity != null) {
                EventData.Builder builder = new EventData.Builder()
                        .setScheme("https")
                        .setHost(visitedEventEntity.getEventHost())
                        .setEventId(visitedEventEntity.getEventId())
                        .setPortalId(visitedEventEntity.getPortalId())
                        .setTLD(visitedEventEntity.getTld());

                // The stored row supplies host, ids, TLD and event key. The scheme is fixed to
                // https rather than read from storage.
                eventData = builder.build(visitedEventEntity.getEventKey());

                String scheme = eventData.getScheme();
                Intrinsics.checkNotNullExpressionValue(scheme, "getScheme(...)");
                // These shared static fields now hold the scheme and host of the opened event.
                // checkNotNullExpressionValue throws if the built EventData reports a null scheme
                // or host.
                ConferenceRole.scheme = scheme;

                String host = eventData.getHost();
                Intrinsics.checkNotNullExpressionValue(host, "getHost(...)");
                ConferenceRole.host = host;

                return eventData;
            } else {
                return getEventDataFromUri(intent.getData());
            }
        }

        return getEventDataFromUri(intent.getData());
    }

    /**
     * Parses a deep-link Uri into an EventData. It returns null in several cases, among them a
     * null Uri, a link not meant for the app, a rejected host, or no path segments. Behaviour
     * depends on AppConfig.appType: multi-event builds filter hosts and treat sign-in digests
     * specially. Portal builds take ids and path from the stored portal event. Other builds look
     * ids up by host and first path segment.
     */
    public static final EventData getEventDataFromUri(Uri uri) {
        if (uri != null) {
            uri.toString();
        }

        if (uri == null) {
            return null;
        }

        // DeepLinks.shouldHandleInApp decides whether the link belongs to the app at all. A false
        // answer ends parsing with null before any shared state is touched.
        if (!DeepLinks.shouldHandleInApp(uri)) {
            return null;
        }

        // Multi-event builds only accept links on known event domains or the configured server host
        if (AppConfig.appType == AppType.MULTI_EVENT) {
            String host = uri.getHost();
            if (host == null) {
                uri.getHost();
                return null;
            }

            // Lower-casing with Locale.ROOT keeps the comparisons below locale-independent. An
            // empty host is treated like a missing one and rejects the link.
            String host1 = host.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(host1, "toLowerCase(...)");
            if (host1.length() <= 0) {
                host1 = null;
            }

            if (host1 == null) {
                uri.getHost();
                return null;
            }

            Object[] knownDomains = new Object[]{".eventsite.example", ".eventsite.eu.example", ".eventsite.in.example", ".eventsite.au.example", ".eventsite.ca.example", ".eventsite.sa.example", ".eventsite.jp.example", ".eventsite.ae.example", ".localeventsite.example"};

            // Accepts the host when it ends with any listed suffix. Each suffix begins with a dot,
            // so only names below it match, not its bare domain. The host is already lower case,
            // so the case-sensitive endsWith is enough.
            List knownDomains1 = CollectionsKt.listOf(knownDomains);
            boolean isKnownHost;
            if (knownDomains1.isEmpty()) {
                isKnownHost = false;
            } else {
                Iterator iterator = knownDomains1.iterator();

                while (true) {
                    if (iterator.hasNext()) {
                        String domain = (String) iterator.next();
                        if (!StringsKt.endsWith(host1, domain, false)) {
                            continue;
                        }

                        isKnownHost = true;
                        break;
                    }

                    isKnownHost = false;
                    break;
                }
            }

            // Two fixed hosts are accepted only by exact match, since the dotted suffixes above
            // cannot match a bare domain.
            if (!isKnownHost && (host1.equals("events.localportal.example") || host1.equals("localeventsite.example"))) {
                isKnownHost = true;
            }

            // As a last resort, the host of ServerConfig's base URL is accepted, either itself or
            // any subdomain of it.
            if (!isKnownHost) {
                Object localHost;
                try {
                    String configHost = Uri.parse(ServerConfig.getInstance().baseUrl).getHost();
                    if (configHost != null) {
                        localHost = configHost.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(localHost, "toLowerCase(...)");
                    } else {
                        localHost = null;
                    }
                } catch (Throwable throwable) {
                    // Any exception while reading or parsing the base URL is wrapped as a Kotlin
                    // Result failure. The next line turns that failure into null, so the link is
                    // rejected instead of the exception escaping.
                    localHost = ResultKt.createFailure(throwable);
                }

                String localBaseHost = (String) (localHost instanceof Result.Failure ? null : localHost);

                // Rejects the link when no configured host is available, or when the link host is
                // neither equal to it nor ends with a dot plus it. With configured host b.c, the
                // hosts b.c and a.b.c pass but ab.c fails.
                if (localBaseHost == null || localBaseHost.length() == 0 || !host1.equals(localBaseHost) && !StringsKt.endsWith(host1, ".".concat(localBaseHost), false)) {
                    uri.getHost();
                    return null;
                }
            }
        }

        HashMap sessionParams = DeepLinks.sessionParams;
        SignInState defaultState = SignInState.SIGN_IN;
        // Every call that gets this far resets the pending link and sets the sign-in state to
        // SIGN_IN, so values from an earlier link never carry over. The earlier null returns leave
        // both untouched.
        DeepLinks.pendingLink = null;
        DeepLinks.signInState = defaultState;
        List emptyList = EmptyList.INSTANCE;
        // Only multi-event builds check for sign-in digest links; all other builds go straight to
        // fragment parsing.
        if (AppConfig.appType == AppType.MULTI_EVENT) {
            List<String> pathSegments = uri.getPathSegments();
            List segments = pathSegments == null ? emptyList : pathSegments;
            // The moduleName and isRedirect query values, plus the path, decide whether this is a
            // sign-in digest link. A null path list is passed as empty.
            DigestType digestType = DeepLinks.classifyDigest(DeepLinks.getQueryParam(uri, "moduleName"), DeepLinks.getQueryParam(uri, "isRedirect"), segments);
            if (digestType == DigestType.SIGN_IN_DIGEST) {
                EventData eventData = null;
                String host = uri.getHost();
                if (host != null) {
                    if (StringsKt.isBlank(host)) {
                        host = null;
                    }
                    // Digest links are only honoured over https with a non-blank host. Otherwise
                    // eventData stays null and the method returns null, leaving the pending link
                    // cleared.
                    if (host != null && StringsKt.equals(uri.getScheme(), "https", true)) {
                        ConferenceRole.scheme = "https";
                        ConferenceRole.host = host;
                        PortalDao_Impl portalDomainDao = DatabaseProvider.getDatabase().portalDao();
                        String lowerHost = host.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerHost, "toLowerCase(...)");
                        // The portal id comes from the stored domain mapping for the lower-cased
                        // host. When that is null or blank, DeepLinks.parseDigestKey parses it
                        // from the path, and it may still end up null.
                        String portalId = portalDomainDao.getPortalIdByDomain(lowerHost);
                        List<String> pathSegments1 = uri.getPathSegments();
                        Intrinsics.checkNotNullExpressionValue(pathSegments1, "getPathSegments(...)");
                        if (portalId != null) {
                            if (StringsKt.isBlank(portalId)) {
                                portalId = null;
                            }
                            if (portalId == null) {
                                portalId = DeepLinks.parseDigestKey(pathSegments1);
                            }
                        } else {
                            portalId = DeepLinks.parseDigestKey(pathSegments1);
                        }
                        String eventUrl = uri.toString();
                        Intrinsics.checkNotNullExpressionValue(eventUrl, "toString(...)");
                        List<String> pathSegments2 = uri.getPathSegments();
                        List digestSegments = pathSegments2 != null ? pathSegments2 : emptyList;

                        // Links to a portal on its own signed-in domain only need a redirect
                        SignInState redirectState = null;
                        // REDIRECT_ONLY is chosen only when the portal id parsed from the digest
                        // path is stored and its stored domain equals this host, ignoring case and
                        // surrounding whitespace. Every other case keeps SIGN_IN.
                        if (DeepLinks.classifyDigest(DeepLinks.getQueryParam(uri, "moduleName"), DeepLinks.getQueryParam(uri, "isRedirect"), digestSegments) == DigestType.SIGN_IN_DIGEST) {
                            String digestPortalId = DeepLinks.parseDigestKey(digestSegments);
                            if (digestPortalId != null) {
                                BackstageDatabase database = DatabaseProvider.getDatabase();
                                boolean sameDomain = false;
                                if (database.portalDao().existsById(digestPortalId)) {
                                    String portalDomain = database.portalDao().getDomainByPortalId(digestPortalId);
                                    if (!StringsKt.isBlank(host) && portalDomain != null && !StringsKt.isBlank(portalDomain)
                                            && StringsKt.equals(StringsKt.trim(host).toString(), StringsKt.trim(portalDomain).toString(), true)) {
                                        sameDomain = true;
                                    }
                                }
                                if (sameDomain) {
                                    redirectState = SignInState.REDIRECT_ONLY;
                                } else {
                                    redirectState = defaultState;
                                }
                            } else {
                                redirectState = defaultState;
                            }
                        }
                        // The full link is kept in DeepLinks.pendingLink with its sign-in state.
                        // The returned EventData carries the same URL as its event URL, with an
                        // empty fragment and an empty parameter map.
                        DeepLinks.pendingLink = eventUrl;
                        DeepLinks.signInState = redirectState != null ? redirectState : defaultState;
                        EventData.Builder builder = new EventData.Builder().setScheme("https").setHost(host)
                                .setEventUrl(eventUrl).setDeepLinkedUrl("").setFragment("")
                                .setExtraParams(new HashMap<>());
                        if (portalId != null) {
                            builder.setPortalId(portalId);
                        }
                        List<String> pathSegments3 = uri.getPathSegments();
                        Intrinsics.checkNotNullExpressionValue(pathSegments3, "getPathSegments(...)");
                        // The first path segment is passed to build. The path must have at least
                        // one segment here, as CollectionsKt.first throws on an empty list.
                        eventData = builder.build(CollectionsKt.first(pathSegments3));
                    }
                }
                return eventData;
            }
        }

        // The fragment has the form "/path?key=value&key=value"
        HashMap<String, String> extraParams = new HashMap<>();
        // Surrounding whitespace is trimmed before parsing. A missing or blank fragment gives an
        // empty fragment path and no extra parameters.
        String fragment = uri.getFragment();
        String trimmedFragment;
        if (fragment != null) {
            trimmedFragment = StringsKt.trim(fragment).toString();
        } else {
            trimmedFragment = null;
        }

        String fragmentPath;
        if (trimmedFragment != null && !StringsKt.isBlank(trimmedFragment)) {
            // Drops the first character unconditionally: /agenda?tab=2&day=1 becomes
            // agenda?tab=2&day=1.
            CharSequence fragmentBody = trimmedFragment.substring(1);
            Intrinsics.checkNotNullExpressionValue(fragmentBody, "substring(...)");
            Pattern queryPattern = Pattern.compile("\\?");
            Intrinsics.checkNotNullExpressionValue(queryPattern, "compile(...)");
            Matcher queryMatcher = queryPattern.matcher(fragmentBody);
            List fragmentParts;
            // Splits on every ?, keeping empty pieces for now; with no ? the whole body is one
            // part. For example, agenda?tab=2&day=1 gives agenda and tab=2&day=1.
            if (!queryMatcher.find()) {
                fragmentParts = CollectionsKt.listOf(fragmentBody.toString());
            } else {
                ArrayList parts = new ArrayList<>(10);
                int start = 0;
                do {
                    parts.add(fragmentBody.subSequence(start, queryMatcher.start()).toString());
                    start = queryMatcher.end();
                } while (queryMatcher.find());
                parts.add(fragmentBody.subSequence(start, fragmentBody.length()).toString());
                fragmentParts = parts;
            }
            // Trailing empty parts are dropped
            Collection keptParts = emptyList;
            // Removes empty parts from the end only, as String.split does: agenda followed by an
            // empty part becomes just agenda. A list of only empty parts becomes empty, which then
            // yields an empty fragment path.
            if (!fragmentParts.isEmpty()) {
                ListIterator partIterator = fragmentParts.listIterator(fragmentParts.size());
                while (partIterator.hasPrevious()) {
                    if (((String) partIterator.previous()).length() != 0) {
                        keptParts = CollectionsKt.take(fragmentParts, partIterator.nextIndex() + 1);
                        break;
                    }
                }
            }
            String[] fragmentSections = (String[]) keptParts.toArray(new String[0]);
            fragmentPath = ArraysKt.getOrNull(fragmentSections, 0);
            if (fragmentPath == null) {
                fragmentPath = "";
            }
            // Only the text between the first and second ? is read as parameters; anything after a
            // further ? is ignored.
            if (fragmentSections.length > 1) {
                CharSequence query = fragmentSections[1];
                Pattern paramPattern = Pattern.compile("&");
                Intrinsics.checkNotNullExpressionValue(paramPattern, "compile(...)");
                Matcher paramMatcher = paramPattern.matcher(query);
                List paramParts;
                if (!paramMatcher.find()) {
                    paramParts = CollectionsKt.listOf(query.toString());
                } else {
                    ArrayList parts = new ArrayList<>(10);
                    int start = 0;
                    do {
                        parts.add(query.subSequence(start, paramMatcher.start()).toString());
                        start = paramMatcher.end();
                    } while (paramMatcher.find());
                    parts.add(query.subSequence(start, query.length()).toString());
                    paramParts = parts;
                }
                Collection keptParams = emptyList;
                if (!paramParts.isEmpty()) {
                    ListIterator paramIterator = paramParts.listIterator(paramParts.size());
                    while (paramIterator.hasPrevious()) {
                        if (((String) paramIterator.previous()).length() != 0) {
                            keptParams = CollectionsKt.take(paramParts, paramIterator.nextIndex() + 1);
                            break;
                        }
                    }
                }
                // Each & piece list is trimmed of trailing empty pieces the same way, so
                // tab=2&day=1& gives tab=2 and day=1.
                String[] queryParams = (String[]) keptParams.toArray(new String[0]);
                int length = queryParams.length;
                for (int index = 0; index < length; index++) {
                    CharSequence param = queryParams[index];
                    Pattern valuePattern = Pattern.compile("=");
                    Intrinsics.checkNotNullExpressionValue(valuePattern, "compile(...)");
                    Matcher valueMatcher = valuePattern.matcher(param);
                    List valueParts;
                    if (!valueMatcher.find()) {
                        valueParts = CollectionsKt.listOf(param.toString());
                    } else {
                        ArrayList parts = new ArrayList<>(10);
                        int start = 0;
                        do {
                            parts.add(param.subSequence(start, valueMatcher.start()).toString());
                            start = valueMatcher.end();
                        } while (valueMatcher.find());
                        parts.add(param.subSequence(start, param.length()).toString());
                        valueParts = parts;
                    }
                    Collection keptValues = emptyList;
                    if (!valueParts.isEmpty()) {
                        ListIterator valueIterator = valueParts.listIterator(valueParts.size());
                        while (valueIterator.hasPrevious()) {
                            if (((String) valueIterator.previous()).length() != 0) {
                                keptValues = CollectionsKt.take(valueParts, valueIterator.nextIndex() + 1);
                                break;
                            }
                        }
                    }
                    // A piece is stored only if it has both a key and a value. tab=2 stores tab to
                    // 2, and tab=2=3 stores tab to 2 and drops the rest. flag is skipped, and so
                    // is tab=, because its empty value is trimmed away. A repeated key keeps its
                    // last value.
                    String[] keyValue = (String[]) keptValues.toArray(new String[0]);
                    Arrays.toString(keyValue);
                    if (keyValue.length > 1) {
                        extraParams.put(keyValue[0], keyValue[1]);
                    }
                }
            }
        } else {
            fragmentPath = "";
        }

        // In portal builds these segments are replaced by those of the stored event URL, so the
        // key chosen later comes from that URL rather than from the incoming link.
        List<String> pathSegments = uri.getPathSegments();
        AppType appType = AppConfig.appType;
        Uri eventUri;
        String eventId;
        String portalId;
        if (appType == AppType.PORTAL) {
            Intrinsics.checkNotNull(pathSegments);
            String firstSegment = CollectionsKt.firstOrNull(pathSegments);
            if (appType != AppType.PORTAL) {
                boolean initialized = BaseEventApplication.isInitialized;
                throw sneakyThrow(new IllegalAccessException("This method should only be called for portal app."));
            }

            // Portal builds resolve the link against the locally stored portal event
            PortalEventMetaDao portalEventMetaDao = DatabaseProvider.getDatabase().portalEventMetaDao();
            // Reads the first stored PortalEventMeta row; only the eventId and eventUrl of the
            // mapped entity are used below.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from PortalEventMeta LIMIT 1", 0);
            RoomDatabase localDatabase = portalEventMetaDao.database;
            localDatabase.assertNotSuspendingTransaction();
            Cursor cursor = DBUtil.query(localDatabase, query, false, null);
            PortalEventMetaEntity entity;
            try {
                int eventIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventId");
                int portalIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "portalId");
                int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                int startDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startDate");
                int endDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endDate");
                int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                int timezoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timezone");
                int cityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "city");
                int stateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "state");
                int zipcodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "zipcode");
                int coverPhotoUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "coverPhotoUrl");
                int dcCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dcCode");
                int domainNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "domainName");
                int eventKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventKey");
                int eventUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventUrl");
                int themeCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "themeCode");
                int logoResourceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "logoResourceId");
                int siteResourceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "siteResourceId");
                int tileImageResourceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tileImageResourceId");
                int isOnlineEventIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isOnlineEvent");
                int formattedVenueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "formattedVenue");
                // An empty table leaves entity null. The incoming Uri is then used unchanged, with
                // no event or portal id.
                if (cursor.moveToFirst()) {
                    String metaEventId = cursor.getString(eventIdIndex);
                    String metaPortalId = cursor.getString(portalIdIndex);
                    String name = cursor.getString(nameIndex);
                    String startDate = cursor.getString(startDateIndex);
                    String endDate = cursor.getString(endDateIndex);
                    int status = cursor.getInt(statusIndex);
                    String timezone = cursor.getString(timezoneIndex);
                    String city = cursor.isNull(cityIndex) ? null : cursor.getString(cityIndex);
                    String state = cursor.isNull(stateIndex) ? null : cursor.getString(stateIndex);
                    String zipcode = cursor.isNull(zipcodeIndex) ? null : cursor.getString(zipcodeIndex);
                    String coverPhotoUrl = cursor.isNull(coverPhotoUrlIndex) ? null : cursor.getString(coverPhotoUrlIndex);
                    String dcCode = cursor.getString(dcCodeIndex);
                    String domainName = cursor.isNull(domainNameIndex) ? null : cursor.getString(domainNameIndex);
                    String eventKey = cursor.isNull(eventKeyIndex) ? null : cursor.getString(eventKeyIndex);
                    String eventUrl = cursor.getString(eventUrlIndex);
                    String themeCode = cursor.isNull(themeCodeIndex) ? null : cursor.getString(themeCodeIndex);
                    String logoResourceId = cursor.isNull(logoResourceIdIndex) ? null : cursor.getString(logoResourceIdIndex);
                    String siteResourceId = cursor.isNull(siteResourceIdIndex) ? null : cursor.getString(siteResourceIdIndex);
                    String tileImageResourceId = cursor.isNull(tileImageResourceIdIndex) ? null : cursor.getString(tileImageResourceIdIndex);
                    boolean isOnlineEvent = cursor.getInt(isOnlineEventIndex) != 0;
                    String formattedVenue = cursor.isNull(formattedVenueIndex) ? null : cursor.getString(formattedVenueIndex);
                    entity = new PortalEventMetaEntity(metaEventId, metaPortalId, name, startDate, endDate, status,
                            timezone, city, state, zipcode, coverPhotoUrl, dcCode, domainName, eventKey, eventUrl,
                            themeCode, logoResourceId, siteResourceId, tileImageResourceId, isOnlineEvent, formattedVenue);
                } else {
                    entity = null;
                }
            } finally {
                // Closing the cursor and releasing the pooled query in finally keeps both from
                // leaking if a column lookup or read throws.
                cursor.close();
                query.release();
            }

            if (entity != null) {
                Uri portalUri = Uri.parse(entity.getEventUrl());
                eventId = entity.getEventId();
                pathSegments = portalUri.getPathSegments();
                // The stored event URL replaces the incoming link, but the incoming fragment is
                // copied onto it. The portal id is left null on this path.
                eventUri = portalUri.buildUpon().fragment(uri.getFragment()).build();
                portalId = null;
            } else {
                eventUri = uri;
                portalId = null;
                eventId = null;
            }
        } else {
            // Other builds keep the incoming Uri and look both ids up locally: the portal id by
            // lower-cased host, and the event id by using the trimmed first path segment as the
            // event key. A Uri without a host gets neither.
            String host = uri.getHost();
            if (host != null) {
                PortalDao_Impl portalDomainDao = DatabaseProvider.getDatabase().portalDao();
                String lowerHost = host.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerHost, "toLowerCase(...)");
                portalId = portalDomainDao.getPortalIdByDomain(lowerHost);
                Intrinsics.checkNotNull(pathSegments);
                String firstSegment = CollectionsKt.firstOrNull(pathSegments);
                String eventKey;
                if (firstSegment != null) {
                    eventKey = StringsKt.trim(firstSegment).toString();
                } else {
                    eventKey = null;
                }

                LiveEventDao liveEventDao = DatabaseProvider.getDatabase().liveEventDao();
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT event from LiveEvent where eventKey = ?", 1);
                // A missing first segment is bound as an empty string and looked up like any other
                // key.
                query.bindString(1, eventKey != null ? eventKey : "");
                RoomDatabase localDatabase = liveEventDao.database;
                localDatabase.assertNotSuspendingTransaction();
                Cursor cursor = DBUtil.query(localDatabase, query, false, null);
                try {
                    // Only the first matching row is read, and a NULL event column gives a null
                    // event id.
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        eventId = cursor.getString(0);
                    } else {
                        eventId = null;
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                eventUri = uri;
            } else {
                eventUri = uri;
                portalId = null;
                eventId = null;
            }
        }

        Log.d("key:::eventUrl ", eventUri.toString());
        Intrinsics.checkNotNull(pathSegments);
        // With no path segments, no event key can be chosen, so the method returns null.
        if (!pathSegments.isEmpty()) {
            EventData.Builder builder = new EventData.Builder().setDeepLinkedUrl(eventUri.toString())
                    .setFragment(fragmentPath).setExtraParams(extraParams).setEventUrl(eventUri.toString());
            String segment = pathSegments.get(0);
            Intrinsics.checkNotNullExpressionValue(segment, "get(...)");
            if (pathSegments.size() > 1 && StringsKt.equals(StringsKt.trim(segment).toString(), "site", true)) {
                String scheme = eventUri.getScheme();
                // A missing scheme defaults to https, and a missing host falls back to
                // ServerConfig.baseHost. Both become the current values.
                if (scheme == null) {
                    scheme = "https";
                }

                ConferenceRole.scheme = scheme;
                builder.setScheme(scheme);
                String host1 = eventUri.getHost();
                if (host1 != null) {
                    builder.setHost(host1);
                } else {
                    host1 = null;
                }

                if (host1 == null) {
                    builder.setHost(ServerConfig.baseHost);
                    host1 = ServerConfig.baseHost;
                }

                ConferenceRole.host = host1;
                if (eventId != null) {
                    builder.setEventId(eventId);
                }

                if (portalId != null) {
                    builder.setPortalId(portalId);
                }

                segment = pathSegments.get(1);
                Intrinsics.checkNotNullExpressionValue(segment, "get(...)");
                return builder.build(StringsKt.trim(segment).toString());
            }

            segment = pathSegments.get(0);
            Intrinsics.checkNotNullExpressionValue(segment, "get(...)");
            // Layout preview/id: the second segment becomes the event id and the portalId query
            // parameter becomes the portal id, as in /preview/42?portalId=7. This path calls
            // build() without a key and sets neither scheme nor host, so ConferenceRole keeps its
            // previous values.
            if (pathSegments.size() > 1 && StringsKt.equals(StringsKt.trim(segment).toString(), "preview", true)) {
                segment = pathSegments.get(1);
                Intrinsics.checkNotNullExpressionValue(segment, "get(...)");
                builder.setEventId(StringsKt.trim(segment).toString());
                builder.setPortalId(eventUri.getQueryParameter("portalId"));
                builder.setFragment(fragmentPath);
                builder.setDeepLinkedUrl(eventUri.toString());
                builder.setExtraParams(extraParams);
                return builder.build();
            }

            // Portal builds mark links whose trimmed first segment is exactly events, matched
            // case-sensitively, with the fragment events, replacing the parsed fragment path.
            if (appType == AppType.PORTAL) {
                if (!pathSegments.isEmpty()) {
                    segment = CollectionsKt.first(pathSegments);
                    Intrinsics.checkNotNullExpressionValue(segment, "first(...)");
                    if (Intrinsics.areEqual(StringsKt.trim(segment).toString(), "events")) {
                        builder.setFragment("events");
                    }
                } else {
                    builder.setFragment("events");
                }
            }

            String scheme = eventUri.getScheme();
            if (scheme == null) {
                scheme = "https";
            }

            ConferenceRole.scheme = scheme;
            builder.setScheme(scheme);
            String host1 = eventUri.getHost();
            if (host1 != null) {
                builder.setHost(host1);
            } else {
                host1 = null;
            }

            if (host1 == null) {
                builder.setHost(ServerConfig.baseHost);
                host1 = ServerConfig.baseHost;
            }

            ConferenceRole.host = host1;
            if (eventId != null) {
                builder.setEventId(eventId);
            }

            if (portalId != null) {
                builder.setPortalId(portalId);
            }

            String lastSegment = CollectionsKt.last(pathSegments);
            Intrinsics.checkNotNullExpressionValue(lastSegment, "last(...)");
            return builder.build(StringsKt.trim(lastSegment).toString());
        }

        return null;
    }

    /**
     * Clears per-session caches and singletons: the chat registries, the current role, user
     * details, site data and event details. EventData is cleared too, but only when
     * includeEventData is true.
     */
    public static final void clearSessionData(boolean includeEventData) {
        ChatSubscriptionHelper.chatRegistry.clear();
        ChatSubscriptionHelper.pendingChats.clear();
        ConferenceRole.current = "";
        if (includeEventData) {
            EventData.clearInstance();
        }

        UserDetailsEntity.instance = null;
        SiteDataHolder.reset();
        EventDetailsResponse.Companion.clearInstance();

        // Any Exception from clearing the WmsConnector session is ignored, so a failure there
        // never reaches the caller. Everything above is already cleared by then.
        try {
            WmsConnector.clearSession(WmsConnector.INSTANCE);
        } catch (Exception ignored) {
        }

    }

    /**
     * Portal builds read the host from the host_url string resource; other builds use the host of
     * the current EventData instance. checkNotNull throws if that host is null.
     */
    public static final String getHostUrl() {
        if (AppConfig.appType == AppType.PORTAL) {
            String host = AppContextHolder.getContext().getString(R.string.host_url);
            Intrinsics.checkNotNull(host);
            return host;
        } else {
            EventData eventData = EventData.getInstance();
            String host = eventData.getHost();
            Intrinsics.checkNotNull(host);
            return host;
        }
    }

    /**
     * Replaces the titles of known menu items with labels from RoleUtils.getMessage, looked up by
     * fixed label keys. A non-null labelCache memoizes lookups across calls: a missing key is
     * fetched and stored.
     */
    public static final void updateMenuTitles(Menu menu, LinkedHashMap labelCache) {
        int length = menu.size();
        IntRange intRange = RangesKt.until(0, length);
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(intRange, 10));

        IntIterator menuItem = intRange.iterator();

        while (menuItem.hasNext()) {
            int itemId = menuItem.nextInt();
            arrayList.add(menu.getItem(itemId));
        }

        Iterator itemIterator = arrayList.iterator();

        while (itemIterator.hasNext()) {
            Object next = itemIterator.next();
            MenuItem item = (MenuItem) next;

            String key;
            // Each supported item id maps to one label key. The default branch skips the item, so
            // its title stays as it was.
            switch (item.getItemId()) {
                case R.id.edit:
                    key = "lbl.edit";
                    break;
                case R.id.menu_item_print:
                    key = "lbl.print";
                    break;
                case R.id.save:
                    key = "lbl.save";
                    break;
                case R.id.sign_out:
                    key = "lbl.sign.out";
                    break;
                case R.id.bold:
                    key = "lbl.bold";
                    break;
                case R.id.italic:
                    key = "lbl.italic";
                    break;
                case R.id.strike:
                    key = "lbl.strike";
                    break;
                default:
                    continue;
            }

            String cachedTitle = null;
            if (labelCache != null) {
                Object cached = labelCache.get(key);
                if (cached == null) {
                    cached = RoleUtils.getMessage(key);
                    labelCache.put(key, cached);
                }

                cachedTitle = (String) cached;
            }

            String resolvedTitle = cachedTitle;
            // A null cached value, or having no cache at all, falls back to a direct lookup for
            // this item.
            if (cachedTitle == null) {
                resolvedTitle = RoleUtils.getMessage(key);
            }

            item.setTitle(resolvedTitle);
        }

    }

    /**
     * Tints the toolbar's overflow icon with the theme's primaryTextColor using SRC_ATOP, which
     * keeps the icon's shape and replaces its colour. A toolbar with no overflow icon is left
     * without one.
     */
    public static final void tintOverflowIcon(Toolbar toolbar) {
        Intrinsics.checkNotNullParameter(toolbar, "<this>");
        Drawable overflowIcon = toolbar.getOverflowIcon();
        if (overflowIcon != null) {
            overflowIcon.setColorFilter(ThemeUtilsKt.getThemeColor(null, "primaryTextColor"), PorterDuff.Mode.SRC_ATOP);
        } else {
            overflowIcon = null;
        }

        toolbar.setOverflowIcon(overflowIcon);
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the given Throwable propagates
        // unchanged. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
