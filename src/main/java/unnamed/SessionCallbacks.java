/*
 * Declares the hooks of an editing session: init with value, options and callbacks, start, stop,
 * release, configure with two bounds, swap of old and new values, flush, and bind to bounds.
 */
package unnamed;

public interface SessionCallbacks {

    void onInit(EditingValue editingValue, InputOptions inputOptions, InputCallback inputCallback, ValueChangeCallback valueChangeCallback);

    void onStart();

    void onStop();

    void onRelease();

    void onConfigure(EditingValue editingValue, InputConfig inputConfig, ScaleRange scaleRange, Callback2 callback2, BoundsRect firstBounds, BoundsRect secondBounds);

    void onSwap(EditingValue oldValue, EditingValue newValue);

    void onFlush();

    void onBind(BoundsRect boundsRect);
}
