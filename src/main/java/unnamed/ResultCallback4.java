/*
 * Callback that receives a CallDispatcher through onResult.
 */
package unnamed;

public interface ResultCallback4 extends CallbackBase {
    public abstract void onResult(CallDispatcher CAParray2);
}
