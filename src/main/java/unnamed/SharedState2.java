/*
 * Holds one shared StateHolder, created once during class initialization.
 */
package unnamed;

public abstract class SharedState2 {
   public static final StateHolder defaultInstance;

   static {
      defaultInstance = new StateHolder();
   }
}
