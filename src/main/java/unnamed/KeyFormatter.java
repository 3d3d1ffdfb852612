package unnamed;

public interface KeyFormatter {
    /**
     * Builds a string key from a model and its bitmap options.
     */
    String format(Object obj, BitmapOptionsConfig bitmapOptionsConfig);
}
