/*
 * Singleton holding fixed default theme values: a Function23 theme, a type scale, three ScopeTag
 * colour sets and a shape style. The static initializer takes each value from its type's
 * constants, and the getters return those same objects. The typography value has no getter and is
 * read through its field.
 */
package unnamed;

public final class ThemeDefaults {
   public static final ThemeDefaults INSTANCE = new ThemeDefaults();
   public static final Function23 theme;
   public static final TypeScale typography;
   public static final ScopeTag primaryColors;
   public static final ScopeTag secondaryColors;
   public static final ScopeTag surfaceColors;
   public static final ShapeStyle shapes;

   static {
      theme = Function23.DEFAULT;
      typography = TypeScale.DEFAULT;
      primaryColors = ScopeTag.PRIMARY;
      secondaryColors = ScopeTag.SECONDARY;
      surfaceColors = ScopeTag.SURFACE;
      shapes = ShapeStyle.DEFAULT;
   }

   public static Function23 getTheme() {
      return theme;
   }

   public static ScopeTag getPrimaryColors() {
      return primaryColors;
   }

   public static ScopeTag getSecondaryColors() {
      return secondaryColors;
   }

   public static ScopeTag getSurfaceColors() {
      return surfaceColors;
   }

   public static ShapeStyle getShapes() {
      return shapes;
   }
}
