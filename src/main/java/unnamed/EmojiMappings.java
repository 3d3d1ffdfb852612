package unnamed;

import java.util.HashMap;

/**
 * Shortcode to emoji table, filled at start from the asset emoji_mapping_new.json.
 */
public final class EmojiMappings {
    public static final HashMap<String, String> emojiMap = new HashMap<>();

    private EmojiMappings() {
    }
}
