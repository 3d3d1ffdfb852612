package unnamed;

/**
 * The polls list of a room, told to rebuild itself when the room's polls change.
 */
public interface PollView {
    void onRefresh();
}
