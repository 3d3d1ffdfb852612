package unnamed;

/**
 * A screen that the live-room fetches of OnAirApiCalls report to (through OnAirDataHandler and
 * BoothMetaHandler, and MultiActionLambda2 12 for the event's live data): the join screens.
 */
public interface OnAirChangeListener {

    /**
     * The session's background (theme or image) was stored in the cache.
     */
    void onSessionBackgroundUpdated();

    /**
     * The room's recording state changed (1 is recording).
     */
    void onRecordingStateUpdated(int state);

    /**
     * A poll or question of the room changed; type is the SessionItemType of item.
     */
    void refreshSessionData(Object item, Object type);

    /**
     * The room's conference settings were stored.
     */
    void onConfSettingsUpdated();

    /**
     * The user is joined to the session with this id.
     */
    void showSessionJoiningStatus(String sessionId);

    /**
     * The booth meta could not be loaded.
     */
    void onError();

    /**
     * The booth meta was loaded; testMode is true for a booth in test mode.
     */
    void onLoaded(boolean testMode);

    /**
     * The event's exhibitors from eventLiveData were stored (MultiActionLambda2 12); its booth
     * materials, expo resources and speaker profiles are stored after this returns.
     */
    void onComplete();
}
