/*
 * Wraps a factory; provideValue returns a BoundValue for the value and sets a flag when that value
 * is null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NullSafeFactory extends ProvidedValueBinder {
   @Override
   public final BoundValue provideValue(Object value) {
      return new BoundValue(this, value, value == null, null, false);
   }

   public NullSafeFactory(Function0 factory) {
      super(factory);
   }
}
