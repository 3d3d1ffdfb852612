/*
 * Function whose kind selects either an error reporter or a site-session response handler. Kinds 0
 * and 1 report a Throwable unless FeatureFlags already handles it or it is a NetworkError. Other
 * kinds read a retrofit Response and return a Single that either carries the new site session id
 * or fails.
 */
package unnamed;

import android.content.Context;

import com.zoho.backstage.R;

import java.util.Objects;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import retrofit2.Response;
import okhttp3.Headers;

public final class ResultHandler implements Function1 {

    public final int kind;
    public final Context context;

    public ResultHandler(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    /**
     * Kinds 0 and 1 report an unhandled error and show a generic message. Any other kind
     * stores the site session id of a successful response, or fails.
     */
    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit outputUnit = Unit.INSTANCE;
        final Context context = this.context;

        // Kinds 0 and 1 treat obj as a Throwable. Every other kind treats it as a Response.
        switch (kind) {
            case 0:
                Throwable throwable = (Throwable) obj;
                // Only kind 0 asserts that context is non-null; kind 1 passes context to
                // FeatureFlags.isHandled unchecked.
                Intrinsics.checkNotNull(context);
                Intrinsics.checkNotNull(throwable);

                // Both conditions must hold, so a handled error or a NetworkError is dropped
                // without logging or a toast.
                if (!FeatureFlags.isHandled(context, throwable) &&
                        !(throwable instanceof NetworkError)) {
                    RuntimeLog.captureException(throwable, null);

                    // Display generic error message
                    int resId = R.string.something_went_wrong;
                    AppUtilsKt.showToastResId(resId);
                }

                return outputUnit;

            case 1:
                Throwable exceptionThrowable = (Throwable) obj;
                Intrinsics.checkNotNull(exceptionThrowable);

                if (!FeatureFlags.isHandled(context, exceptionThrowable) &&
                        !(exceptionThrowable instanceof NetworkError)) {
                    RuntimeLog.captureException(exceptionThrowable, null);

                    // Display generic error message
                    int resId = R.string.something_went_wrong;
                    AppUtilsKt.showToastResId(resId);
                }

                return outputUnit;

            default:
                Response response = (Response) obj;

                Intrinsics.checkNotNullParameter(response, "it");

                okhttp3.Response rawResponse = response.raw();

                boolean successful = rawResponse.isSuccessful();

                Headers headers = rawResponse.headers();

                Single result;

                if (successful) {
                    headers.get("X-ZE-SITE-SESSIONID");

                    // Mark site switching and store the new session id
                    Set trustedDomains = AppPreferenceStore.trustedDomains;

                    // The switching flag is set before the header is read. A success without the
                    // session header therefore throws at the checkNotNull below, with the flag
                    // already true and no session id stored.
                    AppPreferenceStore.setSwitchingPortal(true);

                    String sessionId = headers.get("X-ZE-SITE-SESSIONID");

                    Intrinsics.checkNotNull(sessionId);

                    // Mode 0 is a private preferences file; apply writes in memory at once and to
                    // disk in the background.
                    AppContextProvider.get().getSharedPreferences("UserDetails", 0).edit().putString("session_id", sessionId).apply();

                    // The returned Single is built from the same header value that was stored.
                    result = ComposeFlowUtils.flowOfValue(headers.get("X-ZE-SITE-SESSIONID"));
                } else {
                    Objects.toString(response.errorBody());

                    // A failure always yields an error Single: IllegalArgumentException when no
                    // activity can be found from the context, otherwise DetailException(6).
                    result = UiUtils.findActivity(context) == null
                            ? Single.error(new IllegalArgumentException("Activity context should be passed"))
                            : Single.error(new DetailException(6));
                }

                return result;
        }
    }
}
