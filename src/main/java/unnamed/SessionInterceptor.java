package unnamed;

import java.nio.charset.Charset;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Adds device and app headers to every request. When enabled, a 401 carrying error code ZE_101
 * logs the user out and fails the call.
 */
public final class SessionInterceptor implements Dj0 {
    public final String userAgent;
    public final boolean retryOnUnauthorized;
    public final String appType;

    public SessionInterceptor(String userAgent, boolean retryOnUnauthorized) {
        this.userAgent = userAgent;
        this.retryOnUnauthorized = retryOnUnauthorized;
        // Fixed at construction, so a later change to AppConfig.appType is not seen.
        appType = AppConfig.appType == AppType.MULTI_EVENT ? "PUBLIC" : "PORTAL";
    }

    @Override
    public final S61 a(P01 chain) {
        try {
            EF1 builder = chain.e.e();
            try {
                builder.D("User-Agent", this.userAgent);
            } catch (Exception e) {
                DisposableManager.log(e, null);
            }
            builder.D("X_DEVICE", "ANDROID");
            builder.D("X_APP_TYPE", this.appType);
            TaggedRequest request = new TaggedRequest(builder);
            S61 response = chain.b(request);
            // Only 401 responses are inspected, and only when retryOnUnauthorized is set.
            if (this.retryOnUnauthorized && !response.c0 && response.Q == 401) {
                String err = null;
                X61 body = response.T;
                if (body != null) {
                    lr source = body.f();
                    if (source != null) {
                        source.e(Long.MAX_VALUE);
                        Wq buffer = source.a();
                        if (buffer != null) {
                            // The body is decoded from a clone, leaving the original buffer
                            // untouched.
                            Wq clone = buffer.clone();
                            // Decoded with the platform default charset.
                            Charset charset = Charset.defaultCharset();
                            Intrinsics.checkNotNullExpressionValue(charset, "defaultCharset(...)");
                            JSONObject parseJsonOrNull = JsonExtKt.parseJsonOrNull(clone.H(charset));
                            if (parseJsonOrNull != null) {
                                JSONObject optJSONObject = parseJsonOrNull.optJSONObject("errors");
                                if (optJSONObject != null) {
                                    JSONArray optJSONArray = optJSONObject.optJSONArray("errorCode");
                                    if (optJSONArray != null) {
                                        // Only the first error code is read. A missing object or
                                        // array, or a body that is not JSON, leaves err null, and
                                        // the response is returned as is.
                                        err = optJSONArray.optString(0, null);
                                    }
                                }
                            }
                        }
                    }
                }
                // URLs containing "register" never trigger the logout, even with ZE_101.
                boolean b1 = Intrinsics.areEqual(err, "ZE_101") && !StringsKt.contains(((se0) request.url).i, "register", false);
                if (b1) {
                    AnalyticsLogger.logEvent("ACCOUNT", "SESSION EXPIRED", null);
                    gB logout = A52.b(LogoutManager.logout().f(vc1.c).c(K7.a()));
                    CompletionAction onComplete = new CompletionAction(8);
                    LogoutRequested logoutRequested = new LogoutRequested(true);
                    ErrorConsumer onError = new ErrorConsumer(19, logoutRequested);
                    // The logout is started before the exception is thrown, and the call then
                    // fails with AuthException.
                    logout.d(new Bs(onError, 0, onComplete));
                    throw new AuthException("Logged in session expired");
                }
            }
            return response;
        } catch (Throwable throwable) {
            // Every Throwable, checked ones included, leaves with its original type.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
