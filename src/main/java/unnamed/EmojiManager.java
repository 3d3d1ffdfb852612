package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.regex.Pattern;

/**
 * The emoji the app draws as images in text. ":name:" is drawn from the app drawable that name
 * maps to in EmojiMappings (read at start from the asset emoji_mapping_new.json, name to drawable
 * name); ":name!:" is drawn from the image name.png that EmojiLoader loads.
 */
public final class EmojiManager {
    public static EmojiManager instance;

    public final Context context;

    /**
     * A shortcode, with the one space before it (group 1) that stays outside the emoji's span.
     */
    public final Pattern pattern = Pattern.compile("(\\s?):[-+\\w]+!?:");

    /**
     * Shortcode (with its colons) to drawable id. The ids are looked up on first use, because the
     * start fills EmojiMappings after this manager is made. A name without a drawable gives null.
     */
    public final HashMap<String, Integer> resourceIds = new HashMap<String, Integer>() {
        @Override
        public Integer get(Object shortcode) {
            Integer id = super.get(shortcode);
            if (id == null) {
                String drawableName = EmojiMappings.emojiMap.get(((String) shortcode).replace(":", ""));
                int found = drawableName == null ? 0
                        : context.getResources().getIdentifier(drawableName, "drawable", context.getPackageName());
                if (found != 0) {
                    id = found;
                    put((String) shortcode, id);
                }
            }
            return id;
        }
    };

    public EmojiManager(Context context) {
        this.context = context;
    }
}
