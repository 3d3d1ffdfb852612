/*
 * Session listener that can also bind a given DrawTarget item.
 */
package unnamed;

public interface DrawItemBinder extends SessionListener {
    void bindItem(DrawTarget item);
}
