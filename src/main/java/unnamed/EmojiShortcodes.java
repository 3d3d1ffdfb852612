/*
 * Replaces :name: shortcodes in text with emoji characters, using a name-to-code-point map loaded
 * lazily from the emoji_mapping.json asset on first use and then kept in a static field. Each
 * match is looked up; known names become the built emoji string and unknown ones stay as written.
 * Any failure, including a missing asset, is rethrown without being wrapped.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class EmojiShortcodes {
    /**
     * Group 1 captures the name between colons: one or more word characters, hyphens or plus
     * signs, as in :+1: or :thumbs-up:.
     */
    public static final Pattern shortcodePattern = Pattern.compile(":([-+\\w]+):");
    public static Map emojiMapping;

    public static final CharSequence replaceShortcodes(CharSequence text) {
        try {
            // A null input yields an empty string, not null.
            if (text == null) return "";
            // The asset is read and parsed only while the static map is still unset; later calls
            // reuse it.
            if (emojiMapping == null) {
                InputStream inputStream = AppContextHolder.getContext().getAssets().open("emoji_mapping.json");
                Intrinsics.checkNotNullExpressionValue(inputStream, "open(...)");
                String jsonText = UiUtils.readStreamToString(inputStream);
                Type mapType = new StringMapTypeToken().getType();
                Gson gson = AppContextHolder.getJsonConverter();
                emojiMapping = (Map) gson.fromJson(jsonText, TypeToken.get(mapType));
            }
            Matcher matcher = shortcodePattern.matcher(text);
            StringBuffer result = new StringBuffer();
            Map map = emojiMapping;
            // If parsing produced null, no match is replaced and appendTail returns the text
            // unchanged.
            if (map != null) {
                while (matcher.find()) {
                    String code = matcher.group(1);
                    String emojiCodes = (String) map.get(code);
                    if (emojiCodes != null) {
                        // Entries are comma-separated. The last part supplies the code point count,
                        // and each of that many leading parts goes through Integer.decode, which
                        // accepts decimal or 0x-prefixed hex.
                        List parts = StringsKt.split(emojiCodes, new String[]{","}, false, 0);
                        int codePointCount = Integer.parseInt((String) CollectionsKt.last(parts));
                        // For an entry "0x1F44D,1" the count is 1, so only the first part is
                        // decoded, giving a string of one code point.
                        int[] codePoints = new int[codePointCount];
                        for (int i = 0; i < codePointCount; i++) {
                            String part = (String) parts.get(i);
                            Integer decoded = Integer.decode(part);
                            Intrinsics.checkNotNullExpressionValue(decoded, "decode(...)");
                            codePoints[i] = decoded.intValue();
                        }
                        String emojiString = new String(codePoints, 0, codePointCount);
                        // appendReplacement copies the text between the previous match and this
                        // one, then the emoji; appendTail below adds what follows the last match.
                        matcher.appendReplacement(result, emojiString);
                    }
                }
            }
            matcher.appendTail(result);
            // The StringBuffer itself is returned as the CharSequence.
            return result;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as the IOException from opening the asset) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
