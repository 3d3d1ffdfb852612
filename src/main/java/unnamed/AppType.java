package unnamed;

/** Which app the code runs as: the multi-event app (event list first) or one portal's app. */
public enum AppType {
    MULTI_EVENT,
    PORTAL
}
