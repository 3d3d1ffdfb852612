/*
 * Adds client identification headers to every outgoing OkHttp request and, when enabled, watches
 * for an expired-session reply. For a 401 it peeks at the body's JSON error code. If that code is
 * ZE_101 and the URL does not contain "register", it logs an analytics event, starts a logout on
 * the io scheduler observed on the main thread, closes the response and throws AuthException. Any
 * other response is returned as received.
 */
package unnamed;

import java.nio.charset.Charset;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import io.reactivex.Completable;
import okhttp3.ResponseBody;
import okhttp3.Response;
import okhttp3.Interceptor;
import okhttp3.Interceptor.Chain;
import okio.BufferedSource;
import okio.Buffer;
import okhttp3.Request;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.CallbackCompletableObserver;

public final class SessionInterceptor implements Interceptor {
    public final String userAgent;
    public final boolean retryOnUnauthorized;
    public final String appType;

    public SessionInterceptor(String userAgent, boolean retryOnUnauthorized) {
        this.userAgent = userAgent;
        this.retryOnUnauthorized = retryOnUnauthorized;
        // Decided once at construction: PUBLIC for multi-event apps and PORTAL otherwise.
        appType = AppConfig.appType == AppType.MULTI_EVENT ? "PUBLIC" : "PORTAL";
    }

    @Override
    public final Response intercept(Chain chain) {
        try {
            Request.Builder builder = chain.request().newBuilder();
            try {
                // A failure while setting User-Agent is only reported, so the request still goes
                // out with the other headers.
                builder.header("User-Agent", this.userAgent);
            } catch (Exception e) {
                RuntimeLog.captureException(e, null);
            }
            builder.header("X_DEVICE", "ANDROID");
            builder.header("X_APP_TYPE", this.appType);
            Request request = builder.build();
            Response response = chain.proceed(request);
            // isSuccessful is already false for any 401, so once retry is enabled, the status code
            // alone decides this branch.
            if (this.retryOnUnauthorized && !response.isSuccessful() && response.code() == 401) {
                String err = null;
                ResponseBody body = response.body();
                if (body != null) {
                    BufferedSource source = body.source();
                    if (source != null) {
                        // Buffers the whole body without consuming it. Reading a clone leaves the
                        // original bytes for whoever reads the response later.
                        source.request(Long.MAX_VALUE);
                        Buffer buffer = source.getBuffer();
                        if (buffer != null) {
                            Buffer clone = buffer.clone();
                            Charset charset = Charset.defaultCharset();
                            Intrinsics.checkNotNullExpressionValue(charset, "defaultCharset(...)");
                            // The body is decoded with the platform default charset. A body that
                            // is not JSON yields null, and err stays null.
                            JSONObject parseJsonOrNull = JsonExtKt.parseJsonOrNull(clone.readString(charset));
                            if (parseJsonOrNull != null) {
                                JSONObject optJSONObject = parseJsonOrNull.optJSONObject("errors");
                                if (optJSONObject != null) {
                                    JSONArray optJSONArray = optJSONObject.optJSONArray("errorCode");
                                    if (optJSONArray != null) {
                                        // Only the first entry of errors.errorCode is examined; a
                                        // missing entry gives null.
                                        err = optJSONArray.optString(0, null);
                                    }
                                }
                            }
                        }
                    }
                }
                // A 401 with {"errors":{"errorCode":["ZE_101"]}} on a login URL triggers logout,
                // while the same reply on a URL containing "register" is returned unchanged. The
                // URL match is case-sensitive.
                boolean b1 = Intrinsics.areEqual(err, "ZE_101") && !StringsKt.contains(request.url().toString(), "register", false);
                if (b1) {
                    Analytics.logEvent("ACCOUNT", "SESSION EXPIRED", null);
                    // The logout Completable is subscribed with CompletionAction(8) on completion
                    // and a FunctionConsumer wrapping LogoutRequested(true) on error.
                    Completable logout = RxJavaPlugins.onAssembly(LogoutManager.logout().f(Schedulers.io()).c(AndroidSchedulers.mainThread()));
                    CompletionAction onComplete = new CompletionAction(8);
                    LogoutRequested logoutRequested = new LogoutRequested(true);
                    FunctionConsumer onError = new FunctionConsumer(logoutRequested);
                    logout.d(new CallbackCompletableObserver(onError, onComplete));
                    // The response is closed before throwing, because the caller never receives
                    // it.
                    response.close();
                    throw new AuthException("Logged in session expired");
                }
            }
            return response;
        } catch (Throwable throwable) {
            // Rethrows the original throwable, including AuthException and any IOException from
            // proceed, without wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime. The RuntimeException return type is never produced;
        // it only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
