package unnamed;

/**
 * The four filters of the event search, in the order of the filter chips and of their count
 * labels (VoiceSearchView.countLabel).
 */
public enum EventFilter {
    ALL,
    LIVE,
    UPCOMING,
    COMPLETED
}
