package unnamed;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class FontCallback {
    // Parses the Cache-Control and Pragma headers into a CacheControl.
    public static CacheControl parseCacheControl(Headers headers) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        int size = headers.size();
        boolean canUseHeaderValue = true;
        String headerValue = null;
        boolean noCache = false;
        boolean noStore = false;
        // -1 marks an age that was not given; a later directive of the same name overwrites an
        // earlier one.
        int maxAgeSeconds = -1;
        int sMaxAgeSeconds = -1;
        boolean isPrivate = false;
        boolean isPublic = false;
        boolean mustRevalidate = false;
        int maxStaleSeconds = -1;
        int minFreshSeconds = -1;
        boolean onlyIfCached = false;
        boolean noTransform = false;
        boolean immutable = false;
        for (int i = 0; i < size; i++) {
            String name = headers.name(i);
            String value = headers.value(i);
            if (name.equalsIgnoreCase("Cache-Control")) {
                if (headerValue == null) {
                    headerValue = value;
                } else {
                    canUseHeaderValue = false;
                }
            } else {
                if (!name.equalsIgnoreCase("Pragma")) {
                    continue;
                }
                canUseHeaderValue = false;
            }
            // Each pass consumes one directive. Trace for "max-age=60, private": the name stops at
            // '=', the unquoted parameter runs to ',' giving "60" and pos stops on that ','; the
            // next pass reads an empty name at the ',' and steps past it; the third reads
            // "private" with no parameter.
            int pos = 0;
            while (pos < value.length()) {
                int length = value.length();
                int tokenEnd = pos;
                while (true) {
                    if (tokenEnd >= length) {
                        tokenEnd = value.length();
                        break;
                    }
                    if (StringsKt.contains("=,;", value.charAt(tokenEnd), false)) {
                        break;
                    }
                    tokenEnd++;
                }
                String substring = value.substring(pos, tokenEnd);
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                String directive = StringsKt.trim(substring).toString();
                String parameterValue;
                // A parameter follows only when the name stopped at '='; stopping at ',', ';' or
                // the end of the value means there is none.
                if (tokenEnd != value.length() && value.charAt(tokenEnd) != ',' && value.charAt(tokenEnd) != ';') {
                    tokenEnd++;
                    byte[] emptyBytes = HttpUtil.EMPTY_BYTE_ARRAY;
                    int length2 = value.length();
                    // skip whitespace after '='
                    while (true) {
                        if (tokenEnd >= length2) {
                            tokenEnd = value.length();
                            break;
                        }
                        char ch = value.charAt(tokenEnd);
                        if (ch != ' ' && ch != '\t') {
                            break;
                        }
                        tokenEnd++;
                    }
                    // A quoted parameter runs to the next '"' (or the end of the value) and may contain ',' or ';'. Parsing
                    // resumes just after the closing quote.
                    if (tokenEnd < value.length() && value.charAt(tokenEnd) == '"') {
                        tokenEnd++;
                        int closingQuote = StringsKt.indexOf(value, '"', tokenEnd, false);
                        if (closingQuote == -1) {
                            closingQuote = value.length();
                        }
                        parameterValue = value.substring(tokenEnd, closingQuote);
                        Intrinsics.checkNotNullExpressionValue(parameterValue, "substring(...)");
                        pos = closingQuote + 1;
                    } else {
                        int length3 = value.length();
                        pos = tokenEnd;
                        while (true) {
                            if (pos >= length3) {
                                pos = value.length();
                                break;
                            }
                            if (StringsKt.contains(",;", value.charAt(pos), false)) {
                                break;
                            }
                            pos++;
                        }
                        String substring2 = value.substring(tokenEnd, pos);
                        Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
                        parameterValue = StringsKt.trim(substring2).toString();
                    }
                } else {
                    // Step over the ',' or ';' (or past the end) so the next directive starts
                    // after it.
                    tokenEnd++;
                    pos = tokenEnd;
                    parameterValue = null;
                }
                // Names match case-insensitively; unknown directives are ignored.
                if ("no-cache".equalsIgnoreCase(directive)) {
                    noCache = true;
                } else if ("no-store".equalsIgnoreCase(directive)) {
                    noStore = true;
                } else if ("max-age".equalsIgnoreCase(directive)) {
                    maxAgeSeconds = HttpUtil.toNonNegativeInt(-1, parameterValue);
                } else if ("s-maxage".equalsIgnoreCase(directive)) {
                    sMaxAgeSeconds = HttpUtil.toNonNegativeInt(-1, parameterValue);
                } else if ("private".equalsIgnoreCase(directive)) {
                    isPrivate = true;
                } else if ("public".equalsIgnoreCase(directive)) {
                    isPublic = true;
                } else if ("must-revalidate".equalsIgnoreCase(directive)) {
                    mustRevalidate = true;
                } else if ("max-stale".equalsIgnoreCase(directive)) {
                    // max-stale alone passes Integer.MAX_VALUE instead of -1 as the first argument
                    // to HttpUtil.toNonNegativeInt.
                    maxStaleSeconds = HttpUtil.toNonNegativeInt(Integer.MAX_VALUE, parameterValue);
                } else if ("min-fresh".equalsIgnoreCase(directive)) {
                    minFreshSeconds = HttpUtil.toNonNegativeInt(-1, parameterValue);
                } else if ("only-if-cached".equalsIgnoreCase(directive)) {
                    onlyIfCached = true;
                } else if ("no-transform".equalsIgnoreCase(directive)) {
                    noTransform = true;
                } else if ("immutable".equalsIgnoreCase(directive)) {
                    immutable = true;
                }
            }
        }
        String resultHeaderValue = !canUseHeaderValue ? null : headerValue;
        return new CacheControl(noCache, noStore, maxAgeSeconds, sMaxAgeSeconds, isPrivate, isPublic, mustRevalidate, maxStaleSeconds, minFreshSeconds, onlyIfCached, noTransform, immutable, resultHeaderValue);
    }

    public abstract void onFontRetrieved(Typeface typeface);

    public abstract void onRetrievalFailed(int reason);

    /**
     * A new main-looper Handler is created on each call and the failure task is posted to it, so
     * this method returns at once and the task runs later on the main thread.
     */
    public void dispatchFailure(int reason) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new DispatchFailureTask(reason, 8, this));
    }
}
