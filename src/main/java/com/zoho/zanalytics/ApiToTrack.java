/*
 * Describes one tracking rule as type, key and value strings; equality compares type, key and
 * value but ignores secondaryValue.
 */
package com.zoho.zanalytics;

class ApiToTrack {

    public String type;
    public String key;
    public String value;
    public String secondaryValue;
    @Override
    public boolean equals(Object o) {
        if (o instanceof ApiToTrack) {
            ApiToTrack track = (ApiToTrack) o;
            if (track.key.equals(this.key) && track.type.equals(type) && track.value.equals(value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

}
