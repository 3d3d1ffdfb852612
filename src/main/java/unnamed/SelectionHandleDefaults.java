/*
 * A handle size of 25, an offset equal to it, and a composition key named SelectionHandleInfo.
 */
package unnamed;

public abstract class SelectionHandleDefaults {
    public static final float handleSize = 25;
    public static final float handleOffset = handleSize;
    public static final CompositionKey handleInfo = new CompositionKey("SelectionHandleInfo");
}
