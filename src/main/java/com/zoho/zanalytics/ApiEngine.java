package com.zoho.zanalytics;

import com.zoho.apptics.core.AppticsResourceProcessor;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Enum with a single constant, so INSTANCE is the only instance of this type.
 */
enum ApiEngine { INSTANCE;

    /**
     * POSTs to url on the analytics server (the URL AppticsResourceProcessor is configured with):
     * the app key as the "mapid" header, the device details and the user (when given) as the JSON
     * body. Returns the answer's text; an answer other than 2xx throws.
     */
    public String requestApi(String url, String key, DInfo DInfo, UInfo UInfo) throws Exception {
        JSONObject body = new JSONObject();
        if (DInfo != null) {
            body.put("dinfo", DInfo.toJson());
        }
        if (UInfo != null) {
            body.put("emailid", UInfo.emailId);
            body.put("anonymous", UInfo.anonymous);
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(new AppticsResourceProcessor().getServerUrl() + "/" + url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setRequestProperty("Content-Type", "application/json");
            if (key != null) {
                connection.setRequestProperty("mapid", key);
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }

}
