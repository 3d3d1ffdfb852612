/*
 * Implements Kotlin's one-argument function as one class whose id field selects, inside invoke,
 * which of many small callbacks runs. Most ids expect a Throwable: they look up its first root
 * cause through ExceptionUtils and, when one exists, log the error and write its details, with
 * some ids first filtering out CancellationException and adding an Analytics event, a toast or a
 * server-supplied message. Ids 3 and 4 are list-size predicates, several ids accept a value and do
 * nothing, and id 5 rethrows the root cause after logging. The static constants share instances
 * for ids 0 to 5; other ids come from the constructors.
 */
package unnamed;

import com.zoho.backstage.R;
import com.zoho.backstage.accountSettings.edit.ProfileEditActivity;
import com.zoho.backstage.activity.EditProfileActivity;
import com.zoho.backstage.activity.SessionJoinActivity;
import com.zoho.backstage.activity.UnifiedSessionJoinActivity;

import java.util.List;
import java.util.concurrent.CancellationException;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.HttpException;

public final class ConsumerHolder implements Function1 {
    /**
     * Shared instances, so callers needing ids 0 to 5 need not allocate; each constant behaves as
     * the case matching its constructor argument.
     */
    public static final ConsumerHolder INSTANCE = new ConsumerHolder(0);
    public static final ConsumerHolder IGNORE_SILENT_ERRORS = new ConsumerHolder(1);
    public static final ConsumerHolder ERROR_REPORTER = new ConsumerHolder(2);
    public static final ConsumerHolder HAS_TWO_ITEMS = new ConsumerHolder(3);
    public static final ConsumerHolder HAS_TWO_ENTRIES = new ConsumerHolder(4);
    public static final ConsumerHolder RETHROW_ERRORS = new ConsumerHolder(5);
    /**
     * Chosen once at construction and read on every invoke, so an instance never switches branch.
     */
    public final int id;

    public ConsumerHolder(int i) {
        this.id = i;
    }

    /**
     * The second argument is neither stored nor read; the instance behaves exactly like one built
     * with the id alone.
     */
    public ConsumerHolder(int i, Object obj) {
        this.id = i;
    }

    /**
     * Every branch casts obj to the type it expects, so an argument of the wrong type fails with
     * ClassCastException before any logging; branches that only have side effects return
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.id;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            // Plain reporting with no CancellationException filter, so even cancellations are
            // logged when they have a root cause; an error for which findFirstRootCause returns
            // null is dropped without any output.
            case 0: {
                Throwable error = (Throwable) obj;
                // A null error throws NullPointerException here, before the root-cause lookup.
                Intrinsics.checkNotNull(error);
                Throwable rootCause = ExceptionUtils.findFirstRootCause(error);
                if (rootCause != null) {
                    // The whole error goes to logFirstCause, while writeErrorDetails gets both the
                    // error and the root cause found above.
                    ExceptionUtils.logFirstCause(error);
                    ExceptionUtils.writeErrorDetails(error, rootCause);
                }
                return unit;
            }
            /* Not in the build yet: SilentException.
            case 1: {
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNull(error);
                Throwable rootCause = ExceptionUtils.findFirstRootCause(error);
                if (rootCause != null) {
                    ExceptionUtils.logFirstCause(error);
                    // Silent root causes are still logged, but no details are written for them.
                    if (!(rootCause instanceof SilentException)) {
                        ExceptionUtils.writeErrorDetails(error, rootCause);
                    }
                }
                return unit;
            }
            */
            case 2: {
                // Same steps as id 0, so the two ids report identically.
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNull(error);
                Throwable rootCause = ExceptionUtils.findFirstRootCause(error);
                if (rootCause != null) {
                    ExceptionUtils.logFirstCause(error);
                    ExceptionUtils.writeErrorDetails(error, rootCause);
                }
                return unit;
            }
            // True only for two or more elements: a list of 2 gives true, while a list of 1 or an
            // empty list gives false.
            case 3: {
                List list = (List) obj;
                // A null list fails this check, with it as the reported parameter name, instead of
                // reaching size().
                Intrinsics.checkNotNullParameter(list, "it");
                return Boolean.valueOf(list.size() >= 2);
            }
            // Identical predicate to id 3.
            case 4: {
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                return Boolean.valueOf(list.size() >= 2);
            }
            // Reports like id 0 but then ends the callback by throwing.
            case 5: {
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNull(error);
                Throwable rootCause = ExceptionUtils.findFirstRootCause(error);
                if (rootCause != null) {
                    ExceptionUtils.logFirstCause(error);
                    ExceptionUtils.writeErrorDetails(error, rootCause);
                    // Callers receive the root cause, not the wrapping error; rethrow never
                    // returns, and the throw keyword only tells the compiler the branch ends here.
                    // With no root cause the branch returns Unit and nothing is thrown.
                    throw rethrow(rootCause);
                }
                return unit;
            }
            /* Not in the build yet: AppState.
            case 6: {
                Boolean flag = (Boolean) obj;
                // Unboxing throws NullPointerException for a null argument before the flag is set.
                flag.booleanValue();
                AppState.flags.setFlag(flag);
                return unit;
            }
            */
            case 7: {
                // Accepts a String and discards it; a null argument passes the cast and also
                // returns Unit.
                String text = (String) obj;
                return unit;
            }
            case 8: {
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNull(error);
                Throwable rootCause = ExceptionUtils.findFirstRootCause(error);
                // Cancellations are ignored entirely, so they produce no event, toast or log; any
                // other root cause sends the delete-failed event, shows the generic error toast,
                // then is logged with details.
                if (rootCause != null && !(rootCause instanceof CancellationException)) {
                    Analytics.logEvent("ACCOUNT SETTINGS PROFILE EDIT", "DELETE FAILED", null);
                    AppUtilsKt.showToastResId(R.string.something_went_wrong);
                    ExceptionUtils.logFirstCause(error);
                    ExceptionUtils.writeErrorDetails(error, rootCause);
                }
                return unit;
            }
            case 9: {
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNull(error);
                Throwable rootCause = ExceptionUtils.findFirstRootCause(error);
                // Cancellations are skipped as in id 8; otherwise the upload-cancelled event is
                // sent before any message is chosen.
                if (rootCause != null && !(rootCause instanceof CancellationException)) {
                    Analytics.logEvent("PROFILE IMAGE EDIT", "UPLOAD CANCELLED", null);
                    int flags = EditProfileActivity.NO_FLAGS2;
                    // Only an HttpException root cause is searched for a server message; any other
                    // root cause goes straight to the generic toast.
                    HttpException apiError = rootCause instanceof HttpException ? (HttpException) rootCause : null;
                    if (apiError != null) {
                        // A missing body, or text that does not parse as JSON, leaves json null,
                        // which also falls through to the generic toast.
                        String body = UiUtils.readResponseBody(apiError);
                        JSONObject json;
                        if (body != null) {
                            json = UiUtils.parseJsonOrNull(body);
                        } else {
                            json = null;
                        }
                        if (json != null) {
                            // Each opt call returns null when the key is absent or holds another
                            // type, so a missing level ends the lookup without an exception.
                            JSONObject errors = json.optJSONObject("errors");
                            if (errors != null) {
                                JSONArray memberErrors = errors.optJSONArray("eventMember");
                                if (memberErrors != null) {
                                    // Takes the first eventMember entry: for a body of
                                    // {"errors":{"eventMember":["Name too long"]}} the toast reads
                                    // Name too long, while an empty array yields the null
                                    // fallback.
                                    String message = memberErrors.optString(0, null);
                                    if (message != null) {
                                        AppUtilsKt.showToast(message);
                                        // Returning here skips both the generic toast and the
                                        // logging, so a failure that carries a server message is
                                        // shown but not recorded.
                                        return unit;
                                    }
                                }
                            }
                        }
                    }
                    // Reached whenever any lookup step finds nothing; the generic toast is shown
                    // before logging.
                    AppUtilsKt.showToastResId(R.string.something_went_wrong);
                    ExceptionUtils.logFirstCause(error);
                    ExceptionUtils.writeErrorDetails(error, rootCause);
                }
                return unit;
            }
            case 10: {
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNull(error);
                Throwable rootCause = ExceptionUtils.findFirstRootCause(error);
                if (rootCause != null) {
                    // Cancellations are ignored; other root causes send the compression-error
                    // event, show the generic toast and are logged.
                    if (!(rootCause instanceof CancellationException)) {
                        Analytics.logEvent("PROFILE IMAGE EDIT", "COMPRESSION ERROR", null);
                        AppUtilsKt.showToastResId(R.string.something_went_wrong);
                        ExceptionUtils.logFirstCause(error);
                        ExceptionUtils.writeErrorDetails(error, rootCause);
                    }
                }
                return unit;
            }
            case 11: {
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNull(error);
                Throwable rootCause = ExceptionUtils.findFirstRootCause(error);
                // Same handling and event as id 8.
                if (rootCause != null && !(rootCause instanceof CancellationException)) {
                    Analytics.logEvent("ACCOUNT SETTINGS PROFILE EDIT", "DELETE FAILED", null);
                    AppUtilsKt.showToastResId(R.string.something_went_wrong);
                    ExceptionUtils.logFirstCause(error);
                    ExceptionUtils.writeErrorDetails(error, rootCause);
                }
                return unit;
            }
            case 12: {
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNull(error);
                Throwable rootCause = ExceptionUtils.findFirstRootCause(error);
                // Same lookup as id 9: cancellations ignored, a server message toasted without
                // logging when present, otherwise the generic toast plus logging.
                if (rootCause != null && !(rootCause instanceof CancellationException)) {
                    Analytics.logEvent("PROFILE IMAGE EDIT", "UPLOAD CANCELLED", null);
                    HttpException apiError = rootCause instanceof HttpException ? (HttpException) rootCause : null;
                    if (apiError != null) {
                        String body = UiUtils.readResponseBody(apiError);
                        JSONObject json;
                        if (body != null) {
                            json = UiUtils.parseJsonOrNull(body);
                        } else {
                            json = null;
                        }
                        if (json != null) {
                            JSONObject errors = json.optJSONObject("errors");
                            if (errors != null) {
                                JSONArray memberErrors = errors.optJSONArray("eventMember");
                                if (memberErrors != null) {
                                    String message = memberErrors.optString(0, null);
                                    if (message != null) {
                                        AppUtilsKt.showToast(message);
                                        return unit;
                                    }
                                }
                            }
                        }
                    }
                    AppUtilsKt.showToastResId(R.string.something_went_wrong);
                    ExceptionUtils.logFirstCause(error);
                    ExceptionUtils.writeErrorDetails(error, rootCause);
                }
                return unit;
            }
            case 13: {
                // Accepts Unit and does nothing.
                Unit value = (Unit) obj;
                return unit;
            }
            case 14: {
                // Only casts the value; null is accepted because nothing unboxes it.
                Boolean flag = (Boolean) obj;
                return unit;
            }
            case 15: {
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNull(error);
                Throwable rootCause = ExceptionUtils.findFirstRootCause(error);
                // Logs and writes details only, with no event or toast; cancellations are skipped.
                if (rootCause != null && !(rootCause instanceof CancellationException)) {
                    ExceptionUtils.logFirstCause(error);
                    ExceptionUtils.writeErrorDetails(error, rootCause);
                }
                return unit;
            }
            // Unlike id 14, this unboxes the argument, so a null Boolean throws
            // NullPointerException; the value itself is not used.
            case 16:
                ((Boolean) obj).booleanValue();
                return unit;
            case 17: {
                // Accepts Unit and does nothing, like id 13.
                Unit value = (Unit) obj;
                return unit;
            }
            case 18: {
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNull(error);
                Throwable rootCause = ExceptionUtils.findFirstRootCause(error);
                // Skips cancellations; other root causes send the resend-code event, show the
                // generic toast and are logged.
                if (rootCause != null && !(rootCause instanceof CancellationException)) {
                    Analytics.logEvent("OTP_VALIDATOR", "RESEND CODE ERROR", null);
                    AppUtilsKt.showToastResId(R.string.something_went_wrong);
                    ExceptionUtils.logFirstCause(error);
                    ExceptionUtils.writeErrorDetails(error, rootCause);
                }
                return unit;
            }
            case 19: {
                // Accepts a Pair without reading it.
                Pair pair = (Pair) obj;
                return unit;
            }
            /* Not in the build yet: BundleDiff (the list diffs).
            case 20: {
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                // The list needs at least two elements: index 0 holds the old items and index 1
                // the new ones. A shorter list throws IndexOutOfBoundsException.
                Object first = list.get(0);
                Intrinsics.checkNotNullExpressionValue(first, "get(...)");
                Object second = list.get(1);
                Intrinsics.checkNotNullExpressionValue(second, "get(...)");
                List newItems = (List) second;
                List oldItems = (List) first;
                // The third BundleDiff argument is 1 here, 0 in id 23 and 2 in the default branch;
                // each diff keeps its own value.
                DiffResult diffResult = DiffUtils.calculateDiff(new BundleDiff(oldItems, newItems, 1), false);
                // The diff is returned with the list it was computed against, so the receiver
                // applies both together.
                return new Pair(diffResult, newItems);
            }
            */
            case 21: {
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNull(error);
                Throwable rootCause = ExceptionUtils.findFirstRootCause(error);
                // Same handling and event as ids 8 and 11.
                if (rootCause != null && !(rootCause instanceof CancellationException)) {
                    Analytics.logEvent("ACCOUNT SETTINGS PROFILE EDIT", "DELETE FAILED", null);
                    AppUtilsKt.showToastResId(R.string.something_went_wrong);
                    ExceptionUtils.logFirstCause(error);
                    ExceptionUtils.writeErrorDetails(error, rootCause);
                }
                return unit;
            }
            case 22: {
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNull(error);
                Throwable rootCause = ExceptionUtils.findFirstRootCause(error);
                // Same flow as id 9: server message first, generic toast and logging otherwise.
                if (rootCause != null && !(rootCause instanceof CancellationException)) {
                    Analytics.logEvent("PROFILE IMAGE EDIT", "UPLOAD CANCELLED", null);
                    int flags = ProfileEditActivity.defaultValue;
                    HttpException apiError = rootCause instanceof HttpException ? (HttpException) rootCause : null;
                    if (apiError != null) {
                        String body = UiUtils.readResponseBody(apiError);
                        JSONObject json;
                        if (body != null) {
                            json = UiUtils.parseJsonOrNull(body);
                        } else {
                            json = null;
                        }
                        if (json != null) {
                            JSONObject errors = json.optJSONObject("errors");
                            if (errors != null) {
                                JSONArray memberErrors = errors.optJSONArray("eventMember");
                                if (memberErrors != null) {
                                    String message = memberErrors.optString(0, null);
                                    if (message != null) {
                                        AppUtilsKt.showToast(message);
                                        return unit;
                                    }
                                }
                            }
                        }
                    }
                    AppUtilsKt.showToastResId(R.string.something_went_wrong);
                    ExceptionUtils.logFirstCause(error);
                    ExceptionUtils.writeErrorDetails(error, rootCause);
                }
                return unit;
            }
            /* Not in the build yet: BundleDiff (the list diffs).
            case 23: {
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                Object first = list.get(0);
                Intrinsics.checkNotNullExpressionValue(first, "get(...)");
                Object second = list.get(1);
                Intrinsics.checkNotNullExpressionValue(second, "get(...)");
                List newItems = (List) second;
                List oldItems = (List) first;
                DiffResult diffResult = DiffUtils.calculateDiff(new BundleDiff(oldItems, newItems, 0), false);
                // Same pairing as id 20: the diff comes first, then the new list.
                return new Pair(diffResult, newItems);
            }
            */
            case 24: {
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNull(error);
                Throwable rootCause = ExceptionUtils.findFirstRootCause(error);
                if (rootCause != null) {
                    // Same as id 10, including the compression-error event.
                    if (!(rootCause instanceof CancellationException)) {
                        Analytics.logEvent("PROFILE IMAGE EDIT", "COMPRESSION ERROR", null);
                        AppUtilsKt.showToastResId(R.string.something_went_wrong);
                        ExceptionUtils.logFirstCause(error);
                        ExceptionUtils.writeErrorDetails(error, rootCause);
                    }
                }
                return unit;
            }
            case 25: {
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNull(error);
                Throwable rootCause = ExceptionUtils.findFirstRootCause(error);
                // Same flow as ids 9 and 22.
                if (rootCause != null && !(rootCause instanceof CancellationException)) {
                    Analytics.logEvent("PROFILE IMAGE EDIT", "UPLOAD CANCELLED", null);
                    int flags = SessionJoinActivity.DEFAULT_STATE;
                    HttpException apiError = rootCause instanceof HttpException ? (HttpException) rootCause : null;
                    if (apiError != null) {
                        String body = UiUtils.readResponseBody(apiError);
                        JSONObject json;
                        if (body != null) {
                            json = UiUtils.parseJsonOrNull(body);
                        } else {
                            json = null;
                        }
                        if (json != null) {
                            JSONObject errors = json.optJSONObject("errors");
                            if (errors != null) {
                                JSONArray memberErrors = errors.optJSONArray("eventMember");
                                if (memberErrors != null) {
                                    String message = memberErrors.optString(0, null);
                                    if (message != null) {
                                        AppUtilsKt.showToast(message);
                                        return unit;
                                    }
                                }
                            }
                        }
                    }
                    AppUtilsKt.showToastResId(R.string.something_went_wrong);
                    ExceptionUtils.logFirstCause(error);
                    ExceptionUtils.writeErrorDetails(error, rootCause);
                }
                return unit;
            }
            case 26: {
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNull(error);
                Throwable rootCause = ExceptionUtils.findFirstRootCause(error);
                if (rootCause != null) {
                    // Like id 24 but without an analytics event: cancellations ignored, otherwise
                    // generic toast and logging.
                    if (!(rootCause instanceof CancellationException)) {
                        AppUtilsKt.showToastResId(R.string.something_went_wrong);
                        ExceptionUtils.logFirstCause(error);
                        ExceptionUtils.writeErrorDetails(error, rootCause);
                    }
                }
                return unit;
            }
            case 27: {
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNull(error);
                Throwable rootCause = ExceptionUtils.findFirstRootCause(error);
                // Same server-message lookup as id 9, but no analytics event is sent first.
                if (rootCause != null && !(rootCause instanceof CancellationException)) {
                    int flags = UnifiedSessionJoinActivity.DEFAULT_FLAG;
                    HttpException apiError = rootCause instanceof HttpException ? (HttpException) rootCause : null;
                    if (apiError != null) {
                        String body = UiUtils.readResponseBody(apiError);
                        JSONObject json;
                        if (body != null) {
                            json = UiUtils.parseJsonOrNull(body);
                        } else {
                            json = null;
                        }
                        if (json != null) {
                            JSONObject errors = json.optJSONObject("errors");
                            if (errors != null) {
                                JSONArray memberErrors = errors.optJSONArray("eventMember");
                                if (memberErrors != null) {
                                    String message = memberErrors.optString(0, null);
                                    if (message != null) {
                                        AppUtilsKt.showToast(message);
                                        // As in id 9, a server message is toasted and the error is
                                        // not logged.
                                        return unit;
                                    }
                                }
                            }
                        }
                    }
                    AppUtilsKt.showToastResId(R.string.something_went_wrong);
                    ExceptionUtils.logFirstCause(error);
                    ExceptionUtils.writeErrorDetails(error, rootCause);
                }
                return unit;
            }
            /* Not in the build yet: BundleDiff (the list diffs).
            default: {
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                Object first = list.get(0);
                Intrinsics.checkNotNullExpressionValue(first, "get(...)");
                Object second = list.get(1);
                Intrinsics.checkNotNullExpressionValue(second, "get(...)");
                List newItems = (List) second;
                List oldItems = (List) first;
                DiffResult diffResult = DiffUtils.calculateDiff(new BundleDiff(oldItems, newItems, 2), false);
                // In this branch the new list comes first and the diff second, the reverse of ids
                // 20 and 23.
                return new Pair(newItems, diffResult);
            }
            */
            default:
                // Any id without a case of its own ends here and throws, with the id in the
                // message, instead of returning a value.
                throw new IllegalStateException("consumer " + i + " is not in the build yet");
        }
    }

    // Throws a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure makes the cast to T a no-op, so the original throwable, checked or not,
        // propagates unchanged; the RuntimeException return type lets callers write throw
        // rethrow(x).
        throw (T) thrown;
    }
}
