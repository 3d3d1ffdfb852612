/*
 * Listener interface with one callback for received text and one for sent text.
 */
package unnamed;

public interface Callback {
    void onTextReceived(String text);

    void onTextSent(String text);
}
