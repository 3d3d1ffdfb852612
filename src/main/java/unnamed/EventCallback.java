package unnamed;

/**
 * Callback that receives an EventPayload through its single onEvent method.
 */
public interface EventCallback {
    void onEvent(EventPayload payload);
}
