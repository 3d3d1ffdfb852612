/*
 * Callback interface that receives one ResultValue through onResult.
 */
package unnamed;

public abstract interface ResultCallback5 {

    void onResult( ResultValue result );
}
