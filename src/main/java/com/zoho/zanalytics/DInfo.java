/*
 * Device and app details held as plain strings and turned into a JSON object for requests.
 */
package com.zoho.zanalytics;

import org.json.JSONObject;

class DInfo {

    public String timezone;

    public String appVersion;

    public String model;

    public String deviceType;

    public String os;

    public String osVersion;

    public String appRelease;

    public String serviceProvider;

    public String libVersion;

    /**
     * Keys are lowercase, so deviceType becomes devicetype; a null field is left out, since
     * JSONObject.put removes a key given null, and any exception yields null instead of a partial
     * object.
     */
    public JSONObject toJson() {
        try {
            JSONObject dInfoJson = new JSONObject();
            dInfoJson.put("timezone", timezone);
            dInfoJson.put("model", model);
            dInfoJson.put("devicetype", deviceType);
            dInfoJson.put("os", os);
            dInfoJson.put("osversion", osVersion);
            dInfoJson.put("libversion", libVersion);
            dInfoJson.put("apprelease", appRelease);
            dInfoJson.put("appversion", appVersion);
            dInfoJson.put("serviceprovider", serviceProvider);
            return dInfoJson;
        } catch (Exception ignored) {
            return null;
        }
    }


    @Override
    public String toString() {
        // Passes null through when toJson fails rather than returning a string.
        JSONObject json = toJson();
        return json == null ? null : json.toString();
    }

}
