package unnamed;

/**
 * The colors the native screens take from the event site's theme. Until a site theme is applied
 * (customColor stays null) the app's own colors apply.
 */
public final class ColorConstants {
    private ColorConstants() {
    }

    public static final int defaultPrimaryColor = 0xFF0A7CFF;
    public static final int defaultSecondaryColor = 0xFF5F6B7A;
    public static final int defaultAccentColor = 0xFF0A7CFF;
    public static final int defaultColor = 0xFF0A7CFF;

    // The theme the site sent, or null while the app's own colors apply.
    public static Object customColor;

    // What was derived from the theme last, dropped when the site data is reset.
    public static Object cachedTheme;
    public static Object cachedPalette;
    public static Object cachedBackground;
    /** The theme's inner-page banner (the booth screen's banner falls back to its default image); null without a theme banner. */
    public static com.zoho.backstage.model.theme.InnerBanner innerBanner;

    public static int primaryColor = defaultPrimaryColor;
    public static int primaryContrastColor = 0xFFFFFFFF;
    public static int primaryTextColor = 0xFF000000;
    public static int secondaryColor = defaultSecondaryColor;
    public static int secondaryLightColor = 0xFFE3E7ED;
    public static int accentColor = defaultAccentColor;
    public static int textColor = 0xFF000000;
    public static int backgroundColor = 0xFFFFFFFF;
    public static int cardBackgroundColor = 0xFFFFFFFF;
    public static int linkColor = defaultPrimaryColor;
}
