/*
 * Holds one shared, fixed list of three short string keys in a static field.
 */
package unnamed;

public abstract class FieldKeys {
    public static final StringList keys = StringList.of("nm", "hd", "it");
}
