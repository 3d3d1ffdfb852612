/*
 * Holds a shared, fixed list of four attribute keys.
 */
package unnamed;

public abstract class FontAttributeKeys {
   public static final AttributeKeyList fontKeys = AttributeKeyList.of("fFamily", "fName", "fStyle", "ascent");
}
