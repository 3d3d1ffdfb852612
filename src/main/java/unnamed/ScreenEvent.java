package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One screen visit, as ScreenTracker records it: the start snapshot when the screen opens, the end
 * time, session and end device status when it closes.
 */
public final class ScreenEvent {
    public final String screenName;
    public long startTime;
    public long endTime;
    public String sessionId;
    public int networkStatus;
    public int orientation;
    public int startDeviceStatus;
    public int endDeviceStatus;
    public int networkType;
    public int connectionState;

    public ScreenEvent(String screenName) {
        this.screenName = screenName;
    }

    /** The visit as one entry of an engagement payload's "screens" list. */
    public JSONObject toJson() {
        try {
            return new JSONObject()
                    .put("screenname", screenName)
                    .put("starttime", startTime)
                    .put("endtime", endTime)
                    .put("sessionid", sessionId)
                    .put("networkstatus", networkStatus)
                    .put("orientation", orientation)
                    .put("startdevicestatus", startDeviceStatus)
                    .put("enddevicestatus", endDeviceStatus)
                    .put("networktype", networkType)
                    .put("connectionstate", connectionState);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
