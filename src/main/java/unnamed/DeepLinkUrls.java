/*
 * Classifies and compares URLs against a base URL, and records when a deep-link session has landed
 * on an event. The host-based checks parse through parseUri, which turns null, blank or malformed
 * text into null, so callers fall through to a negative result instead of throwing. getSiteName,
 * isEventUrlOf and classifyUrl require the second URL to use https; isSameHost does not.
 * getUrlPattern maps the kind from classifyUrl to a pattern string, with path segments masked by
 * maskSegment.
 */
package unnamed;

import com.zoho.backstage.model.EventData;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class DeepLinkUrls {

    public static final List SESSION_ID_HEADERS;
    public static final SessionRegistry cache;
    static {
        // The same header name in three letter casings.
        SESSION_ID_HEADERS = CollectionsKt.listOf(new String[]{"X-ZE-SITE-SESSIONID", "x-ze-site-sessionid", "X-Ze-Site-Sessionid"});
        // Shared registry; markLanded stores each landed event URL in its eventUrls map, keyed by
        // session id.
        cache = new SessionRegistry();
    }
    public static UrlKind classifyUrl(final String s, final String s2) {
        if (isSameBaseUrl(s, s2)) {
            return UrlKind.DIGEST;
        } else if (getSiteName(s, s2) != null) {
            return UrlKind.LANDING;
        } else {
            final URI uri = parseUri(s);
            final URI uri2 = parseUri(s2);
            // A parse failure, a non-https second URL, a base without a host, or a different host
            // (case ignored) makes the URL EXTERNAL.
            if (uri == null || uri2 == null || !StringsKt.equals(uri2.getScheme(), "https", true) || uri.getHost() == null || !StringsKt.equals(uri.getHost(), uri2.getHost(), true)) {
                return UrlKind.EXTERNAL;
            }
            final String s3 = (String) CollectionsKt.firstOrNull(pathSegments(uri2));
            if (s3 == null || s3.equalsIgnoreCase("events")) {
                return UrlKind.SITE_LISTING;
            }
            return UrlKind.SAME_HOST_OTHER;
        }
    }
    public static boolean isEventUrlOf(final String s, final String s2) {
        Intrinsics.checkNotNullParameter((Object)s, "eventUrl");
        final URI parseUri = parseUri(s);
        if (parseUri != null) {
            final URI parseUri2 = parseUri(s2);
            if (parseUri2 != null && StringsKt.equals(parseUri2.getScheme(), "https", true) && parseUri.getHost() != null && StringsKt.equals(parseUri.getHost(), parseUri2.getHost(), true)) {
                final String s3 = (String) CollectionsKt.lastOrNull(pathSegments(parseUri));
                if (s3 != null) {
                    return Intrinsics.areEqual(CollectionsKt.lastOrNull(pathSegments(parseUri2)), (Object)s3);
                }
            }
        }
        return false;
    }
    public static boolean isSameBaseUrl(final String s, final String s2) {
        return s2 != null && StringsKt.substringBefore(s2, '#', s2).equals(StringsKt.substringBefore(s, '#', s));
    }
    public static boolean isSameHost(final String s, final String s2) {
        final URI parseUri = parseUri(s);
        if (parseUri != null) {
            final String host = parseUri.getHost();
            // A base with no host or an empty host never matches. No scheme is checked, and a
            // second URL that fails to parse gives false.
            if (host != null && host.length() > 0) {
                final URI parseUri2 = parseUri(s2);
                return host.equalsIgnoreCase(parseUri2 != null ? parseUri2.getHost() : null);
            }
        }
        return false;
    }
    public static void markLanded(final SessionRecord sessionRecord, final String url, final String s2) {
        Intrinsics.checkNotNullParameter((Object)url, "url");
        final String string = sessionRecord.baseUrl.concat(s2);
        final SessionRegistry cache = DeepLinkUrls.cache;
        cache.getClass();
        Intrinsics.checkNotNullParameter((Object)string, "eventUrl");
        // Only a LOADING record moves to LANDED and is cached. A record in any other state keeps
        // its fields, but the EventData update below still runs.
        if (sessionRecord.state == LinkSessionState.LOADING) {
            sessionRecord.landedUrl = url;
            sessionRecord.eventUrl = string;
            sessionRecord.state = LinkSessionState.LANDED;
            cache.eventUrls.put(sessionRecord.id, string);
        }
        EventData.getInstance().newBuilder().setKey(s2).setEventUrl(string).setDeepLinkedUrl("").build(s2);
    }
    public static String getSiteName(final String s, final String s2) {
        Intrinsics.checkNotNullParameter((Object)s, "digestUrl");
        final URI parseUri = parseUri(s);
        if (parseUri != null) {
            final URI parseUri2 = parseUri(s2);
            if (parseUri2 != null && StringsKt.equals(parseUri2.getScheme(), "https", true)) {
                final String host = parseUri.getHost();
                if (host != null && host.equalsIgnoreCase(parseUri2.getHost())) {
                    final String rawPath = parseUri2.getRawPath();
                    final String[] array = { "/" };
                    final List split = StringsKt.split((CharSequence)((rawPath == null) ? "" : rawPath), array, false, 0);
                    final ArrayList list = new ArrayList();
                    for (final Object next : split) {
                        if (((String)next).length() > 0) {
                            list.add(next);
                        }
                    }
                    final String s3 = (String) CollectionsKt.lastOrNull(list);
                    if (s3 != null && !s3.equalsIgnoreCase("public") && !s3.equalsIgnoreCase("events")) {
                        return s3;
                    }
                }
            }
        }
        return null;
    }
    public static URI parseUri(final String s) {
        if (s == null) {
            return null;
        } else {
            final String trim = StringsKt.trim((CharSequence)s).toString();
            if (trim == null) {
                return null;
            } else {
                // A blank string yields null without attempting to parse.
                final String str = (trim.length() > 0) ? trim : null;
                if (str == null) {
                    return null;
                } else {
                    Object ok;
                    // A malformed string makes the URI constructor throw; the failure is caught
                    // and turned into null, so callers never see the exception.
                    try {
                        ok = new URI(str);
                    }
                    catch (Throwable t) {
                        ok = ResultKt.createFailure(t);
                    }
                    return (URI)((ok instanceof Result.Failure) ? null : ok);
                }
            }
        }
    }
    /**
     * Splits the raw, still percent-encoded path on '/' and drops empty pieces. So /public//conf1/
     * gives [public, conf1], and a URI with no path gives an empty list.
     */
    public static ArrayList pathSegments(final URI uri) {
        final String rawPath = uri.getRawPath();
        final String[] array = { "/" };
        final List split = StringsKt.split((CharSequence)((rawPath == null) ? "" : rawPath), array, false, 0);
        final ArrayList list = new ArrayList();
        for (final Object next : split) {
            if (((String)next).length() > 0) {
                list.add(next);
            }
        }
        return list;
    }
    /**
     * Keeps a segment only if it has at most 24 characters and every one is a letter, '-' or '_';
     * anything else becomes "<x>". For example, "room_id" is kept and "room42" becomes "<x>".
     */
    private static CharSequence maskSegment(Object segment) {
        String str = (String) segment;
        if (str.length() > 24) {
            return "<x>";
        }
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (!Character.isLetter(c) && c != '-' && c != '_') {
                return "<x>";
            }
        }
        return str;
    }

    /**
     * The branch depends on the UrlKind ordinal, that is, its declaration order. Ordinals 0, 1 and
     * 4 give fixed strings, 2 and 3 give the masked path of the second URL, and any other ordinal
     * throws NoWhenBranchMatchedException.
     */
    public static String getUrlPattern(final String s, final String s2) {
        final int ordinal = classifyUrl(s, s2).ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2 && ordinal != 3) {
                    if (ordinal != 4) {
                        throw new NoWhenBranchMatchedException();
                    }
                    return "external";
                }
                final URI parseUri = parseUri(s2);
                final Iterable segments = (parseUri != null) ? pathSegments(parseUri) : null;
                return StringHelper.concat("/", CollectionsKt.joinToString(segments == null ? EmptyList.INSTANCE : segments, "/", "", "", -1, "...", DeepLinkUrls::maskSegment));
            }
            return "/<eventKey>";
        }
        return "/public/digest/<id>__<hash>";
    }
}
