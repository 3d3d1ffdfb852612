package unnamed;

/**
 * The data centers the event search asks, one request each (EventsSearchFunction). Every request
 * goes to the app's server setting (ServerConfig), so there is one.
 */
public enum DataCenter {
    DEFAULT
}
