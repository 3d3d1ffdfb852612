/*
 * Derives avatar display data from strings and maps primitive classes to their wrappers. An id is
 * hashed to pick a color from the palette in AvatarView.sharedOptions, and a name is reduced to
 * upper-case initials.
 */
package unnamed;

import com.zoho.backstage.view.imageView.AvatarView;

import java.text.BreakIterator;
import java.util.ArrayList;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public abstract class AvatarUtils {

    public static int getAvatarColor(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        Lazy lazyInstance = AppUtilsKt.lazyInstance;
        int length = id.length();
        int i = 0;
        IntIterator iterator = RangesKt.until(0, length).iterator();
        while (iterator.hasNext()) {
            // Computes i * 31 + c over each char, letting int arithmetic wrap; for "ab" that gives
            // 97, then 97 * 31 + 98 = 3105.
            i = id.charAt(iterator.nextInt()) + ((i << 5) - i);
        }
        int abs = Math.abs(i);
        Lazy sharedOptions = AvatarView.sharedOptions;
        // The absolute hash modulo the palette length picks the index; for example, 3105 with a
        // palette of 8 gives index 1.
        int index = abs % ((int[]) sharedOptions.getValue()).length;
        return ((int[]) sharedOptions.getValue())[index];
    }

    /**
     * Words come from splitting on single spaces and dropping the blank pieces, so runs of spaces
     * between words do not count. No words at all gives an empty string.
     */
    public static String getInitials(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        String trimmed = StringsKt.trim(name).toString();
        String[] delimiters = {" "};
        ArrayList parts = new ArrayList();
        for (Object next : StringsKt.split(trimmed, delimiters, false, 0)) {
            if (!StringsKt.isBlank((String) next)) {
                parts.add(next);
            }
        }
        String initials;
        if (parts.isEmpty()) {
            initials = "";
        } else if (parts.size() == 1) {
            initials = (String) CollectionsKt.first(parts);
            // A single word keeps its first two chars, so "ada" becomes "AD"; a one-char word
            // stays as it is.
            if (initials.length() > 1) {
                initials = initials.substring(0, 2);
                Intrinsics.checkNotNullExpressionValue(initials,
                        "substring(...)");
            }
        } else {
            // With two or more words, BreakIterator takes the first user-perceived character of
            // each of the first two words, so "ada lovelace x" gives "AL".
            BreakIterator characterInstance = BreakIterator.getCharacterInstance();
            characterInstance.setText((String) CollectionsKt.first(parts));
            String firstInitial = ((String) CollectionsKt.first(parts)).substring(characterInstance.first(),
                    characterInstance.next());
            Intrinsics.checkNotNullExpressionValue(firstInitial, "substring(...)");
            characterInstance.setText((String) parts.get(1));
            String secondInitial = ((String) parts.get(1)).substring(characterInstance.first(),
                    characterInstance.next());
            Intrinsics.checkNotNullExpressionValue(secondInitial, "substring(...)");
            initials = firstInitial.concat(secondInitial);
        }
        return AppUtilsKt.toRootUpperCase(initials);
    }

    public static Class<?> toWrapperClass(Class<?> cls) {
        // Each primitive class maps to its boxed type. Any other class, wrappers included, is
        // returned unchanged.
        return cls == Integer.TYPE ? Integer.class : cls == Float.TYPE ? Float.class : cls == Byte.TYPE ? Byte.class : cls == Double.TYPE ? Double.class : cls == Long.TYPE ? Long.class : cls == Character.TYPE ? Character.class : cls == Boolean.TYPE ? Boolean.class : cls == Short.TYPE ? Short.class : cls == Void.TYPE ? Void.class : cls;
    }
}
