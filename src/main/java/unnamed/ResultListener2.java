/*
 * Callback interface that receives each ResultEvent through onEvent.
 */
package unnamed;

public interface ResultListener2 {
    void onEvent(ResultEvent event);
}
