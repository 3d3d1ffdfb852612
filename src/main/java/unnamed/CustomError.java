/*
 * An unchecked Error that carries only the message given to it.
 */
package unnamed;

public final class CustomError extends Error {
   public CustomError(String message) {
      super(message);
   }
}
