package unnamed;

/**
 * What a projector view of the room's questions offers to the code that updates the questions.
 */
public interface ProjectorCallbacks {
    /** Redraws the like and dislike counts and colours from the current reactions. */
    void updateReactionViews();
}
