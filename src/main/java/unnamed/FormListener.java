package unnamed;

/**
 * A screen that shows a room's poll forms, told when a poll or the answers in its form change.
 */
public interface FormListener {
    void onFormChanged();
}
