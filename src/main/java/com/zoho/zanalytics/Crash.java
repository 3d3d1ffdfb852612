/*
 * Crash report that adds a details string to BasicInfo; toString logs any exception and then
 * returns null.
 */
package com.zoho.zanalytics;

import org.json.JSONObject;

class Crash extends BasicInfo {

    public String details;

    @Override
    public String toString() {
        try {
            JSONObject crashJson = new JSONObject();
            Validator validator = Validator.instance;
            throw null;
        } catch (Exception e) {
            Utils.logException(e);
            return null;
        }
    }
    
}
