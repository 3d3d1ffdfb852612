/*
 * Holds one value: call() returns it, and each subscriber receives a ScalarDisposable carrying it.
 */
package unnamed;

public final class JustCallable extends AbstractSource implements ValueCallable {
   public final Object value;

   public JustCallable(Object value) {
      this.value = value;
   }

   @Override
   public Object call() {
      return this.value;
   }

   @Override
   public void subscribeActual(Observer s) {
      ScalarDisposable sd = new ScalarDisposable(s, this.value);
      s.onSubscribe(sd);
      sd.run();
   }
}
