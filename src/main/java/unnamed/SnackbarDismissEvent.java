/*
 * Lists the two ways a snackbar can end: dismissed, or action performed.
 */
package unnamed;

public enum SnackbarDismissEvent {
    Dismissed,
    ActionPerformed;
}
