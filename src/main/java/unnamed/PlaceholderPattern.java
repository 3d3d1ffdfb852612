package unnamed;

import java.util.regex.Pattern;

/**
 * Only PLACEHOLDER_FLAG, fixed at zero, is exposed.
 */
public abstract class PlaceholderPattern {
    public static final int PLACEHOLDER_FLAG;

    static {
        PLACEHOLDER_FLAG = 0;
        Pattern.compile("\\$\\{(.*?)\\}");
    }
}
