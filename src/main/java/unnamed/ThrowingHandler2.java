/*
 * A shared handler that reacts to every data error by throwing the exception ErrorFactory builds
 * from the value.
 */
package unnamed;

public final class ThrowingHandler2 implements ExceptionHandler2 {
   public static final ThrowingHandler2 INSTANCE = new ThrowingHandler2();

   @Override
   public final void onDataError(Object value, Object context) {
      throw ErrorFactory.create(value);
   }

   static {
      // Runs once when the class loads, registering a property of MarkerAnnotation paired with
      // ordinal value 1.
      StringUtils4.register(StringUtils4.propertyOf(MarkerAnnotation.class, new OrdinalValue(1)));
   }
}
