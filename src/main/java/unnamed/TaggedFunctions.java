package unnamed;

import android.graphics.PointF;
import android.media.CamcorderProfile;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.util.Log;
import android.view.View;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import okhttp3.TlsVersion;
import okio.ByteString;
import java.nio.charset.StandardCharsets;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.ui.unit.Density;
import androidx.core.view.WindowInsetsCompat;
import com.bumptech.glide.load.model.FileLoader;
import com.google.android.material.internal.ViewUtils;
import io.reactivex.functions.Function;

/**
 * One shared instance per variant. `type` selects the behaviour of apply, transform and toString;
 * the other methods ignore it.
 */
public final class TaggedFunctions implements FileLoader.FileOpener, Function, ViewUtils.OnApplyWindowInsetsListener, SnapshotMutationPolicy, Arrangement.Vertical, Runnable {
    public static final TaggedFunctions VARIANT_1 = new TaggedFunctions(1);
    public static final TaggedFunctions VARIANT_2 = new TaggedFunctions(2);
    public static final TaggedFunctions VARIANT_3 = new TaggedFunctions(3);
    public static final TaggedFunctions VARIANT_4 = new TaggedFunctions(4);
    public static final TaggedFunctions VARIANT_5 = new TaggedFunctions(5);
    public static final TaggedFunctions VARIANT_6 = new TaggedFunctions(6);
    public static final TaggedFunctions VARIANT_7 = new TaggedFunctions(7);
    public static final TaggedFunctions VARIANT_8 = new TaggedFunctions(8);
    public static final TaggedFunctions VARIANT_9 = new TaggedFunctions(9);

    public final int type;

    public TaggedFunctions(int variant) {
        this.type = variant;
    }

    // Binary search over newline-separated entries for the labels joined by '.', starting at labelIndex.
    public static final String binarySearch(ByteString bytes, ByteString[] labels, int labelIndex) {
        int high = bytes.size();
        int low = 0;
        while (low < high) {
            int mid;
            // Walk back from the midpoint to the previous newline (10), or to -1, so that
            // lineStart lands on the first byte of an entry.
            for (mid = (low + high) / 2; mid > -1 && bytes.getByte(mid) != 10; mid--) {}
            int lineStart = mid + 1;
            int lineLength = 1;
            int lineEnd;
            // Scan forward to the newline that ends the entry. Every entry, including the last,
            // must end with a newline.
            while (true) {
                lineEnd = lineStart + lineLength;
                if (bytes.getByte(lineEnd) == 10) {
                    break;
                }
                lineLength++;
            }
            // Example: labels ["a", "b"] are compared as the entry "a.b".
            int entryLength = lineEnd - lineStart;
            int currentLabel = labelIndex;
            boolean expectDot = false;
            int labelByteIndex = 0;
            int entryByteIndex = 0;
            int compareResult;
            while (true) {
                int labelByte;
                // Between labels a '.' (46) is compared instead of a label byte.
                if (expectDot) {
                    labelByte = 46;
                    expectDot = false;
                } else {
                    labelByte = labels[currentLabel].getByte(labelByteIndex) & 0xff;
                }
                // Bytes are compared unsigned, so the entries must be sorted by unsigned byte
                // value.
                compareResult = labelByte - (bytes.getByte(lineStart + entryByteIndex) & 0xff);
                if (compareResult != 0) {
                    break;
                }
                entryByteIndex++;
                labelByteIndex++;
                if (entryByteIndex == entryLength) {
                    break;
                }
                if (labels[currentLabel].size() != labelByteIndex) {
                    continue;
                }
                if (currentLabel == labels.length - 1) {
                    break;
                }
                currentLabel++;
                // The dot comparison below increments labelByteIndex, so -1 makes the next label
                // start at index 0.
                labelByteIndex = -1;
                expectDot = true;
            }
            // A positive result means the labels sort after this entry, so the search continues in
            // the upper part.
            if (compareResult >= 0) {
                if (compareResult > 0) {
                    low = lineEnd + 1;
                    continue;
                }
                // All compared bytes were equal, so the shorter side sorts first. Equal remaining
                // lengths mean an exact match.
                int entryRemaining = entryLength - entryByteIndex;
                int labelRemaining = labels[currentLabel].size() - labelByteIndex;
                for (int next = currentLabel + 1; next < labels.length; next++) {
                    labelRemaining += labels[next].size();
                }
                if (labelRemaining >= entryRemaining) {
                    if (labelRemaining <= entryRemaining) {
                        return bytes.substring(lineStart, entryLength + lineStart).string(StandardCharsets.UTF_8);
                    }
                    low = lineEnd + 1;
                    continue;
                }
            }
            // The labels sort before this entry (or are a shorter prefix of it), so the search
            // continues in the lower part.
            high = mid;
        }
        return null;
    }

    /**
     * Maps JSSE protocol names to versions. Any other name throws rather than returning null.
     */
    public static TlsVersion forJavaName(String javaName) {
        Intrinsics.checkNotNullParameter(javaName, "javaName");
        switch (javaName) {
            case "TLSv1.3":
                return TlsVersion.TLS_1_3;
            case "TLSv1.2":
                return TlsVersion.TLS_1_2;
            case "TLSv1.1":
                return TlsVersion.TLS_1_1;
            case "TLSv1":
                return TlsVersion.TLS_1_0;
            case "SSLv3":
                return TlsVersion.SSL_3_0;
            default:
                break;
        }
        throw new IllegalArgumentException("Unexpected TLS version: ".concat(javaName));
    }

    /* Not in the build yet: Dimension (the markdown image size; the markdown library's image module is not served).
    public static int toPixels(Dimension dimension, float emSize) {
        String unit = (String) dimension.unit;
        float value = dimension.value;
        // Only "em" is scaled by emSize; every other unit is taken as is. Adding 0.5 before
        // truncating rounds non-negative values half up, e.g. 1.25em at 10 gives 12.5 + 0.5, which
        // is 13.
        return (int) (("em".equals(unit) ? value * emSize : value) + 0.5F);
    }
    */

    @Override
    public Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public Object apply(Object input) {
        switch (type) {
            /* Not in the build yet: ResponseMapper.from (the ResponseMapper in the build is another class, the event details merger).
            case 7: {
                ServerEvent event = (ServerEvent) input;
                Intrinsics.checkNotNullParameter(event, "it");
                return ResponseMapper.from(event.response);
            }
            */
            default:
                // Values passed to the other variants must already be byte[], otherwise the cast
                // throws ClassCastException.
                return (byte[]) input;
        }
    }

    /**
     * The insets are added onto the stored padding and written back, so each call adds them again.
     * The top inset is not applied. In RTL layout (direction 1) the right inset becomes start and
     * the left inset becomes end.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding padding) {
        int bottom = padding.bottom;
        padding.bottom = insets.getSystemWindowInsetBottom() + bottom;
        boolean isRtl = view.getLayoutDirection() == 1;
        int left = insets.getSystemWindowInsetLeft();
        int right = insets.getSystemWindowInsetRight();
        int start = padding.start += isRtl ? right : left;
        int end = padding.end += isRtl ? left : right;
        view.setPaddingRelative(start, padding.top, end, padding.bottom);
        return insets;
    }

    /* Not in the build yet: PackedSize and ScaleFactorPacking (Compose ContentScale's computeScaleFactor takes inline-class values Java cannot implement).
    @Override
    public long computeScaleFactor(long srcSize, long dstSize) {
        // The smaller of the width and height ratios is used for both axes, which keeps the aspect
        // ratio while fitting src inside dst.
        float min = Math.min(PackedSize.width(dstSize) / PackedSize.width(srcSize), PackedSize.height(dstSize) / PackedSize.height(srcSize));
        return ScaleFactorPacking.pack(min, min);
    }
    */

    /* Not in the build yet: CameraX's CamcorderProfileHelper (package-private) and the response handler classes (ResponseTarget, HttpLogger, ResponseListenerConfig, LoggingResponseHandler).
    @Override
    public CamcorderProfile getProfile(int cameraId, int quality) {
        return CamcorderProfile.get(cameraId, quality);
    }

    @Override
    public ResponseHandler create(ResponseTarget target, Function1 onResponseReceived, boolean enabled, HttpLogger logger, ResponseListenerConfig config) {
        Intrinsics.checkNotNullParameter(onResponseReceived, "onResponseReceived");
        Intrinsics.checkNotNullParameter(logger, "logger");
        return new LoggingResponseHandler(target, onResponseReceived, enabled, logger, config);
    }
    */

    @Override
    public boolean equivalent(Object first, Object second) {
        // Never equivalent, so every comparison counts as a change.
        return false;
    }

    @Override
    public void arrange(Density density, int totalSize, int[] sizes, int[] outPositions) {
        // totalSize is ignored; the items are packed one after another from the start.
        Arrangement.INSTANCE.placeLeftOrTop$foundation_layout_release(sizes, outPositions, false);
    }

    @Override
    public Object open(File file) throws FileNotFoundException {
        return new FileInputStream(file);
    }

    /* Not in the build yet: ByteBufferDataSource (Glide's video decoder initializer).
    @Override
    public void setDataSource(MediaExtractor extractor, Object source) throws IOException {
        ByteBuffer buffer = (ByteBuffer) source;
        extractor.setDataSource(new ByteBufferDataSource(buffer));
    }
    */

    /* Not in the build yet: HttpCall, HttpVerb, RequestPayload, ErrorReporter and HttpDefaults (the request description this HTTP helper takes).
    public HttpRequest buildRequest(String requestId, String url, HttpVerb verb, String body, boolean logEnabled, String tag, String... headers) {
        HttpRequestBuilder builder = new HttpRequestBuilder(9);
        builder.url(url);
        builder.headers = HeaderListFactory.of(Arrays.copyOf(headers, headers.length)).toHeaders();
        int ordinal = verb.ordinal();
        String methodName = verb.value;
        // Only ordinal 1 carries a body, and only when body is non-null. Ordinals 0, 2 and 3 send
        // none, and any other ordinal throws.
        if (ordinal != 0) {
            if (ordinal == 1) {
                if (body != null) {
                    RequestBody requestBody = RequestBodies.create(body, HttpDefaults.BODY_MEDIA_TYPE);
                    if (DebugFlags.enabled && logEnabled) {
                        Log.i(TagUtil.tagOf(this) + "-" + tag, "Http-" + requestId + " :: RequestData = " + body);
                    }
                    builder.method(methodName, requestBody);
                    return new HttpRequest(builder);
                }
                builder.method(methodName, null);
                return new HttpRequest(builder);
            }
            if (ordinal != 2 && ordinal != 3) {
                throw new NoMatchingBranchException(13);
            }
        }
        builder.method(methodName, null);
        return new HttpRequest(builder);
    }

    public Pair execute(HttpCall call) {
        String tag = call.tag;
        RequestPayload payload = call.body;
        String body = payload != null ? payload.asString() : null;
        Pair result = new Pair(null, null);
        // The id only correlates the request and response log lines, so collisions are harmless.
        String requestId = String.valueOf(HttpDefaults.RANDOM.nextInt(0, 100000));
        try {
            Integer timeout = call.timeoutSeconds;
            // A null timeout falls back to 300 seconds, used alike for connect, read and write.
            long seconds = timeout != null ? timeout.intValue() : 300;
            HttpClientBuilder clientBuilder = new HttpClientBuilder();
            TimeUnit unit = TimeUnit.SECONDS;
            clientBuilder.connectTimeout(seconds, unit);
            clientBuilder.readTimeout(seconds, unit);
            clientBuilder.writeTimeout(seconds, unit);
            clientBuilder.retryOnFailure = true;
            HttpClient client = new HttpClient(clientBuilder);
            String[] headers = call.headers;
            HttpRequest request = buildRequest(requestId, call.url, call.method, body, call.logEnabled, tag, Arrays.copyOf(headers, headers.length));
            if (DebugFlags.enabled && call.logEnabled) {
                Log.i(TagUtil.tagOf(this) + "-" + tag, "Http-" + requestId + " :: Request = " + request);
            }
            Response response = client.newCall(request).execute();
            BodySource source = response.body.source();
            String responseBody = null;
            if (source != null) {
                try {
                    responseBody = source.readText();
                } catch (Exception e) {
                    // Only I/O failures while reading the body are reported here.
                    if (!(e instanceof IOException)) {
                        // Other exceptions reach the outer catch, which reports them and leaves
                        // result without a code.
                        throw e;
                    }
                    // After an I/O failure the status code is still returned, with a null body.
                    ErrorReporter.report(e, true);
                }
            }
            result = new Pair(response.code, responseBody);
        } catch (Exception e) {
            // Only IOException puts its message into the result. Other exceptions leave (null,
            // null).
            if (e instanceof IOException) {
                result = new Pair(null, e.getMessage());
            }
            ErrorReporter.report(e, true);
        } finally {
            // This runs on every path, so the logged result is whatever the request produced.
            if (DebugFlags.enabled && call.logEnabled) {
                Log.i(TagUtil.tagOf(this) + "-" + tag, "Http-" + requestId + " :: Response = " + result);
            }
        }
        return result;
    }
    */

    /* Not in the build yet: ByteBufferDataSource (Glide's video decoder initializer).
    @Override
    public void setDataSource(MediaMetadataRetriever retriever, Object source) {
        ByteBuffer buffer = (ByteBuffer) source;
        retriever.setDataSource(new ByteBufferDataSource(buffer));
    }
    */

    /* Not in the build yet: the response type whose size this reads.
    @Override
    public Object transform(Object input) {
        switch (type) {
            // Variant 1 closes the response and returns Unit. The others return its size without
            // closing it.
            case 1:
                ((ResponseBody) input).close();
                return Unit.INSTANCE;
            default:
                return Long.valueOf(((ResponseBody) input).size());
        }
    }
    */

    /* Not in the build yet: CameraX's CamcorderProfileHelper (package-private in the served camera2).
    @Override
    public boolean hasProfile(int cameraId, int quality) {
        return CamcorderProfile.hasProfile(cameraId, quality);
    }
    */

    @Override
    public void close(Object data) throws IOException {
        ((InputStream) data).close();
    }

    @Override
    public void run() {
    }

    /* Not in the build yet: the Lottie point parser (its ValueParser interface and JsonReader helpers are package-private in the served Lottie).
    @Override
    public Object parse(JsonTokenReader reader, float scale) {
        int token = reader.peekToken();
        if (token == 1) {
            return JsonPointUtils.readPoint(reader, scale);
        }
        if (token == 3) {
            return JsonPointUtils.readPoint(reader, scale);
        }
        // Tokens 1 and 3 delegate to readPoint. Token 7 reads x then y, each multiplied by scale,
        // then skips any further values.
        if (token != 7) {
            throw new IllegalArgumentException("Cannot convert json to point. Next token is ".concat(TokenNames.describe(token)));
        }
        PointF point = new PointF((float) reader.nextDouble() * scale, (float) reader.nextDouble() * scale);
        while (reader.hasNext()) {
            reader.skipValue();
        }
        return point;
    }
    */

    /* Not in the build yet: EventTypes (the event type this test matches).
    @Override
    public boolean test(Object object) {
        ServerEvent event = (ServerEvent) object;
        Intrinsics.checkNotNullParameter(event, "it");
        // True only for events whose resolved type equals EventTypes.EXPECTED.
        return event.resolveType().equals(EventTypes.EXPECTED);
    }
    */

    @Override
    public String toString() {
        switch (type) {
            case 4:
                return "NeverEqualPolicy";
            case 11:
                return "Arrangement#Top";
            case 18:
                return "EmptyAction";
            default:
                return super.toString();
        }
    }
}
