package unnamed;

/**
 * Told when submitting session feedback fails with an HTTP error; gets the response body, or ""
 * when none could be read.
 */
public interface FeedbackSubmitListener {
    void feedbackError(String error);
}
