/*
 * Builds the web addresses for an event's resources and site pages from the shared EventData
 * singleton, ServerConfig and stored preferences. The exhibitor logo and resource URLs share
 * siteRoot, which keeps the event link's scheme and port when the link is on the event host.
 * buildHashRouteUrl combines getBaseSiteUrl with the language read from the local VisitedEvents
 * table. That database read asserts it is not on the main thread, so callers of buildHashRouteUrl
 * must run on a background thread.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;
import android.util.Base64;

import com.zoho.backstage.model.EventData;
import com.zoho.backstage.room.entities.eventDetails.event.EventEntity;

import java.time.Instant;
import java.time.format.DateTimeParseException;
import java.util.Set;

import org.json.JSONObject;
import java.nio.charset.StandardCharsets;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public abstract class EventUrls {

    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    public static String buildPreviewImageUrl(String imageId, String exhibitorId, String portalId, String token) {
        try {
            Intrinsics.checkNotNullParameter(exhibitorId, "exhibitorId");
            Intrinsics.checkNotNullParameter(portalId, "portalId");
            String host = EventData.getInstance().getHost();
            Intrinsics.checkNotNullExpressionValue(host, "getHost(...)");
            // The domain is the text after the last dot of the host, or the whole host when it has
            // no dot. For example, a host ending in ".eu" gives "eu".
            String domain = StringsKt.substringAfterLast(host, '.', host);
            // An empty host leaves the domain empty, and "in" is used in its place.
            if (domain.length() == 0) {
                domain = "in";
            }
            JSONObject metaInfo = new JSONObject();
            metaInfo.put("module", "CustomFormDataResource");
            metaInfo.put("id", imageId);
            metaInfo.put("subModule", "exhibitorInfo");
            metaInfo.put("subModuleId", exhibitorId);
            metaInfo.put("portalId", portalId);
            metaInfo.put("tk", token);
            String metaJson = metaInfo.toString();
            Intrinsics.checkNotNullExpressionValue(metaJson, "toString(...)");
            byte[] metaBytes = metaJson.getBytes(StandardCharsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(metaBytes, "getBytes(...)");
            // Flag 2 is Base64.NO_WRAP, so the encoded JSON has no line breaks that would split
            // the query value.
            String encoded = Base64.encodeToString(metaBytes, 2);
            return StringHelper.builder("https://previewengine-accl.mediahost.", domain, ".example/image/BACKSTAGE/", imageId, "?cli-msg=").append(encoded).toString();
        } catch (Throwable thrown) {
            // JSONObject.put declares a checked JSONException, and this rethrows it unchanged
            // without adding a throws clause.
            throw rethrowUnchecked(thrown);
        }
    }

    public static String buildExhibitorLogoUrl(String exhibitorRequestId, String portalId, String timestamp) {
        Intrinsics.checkNotNullParameter(exhibitorRequestId, "exhibitorRequestId");
        Intrinsics.checkNotNullParameter(portalId, "portalId");
        String host = EventData.getInstance().getHost();
        Uri.Builder path = siteRoot(host).appendPath("backstage").appendPath("public").appendPath("portals").appendPath(portalId).appendPath("exhibitorInfo").appendPath("formData").appendPath("logoResource");
        path.appendPath(exhibitorRequestId);
        // A null timestamp leaves the URL without the "_" query parameter.
        if (timestamp != null) {
            try {
                // The timestamp must be an ISO-8601 instant. Its epoch milliseconds become the "_"
                // parameter, so each distinct timestamp yields a distinct URL.
                Long epochMs = Instant.parse(timestamp).toEpochMilli();
                if (epochMs != null) {
                    path.appendQueryParameter("_", epochMs.toString());
                }
            } catch (DateTimeParseException e) {
            }
        }
        String uri = path.build().toString();
        Intrinsics.checkNotNullExpressionValue(uri, "toString(...)");
        return uri;
    }

    /**
     * The root of the event site's resources: https on the event's host, or, when the event's link
     * is on that host, the link's own scheme and port (a site served on a port of this machine).
     */
    private static Uri.Builder siteRoot(String host) {
        Uri site = Uri.parse(String.valueOf(EventData.getInstance().getEventUrl()));
        // A link without a host gives a null site host, and the comparison is then false, so https
        // on the plain host is used.
        boolean own = host != null && host.equalsIgnoreCase(site.getHost());
        // The encoded authority keeps any port, so a link on the event host served at port 8080
        // keeps that port.
        return new Uri.Builder().scheme(own ? site.getScheme() : "https").encodedAuthority(own ? site.getEncodedAuthority() : host);
    }

    public static String buildExpoResourceUrl(String docId, EventEntity event) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(event, "event");
        String host = EventData.getInstance().getHost();
        // The eventId query parameter is added only here; the site resource URL below has the same
        // path shape but no query.
        String uri = siteRoot(host).appendPath("public").appendPath("portals").appendPath(event.getPortal()).appendPath("expoResources").appendPath(docId).appendQueryParameter("eventId", event.getId()).build().toString();
        Intrinsics.checkNotNullExpressionValue(uri, "toString(...)");
        return uri;
    }

    public static String buildSiteResourceUrl(String docId, EventEntity event) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(event, "event");
        String host = EventData.getInstance().getHost();
        String uri = siteRoot(host).appendPath("public").appendPath("portals").appendPath(event.getPortal()).appendPath("siteResources").appendPath(docId).build().toString();
        Intrinsics.checkNotNullExpressionValue(uri, "toString(...)");
        return uri;
    }

    public static String getBaseSiteUrl() {
        Set trustedDomains = AppPreferenceStore.trustedDomains;
        String baseSiteUrl;
        // One specific product name switches to a server URL that carries the event and portal ids
        // as query parameters.
        if (AppPreferenceStore.getProdName().equals("prebackstage")) {
            baseSiteUrl = ServerConfig.getInstance().baseUrl + "backstage/site?eventId=" + EventData.getInstance().getEventId() + "&portalId=" + EventData.getInstance().getPortalId();
        } else {
            baseSiteUrl = EventData.getInstance().getEventUrl();
            // An empty event URL falls back to the server base URL followed by the event key, or
            // by nothing when the key is null.
            if (baseSiteUrl.length() == 0) {
                String baseUrl = ServerConfig.getInstance().baseUrl;
                String key = EventData.getInstance().getKey();
                baseSiteUrl = StringHelper.concat(baseUrl, key == null ? "" : key);
            }
        }
        return baseSiteUrl;
    }

    public static String getSelectedLanguage() {
        VisitedEventsDao dao = DatabaseProvider.getDatabase().visitedEventsDao();
        // The VisitedEvents key is the event id followed directly by the portal id, with no
        // separator.
        String primaryKey = EventData.getInstance().getEventId() + EventData.getInstance().getPortalId();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT selectedLanguage from VisitedEvents where primaryKey = ?", 1);
        query.bindString(1, primaryKey);
        RoomDatabase database = dao.database;
        // Room throws here when called on the main thread.
        database.assertNotMainThread();
        Cursor cursor = DBUtil.query(database, query, false, null);

        try {
            // Returns null when no row matches or the column is null.
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
        } finally {
            // The cursor is closed and the query released even when reading throws.
            cursor.close();
            query.release();
        }
    }

    public static String buildHashRouteUrl(String route) {
        // For a route "agenda", this returns the base site URL followed by "#/agenda?lang=" and
        // the language. A null language is appended as the text null, following Java string
        // concatenation.
        return getBaseSiteUrl() + "#/" + route + "?lang=" + getSelectedLanguage();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased and performs no check at run time, so this always throws.
        // Callers write throw in front of the call so their method still ends in a throw
        // statement.
        throw (T) thrown;
    }
}
