package unnamed;

/**
 * An error of the audio conference (the bridge) as its callers report it.
 */
public interface AudioConferenceError {
}
