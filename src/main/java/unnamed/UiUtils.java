/*
 * Shared UI helpers for status bar theming, list disposal, stream and HTTP error body reading,
 * cursor and JSON access, input checks, HTML and Markdown text, placeholder substitution and color
 * parsing. Most methods stand alone; setStatusBarBlack uses findActivity, buildHtmlContent goes
 * through toSpannedHtml and its LRU cache, and parseJsonOrThrow rethrows through rethrow. Each
 * Intrinsics parameter check throws on a null argument before any work is done.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.LruCache;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.webkit.URLUtil;

import com.zoho.backstage.R;
import io.noties.markwon.Markwon;

import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Lazy;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import retrofit2.HttpException;
import retrofit2.Response;
import io.reactivex.disposables.Disposable;
import androidx.core.view.WindowInsetsControllerCompat;
import android.util.Log;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.io.TextStreamsKt;

public abstract class UiUtils {

    /**
     * Created on the first getValue call; holds up to 64 spanned results keyed by their exact HTML
     * source and evicts the least recently used.
     */
    public static final Lazy SPANNED_CACHE = LazyKt.lazy(() -> new LruCache<String, Spanned>(64));

    public static void setStatusBarBlack(EventActivity2 activity, View view) {
        // Set status bar color to black
        EdgeToEdgeKt.setSystemBarStyle(activity, view.getContext().getColor(R.color.black), 0);

        // The given activity is styled first; the view's own context is then unwrapped to its
        // Activity, which may be the same one.
        Activity hostActivity = findActivity(view.getContext());
        if (hostActivity != null) {
            EdgeToEdgeKt.setSystemBarStyle(hostActivity, hostActivity.getColor(R.color.black), 0);
        } else {
            // Fallback: clear the light status bar flag
            view.setSystemUiVisibility(view.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public static void applyStatusBarTheme(
            Activity activity,
            View view,
            boolean preferPrimaryColor,
            String colorOverride,
            int flags
    ) {
        boolean lightBars = true;
        // Flag bits act as default-argument markers: 2 forces preferPrimaryColor, 4 switches the
        // fallback from black to white, and 8 drops colorOverride.
        if ((flags & 2) != 0) {
            preferPrimaryColor = true; // default
        }
        int useBlack = (flags & 4) != 0 ? 0 : 1;
        if ((flags & 8) != 0) {
            colorOverride = null;
        }
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(view, "view");
        int statusBarColor;
        // Priority is the override, then the theme primary, then black or white; a malformed
        // override makes parseColor throw IllegalArgumentException.
        if (colorOverride != null) {
            statusBarColor = Color.parseColor(colorOverride);
        } else if (preferPrimaryColor) {
            statusBarColor = ThemeUtilsKt.getThemeColor(null, "primaryColor");
        } else if (useBlack != 0) {
            statusBarColor = view.getContext().getColor(R.color.black);
        } else {
            statusBarColor = view.getContext().getColor(R.color.white);
        }
        // Darken each RGB channel to 80%, keeping alpha
        int darkened = (int) ((statusBarColor & 0xff) * 0.8F) | ((statusBarColor >> 24 & 0xff) << 24
                | (int) ((statusBarColor >> 16 & 0xff) * 0.8F) << 16 | (int) ((statusBarColor >> 8 & 0xff) * 0.8F) << 8);
        EdgeToEdgeKt.setSystemBarStyle(activity, darkened, 0);
        // Weighted luma of the darkened color becomes a darkness from 0 to 1: white darkens to
        // 0xFFCCCCCC with luma 204 and darkness 0.2, so light bars are requested, while black
        // gives 1 and they are not.
        double red = Color.red(darkened) * 0.299;
        double redGreen = Color.green(darkened) * 0.587 + red;
        double darkness = 1 - (Color.blue(darkened) * 0.114 + redGreen) / 255;
        Window window = activity.getWindow();
        // The controller picks its implementation by SDK level. Light status bar icons are
        // requested only when darkness is below 0.5.
        new WindowInsetsControllerCompat(window, view)
                .setAppearanceLightStatusBars(!(darkness < 0.5) ? false : lightBars);
    }

    public static final void disposeAll(List dialogs) {
        Intrinsics.checkNotNullParameter(dialogs, "<this>");
        // An empty list is left alone; otherwise each Disposable is disposed, nulls and other
        // items are skipped, and the list is cleared, so it must be mutable.
        if (!dialogs.isEmpty()) {
            for (Object item : dialogs) {
                if (item != null && item instanceof Disposable) {
                    ((Disposable) item).dispose();
                }
            }

            dialogs.clear();
        }
    }

    public static final String readStreamToString(InputStream stream) {
        StringBuilder sb = new StringBuilder();
        // Decodes with the platform default charset and appends '\n' after every line, so "a\r\nb"
        // becomes "a\nb\n"; forEachLine closes the reader when done.
        TextStreamsKt.forEachLine(new InputStreamReader(stream), line -> {
            sb.append(line).append('\n');
            return Unit.INSTANCE;
        });
        String stringBuilder = sb.toString();
        Intrinsics.checkNotNullExpressionValue(stringBuilder, "toString(...)");
        return stringBuilder;
    }

    public static final String getFirstValue(JSONObject json) {
        // Returns the first key's value as a string, in the order the iterator yields keys, or
        // null for an empty object.
        Iterator<String> it = json.keys();
        if (it != null) {
            if (!it.hasNext()) {
                it = null;
            }
            if (it != null) {
                String key = it.next();
                if (key != null) {
                    return json.optString(key);
                }
            }
        }
        return null;
    }

    public static final String readResponseBody(HttpException holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        try {
            Response response = holder.response();
            if (response != null) {
                ResponseBody errorBody = response.errorBody();
                if (errorBody != null) {
                    // peek reads through a copy, so the error body itself stays unread;
                    // request(Long.MAX_VALUE) pulls the whole body into the peek buffer.
                    BufferedSource source = errorBody.source().peek();
                    Buffer buffer = new Buffer();
                    source.request(Long.MAX_VALUE);

                    long read;
                    // Copies exactly the buffered byte count into a fresh buffer; an early end of
                    // stream lands in the catch below and gives null.
                    for (long remaining = Math.min(Long.MAX_VALUE, source.getBuffer().size()); remaining > 0L; remaining -= read) {
                        read = source.read(buffer, remaining); // returns -1 at EOF
                        if (read == -1L) {
                            throw new EOFException();
                        }
                    }

                    MediaType contentType = errorBody.contentType();
                    long size = buffer.size();
                    // Rebuilt with the original content type so string() decodes with its charset.
                    return ResponseBody.create(contentType, size, buffer).string();
                }
            }
            return null;
        } catch (Exception e) {
            Log.e("UiUtils", "unreadable error body", e);
            return null;
        }
    }

    public static final long getSizeFromCursor(Cursor cursor) {
        int sizeIndex = cursor.getColumnIndex("_size");
        long fileSize = 0L;

        // Only the first row is read; an empty cursor or a null size gives 0, and non-numeric text
        // makes parseLong throw NumberFormatException.
        if (cursor.moveToFirst() && !cursor.isNull(sizeIndex)) {
            String sizeStr = cursor.getString(sizeIndex);
            Intrinsics.checkNotNullExpressionValue(sizeStr, "getString(...)");
            String size = sizeStr;
            fileSize = Long.parseLong(size);
        }

        return fileSize;
    }


    public static final LayoutInflater getInflater(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        LayoutInflater inflater = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(inflater, "from(...)");
        return inflater;
    }

    public static final LayoutInflater getViewInflater(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        LayoutInflater inflater = LayoutInflater.from(view.getContext());
        Intrinsics.checkNotNullExpressionValue(inflater, "from(...)");
        return inflater;
    }

    public static final boolean isLightColor(int color) {
        int r   = color;
        double r1 = Color.red(r) * 0.299;
        int g = color;
        double g1 = r1 + Color.green(g) * 0.587;
        int b   = color;
        double b1  = g1 + Color.blue(b) * 0.114;
        // Same weighted luma as applyStatusBarTheme, turned into darkness; returns true when
        // darkness is at least 0.5, so black gives 1.0 and true, white gives 0.0 and false, and
        // alpha is ignored.
        double lum = 1 - b1 / 255;

        return lum >= 0.5;
    }

    public static final boolean isValidEmail(String email) {
        Intrinsics.checkNotNullParameter(email, "<this>");
        // Surrounding whitespace is trimmed, and the whole remaining string must match the email
        // pattern.
        return Patterns.EMAIL_ADDRESS.matcher(StringsKt.trim(email).toString()).matches();
    }

    public static boolean isValidPhone(String phone) {
        Intrinsics.checkNotNullParameter(phone, "<this>");
        // The trimmed text must be one or more digits, hyphens, plus signs or whitespace, so "+1
        // 234-567" passes and an empty string fails.
        Pattern pattern = Pattern.compile("^[0-9\\-\\+\\s]+$");
        return pattern.matcher(StringsKt.trim(phone).toString()).matches() && phone.length() <= Integer.MAX_VALUE;
    }

    public static final boolean isValidUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "<this>");
        // Quick check for www. prefix (case-insensitive)
        if (StringsKt.startsWith(url, "www.", true)) {
            return true;
        }
        return URLUtil.isValidUrl(url);
    }

    public static final void requireMessage(Object value, String message) {
        Intrinsics.checkNotNullParameter(value, "<this>");
        Intrinsics.checkNotNullParameter(message, "message");
    }

    public static final Spanned toSpannedHtml(String html) {
        Intrinsics.checkNotNullParameter(html, "<this>");
        Lazy cache = UiUtils.SPANNED_CACHE;

        // A hit returns the same stored object, so callers must not change it; a miss builds the
        // result with HtmlTextFormatter and stores it.
        Spanned spannedHtml = (Spanned) ((LruCache) cache.getValue()).get(html);
        if (spannedHtml != null) {
            return spannedHtml;
        }
        SpannableStringBuilder spanned = HtmlTextFormatter.fromHtmlWithBullets(html);
        ((LruCache) cache.getValue()).put(html, spanned);
        return spanned;
    }

    public static final Spanned buildHtmlContent(Markwon configuration, String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        // "\r\n" is replaced before "\n", so a CRLF pair becomes a single <br /> instead of a
        // stray \r before one; &nbsp; becomes a plain space.
        String replaced = StringsKt.replace(text, "\r\n", "<br />", false);
        replaced = StringsKt.replace(replaced, "\n", "<br />", false);
        replaced = StringsKt.replace(replaced, "&nbsp;", " ", false);
        // toString keeps only the decoded text, dropping its spans, before Markwon renders it as
        // Markdown.
        return configuration.toMarkdown(toSpannedHtml(replaced).toString());
    }

    public static final String replacePlaceholders(String text, String placeholder, String value) {
        // A null value returns text unchanged, even when text itself is null.
        if (value == null) {
            return text;
        }
        String quoted = Pattern.quote(placeholder);
        Intrinsics.checkNotNullExpressionValue(quoted, "quote(...)");

        // Matches {{name}} or {name} with the name taken literally, and the double-brace form is
        // matched whole so no braces are left over: "Hi {{n}} {n}" with placeholder n and value
        // Ann gives "Hi Ann Ann".
        String pattern = "\\{\\{" + quoted + "\\}\\}|\\{" + quoted + "\\}";
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        Pattern nativePattern = Pattern.compile(pattern);
        Intrinsics.checkNotNullExpressionValue(nativePattern, "compile(...)");

        if (text != null) {
            // quoteReplacement keeps any $ or \ in value literal instead of treating them as group
            // references.
            String replaced = nativePattern.matcher(text).replaceAll(Matcher.quoteReplacement(value));
            Intrinsics.checkNotNullExpressionValue(replaced, "replaceAll(...)");
            return replaced;
        }
        return null;
    }

    public static final Activity findActivity(Context context) {
        var current = context;

        Activity activity = null;
        // Walks base contexts until it reaches an Activity; a chain ending in a non-wrapper, or a
        // null context, gives null.
        while (true) {
            if (current instanceof Activity) {
                activity = (Activity) current;
                break;
            }
            if (current instanceof ContextWrapper) {
                current = ((ContextWrapper) current).getBaseContext();
            } else {
                break; // no more wrappers
            }
        }
        return activity;
    }

    public static final Integer parseDefaultColor() {
        // "transparent" maps to 0, blank text or any parse failure to null, and other text to
        // parseColor; the fixed 9-character input takes the parseColor path.
        String color = StringsKt.trim("#FFE5E5E5").toString();
        Integer result = null;
        if (color != null) {
            if (StringsKt.isBlank(color)) {
                color = null;
            }
            if (color != null) {
                try {
                    if (!color.equals("transparent")) {
                        String hex;
                        if (color.length() == 4) {
                            // Expand short form like #RGB to #RRGGBB
                            hex = "" + color.charAt(0) + color.charAt(1) + color.charAt(1) + color.charAt(2)
                                    + color.charAt(2) + color.charAt(3) + color.charAt(3);
                        } else {
                            hex = color;
                        }
                        result = Color.parseColor(hex);
                    } else {
                        result = 0;
                    }
                } catch (Exception e) {
                    result = null;
                }
            }
        }
        return result;
    }

    public static final ColorStateList colorStateListOf(int color) {
        ColorStateList stateList = ColorStateList.valueOf(color);
        Intrinsics.checkNotNullExpressionValue(stateList, "valueOf(...)");
        return stateList;
    }

    public static final JSONObject parseJsonOrThrow(String json) {
        try {
            Intrinsics.checkNotNullParameter(json, "<this>");
            return new JSONObject(json);
        } catch (Throwable thrown) {
            // JSONException is checked, so rethrow passes it on unchanged without wrapping or
            // declaring it.
            throw rethrow(thrown);
        }
    }

    public static final JSONObject parseJsonOrNull(String json) {
        Intrinsics.checkNotNullParameter(json, "<this>");

        JSONObject result;
        try {
            // Only JSONException is caught; malformed text gives null.
            result = new JSONObject(json);
        } catch (JSONException e) {
            result = null;
        }

        return result;
    }

    public static final RequestBody toJsonRequestBody(JSONObject object) {
        String json = object.toString();
        Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
        // The body is the object's compact toString form, sent as UTF-8 JSON.
        return RequestBody.create(json, MediaType.parse("application/json; charset=utf-8"));
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw rethrow(...) and is never
        // produced.
        throw (T) thrown;
    }
}
