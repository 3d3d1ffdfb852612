/*
 * Two fixed FieldNames sets: six path keys and one shapes key.
 */
package unnamed;

public abstract class PathKeys {
    public static final FieldNames PATH_KEYS = FieldNames.of("ch", "size", "w", "style", "fFamily", "data");
    public static final FieldNames SHAPE_KEYS = FieldNames.of("shapes");
}
