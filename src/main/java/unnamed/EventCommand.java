package unnamed;

/**
 * What the event screen does once a sign-out confirmed in its drawer's dialog has ended (kind 22):
 * nothing more, as the drawer follows the sign-in state that the sign-out clears.
 */
public final class EventCommand implements SignOutListener {
    public final int kind;

    public EventCommand(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onSignedOut() {
    }
}
