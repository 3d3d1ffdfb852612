package unnamed;

/**
 * Content of a snackbar.
 */
public interface SnackbarContent {

    /**
     * @return The message to show.
     */
    public String getMessage();

    /**
     * @return The action label.
     */
    public String getActionLabel();

    /**
     * @return The length of time to show the SnackbarContent.
     */
    public SnackbarDuration getDuration();

    /**
     * @return If the Snackbar should provide a dismiss action inline
     */
    public boolean getWithDismissAction();
}
