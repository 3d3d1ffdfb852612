/*
 * Reports an early end of stream: the parent gets code 20 and a fixed message, and this field
 * keeps the caller's code.
 */
package unnamed;

public final class EndOfStreamException extends CodedException {
   public final int errorCode;

   public EndOfStreamException(int errorCode) {
      super(20, "The end of the stream has been reached unexpectedly.");
      this.errorCode = errorCode;
   }
}
