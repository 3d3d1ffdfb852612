/*
 * Stores the last deep link with its query parameters and the current event fragment, and decides
 * whether a link URI is handled inside the app. shouldHandleInApp reads the path segments and two
 * query parameters, then relies on classifyDigest, which uses parseDigestKey, to recognise
 * public/digest/<key> links and sort them by whether they need sign-in.
 */
package unnamed;

import android.net.Uri;

import com.zoho.backstage.model.EventData;

import java.util.HashMap;
import java.util.List;
import java.util.Set;
import io.reactivex.subjects.BehaviorSubject;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

public abstract class DeepLinks {
    public static String deepLinkUrl;
    public static String fragment;

    public static String pendingLink;

    /**
     * Replaced wholesale by each storeDeepLink call.
     */
    public static final HashMap sessionParams = new HashMap<>();

    /**
     * Module names that make a redirect digest link a sign-in digest; matched after trimming and
     * case-sensitively.
     */
    public static final Set signInFeatures = SetsKt.setOf(new String[]{"badgePrint", "manageBooth", "viewOrderRequest", "manageOrders",
            "manageExpoOrders", "submitTopic", "manageReviewer", "manageSubmission"});
    public static SignInState signInState = SignInState.SIGN_IN;

    public static final BehaviorSubject linkRouter = BehaviorSubject.create();

    public static void storeDeepLink(String deepLinkedUrl, HashMap params) {
        Intrinsics.checkNotNullParameter(deepLinkedUrl, "deepLinkedUrl");
        HashMap hashMap = sessionParams;
        // Cleared before the null check, so a call with null params still drops the previous
        // link's parameters.
        hashMap.clear();
        deepLinkUrl = StringsKt.isBlank(deepLinkedUrl) ? null : deepLinkedUrl;
        String currentFragment = EventData.getInstance().getFragment();
        // Throws if the event data has no fragment; a blank one is stored as null.
        Intrinsics.checkNotNull(currentFragment);
        fragment = !StringsKt.isBlank(currentFragment) ? currentFragment : null;
        if (params == null) {
            return;
        }
        if (Intrinsics.areEqual(params.get("view"), "mySessions")) {
            // For the mySessions view the day entry is dropped; this removes it from the caller's
            // map as well, not just from the stored copy.
            params.remove("day");
        }
        hashMap.putAll(params);
    }

    /**
     * Segments are matched case-insensitively. For [public, digest, 42__x] with isRedirect null or
     * true, a null, blank or listed moduleName gives SIGN_IN_DIGEST and any other module gives
     * OTHER_DIGEST, while isRedirect false gives OTHER_DIGEST. A segment count other than 3 or a
     * bad key also gives OTHER_DIGEST, and a path not starting public/digest gives NOT_DIGEST.
     */
    public static DigestType classifyDigest(String moduleName, String isRedirect, List list) {
        String first = (String) CollectionsKt.getOrNull(list, 0);
        String module = "";
        if ((first == null ? "" : first).equalsIgnoreCase("public")) {
            String second = (String) CollectionsKt.getOrNull(list, 1);
            if ((second == null ? "" : second).equalsIgnoreCase("digest")) {
                if (list.size() == 3 && parseDigestKey(list) != null) {
                    if (isRedirect != null && !isRedirect.equalsIgnoreCase("true")) {
                        return DigestType.OTHER_DIGEST;
                    }
                    String trimmed;
                    if (moduleName != null) {
                        trimmed = StringsKt.trim(moduleName).toString();
                    } else {
                        trimmed = null;
                    }
                    if (trimmed != null) {
                        module = trimmed;
                    }
                    if (module.length() == 0 || signInFeatures.contains(module)) {
                        return DigestType.SIGN_IN_DIGEST;
                    }
                    return DigestType.OTHER_DIGEST;
                }
                return DigestType.OTHER_DIGEST;
            }
        }
        return DigestType.NOT_DIGEST;
    }

    // Returns the numeric part before "__" in the third path segment, if a non-empty part follows it.
    public static String parseDigestKey(List list) {
        String segment = (String) CollectionsKt.getOrNull(list, 2);
        if (segment != null) {
            String trimmed = StringsKt.trim(segment).toString();
            if (trimmed != null) {
                int i = 0;
                int separator = StringsKt.indexOf(trimmed, "__", 0, false);
                // separator > 0 rejects an empty prefix: "  42__x " trims to 42__x and yields 42,
                // while __x, 42__ and 4a__x all yield null.
                if (separator > 0) {
                    String substring = trimmed.substring(0, separator);
                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    String substring2 = trimmed.substring(separator + 2);
                    Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
                    if (substring2.length() != 0) {
                        for (; i < substring.length(); i++) {
                            if (!Character.isDigit(substring.charAt(i))) {
                                return null;
                            }
                        }
                        return substring;
                    }
                }
            }
        }
        return null;
    }

    public static boolean shouldHandleInApp(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        List list = uri.getPathSegments();
        // A null segment list is treated as empty, which returns true below.
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        String queryParam = getQueryParam(uri, "moduleName");
        String queryParam2 = getQueryParam(uri, "isRedirect");
        AppType appType = AppConfig.appType;
        Intrinsics.checkNotNullExpressionValue(appType, "APP_TYPE");
        if (!list.isEmpty()) {
            // Outside the portal app type, a link whose first segment is events, in any case, is
            // never handled in app.
            if (appType != AppType.PORTAL) {
                String str = (String) list.get(0);
                if ((str == null ? "" : str).equalsIgnoreCase("events")) {
                    return false;
                }
            }
            // Branches follow DigestType's declaration order: the first constant returns true, the
            // second returns true only for MULTI_EVENT, the third returns false, and any other
            // ordinal throws.
            int ordinal = classifyDigest(queryParam, queryParam2, list).ordinal();
            if (ordinal == 0) {
                return true;
            }
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
            } else if (appType == AppType.MULTI_EVENT) {
                return true;
            }
            return false;
        }
        // A URI with no path segments is handled in app.
        return true;
    }

    /**
     * Any Throwable from Uri.getQueryParameter, such as the UnsupportedOperationException thrown
     * for an opaque URI, becomes null instead of propagating.
     */
    public static String getQueryParam(Uri uri, String name) {
        Object queryParameter;
        try {
            queryParameter = uri.getQueryParameter(name);
        } catch (Throwable e) {
            queryParameter = ResultKt.createFailure(e);
        }
        return (String) (queryParameter instanceof Result.Failure ? null : queryParameter);
    }
}
