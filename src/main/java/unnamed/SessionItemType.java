package unnamed;

/**
 * What a room item shown on the stage is: a poll or a question.
 */
public enum SessionItemType {
    POLL,
    QUESTION
}
