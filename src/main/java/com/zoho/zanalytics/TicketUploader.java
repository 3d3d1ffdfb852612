package com.zoho.zanalytics;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import com.zoho.apptics.core.AppticsResourceProcessor;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Sends a stored feedback or bug report to the analytics server (the URL AppticsResourceProcessor
 * is configured with) as one multipart/form-data POST: the text, type, sender and device details
 * as fields, each attachment as a file part.
 */
final class TicketUploader {
    /** Path of the feedback upload on the analytics server. */
    static final String PATH = "/api/janalytic/v4/feedback";

    private TicketUploader() {
    }

    /**
     * Fills the maps SendTicketThread passes in (procMap: the form fields; filePathItem: part name
     * to attachment URI; nameAndPath: file name to attachment URI), then posts them. True when the
     * server answers 2xx.
     */
    static boolean send(Context context, Ticket ticket, String rowId, HashMap<String, String> filePathItem,
                        HashMap<String, String> procMap, HashMap<String, String> nameAndPath) throws IOException {
        procMap.put("feedback", ticket.feedback);
        procMap.put("type", ticket.type);
        if (ticket.email != null) {
            procMap.put("email", ticket.email);
        }
        procMap.put("ticketid", rowId);
        procMap.put("platform", "android");
        procMap.put("osversion", Build.VERSION.RELEASE);
        procMap.put("model", Build.MANUFACTURER + " " + Build.MODEL);
        for (int i = 0; i < ticket.attachmentPaths.size(); i++) {
            String path = ticket.attachmentPaths.get(i);
            String name = Uri.parse(path).getLastPathSegment();
            filePathItem.put("attachment" + i, path);
            nameAndPath.put(name == null ? "attachment" + i : name, path);
        }

        String boundary = "----" + UUID.randomUUID();
        URL url = new URL(new AppticsResourceProcessor().getServerUrl() + PATH);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            try (DataOutputStream out = new DataOutputStream(connection.getOutputStream())) {
                for (Map.Entry<String, String> field : procMap.entrySet()) {
                    out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + field.getKey()
                            + "\"\r\n\r\n" + field.getValue() + "\r\n").getBytes(StandardCharsets.UTF_8));
                }
                for (Map.Entry<String, String> file : filePathItem.entrySet()) {
                    String fileName = file.getKey();
                    for (Map.Entry<String, String> named : nameAndPath.entrySet()) {
                        if (named.getValue().equals(file.getValue())) {
                            fileName = named.getKey();
                        }
                    }
                    out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + file.getKey()
                            + "\"; filename=\"" + fileName + "\"\r\nContent-Type: application/octet-stream\r\n\r\n")
                            .getBytes(StandardCharsets.UTF_8));
                    try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(file.getValue()))) {
                        byte[] buffer = new byte[8192];
                        int read;
                        while (in != null && (read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                        }
                    }
                    out.write("\r\n".getBytes(StandardCharsets.UTF_8));
                }
                out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            return code >= 200 && code < 300;
        } finally {
            connection.disconnect();
        }
    }
}
