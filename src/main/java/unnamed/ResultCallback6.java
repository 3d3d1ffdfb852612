/*
 * Callback that receives one value of any type through accept.
 */
package unnamed;

public interface ResultCallback6 {

    void accept(Object value);
}
