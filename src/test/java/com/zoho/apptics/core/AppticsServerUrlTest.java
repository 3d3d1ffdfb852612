package com.zoho.apptics.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.zip.GZIPOutputStream;

import org.junit.After;
import org.junit.Test;

import stubs.AnalyticsStub;
import stubs.StubServer;

/**
 * The analytics SDK's server comes from the "apptics.url" setting, and what is posted there
 * arrives at the stub server.
 */
public class AppticsServerUrlTest {

    @After
    public void tearDown() {
        System.clearProperty("apptics.url");
        StubServer.stop();
    }

    @Test
    public void engagementPostedToTheSettingArrivesAtTheStub() throws Exception {
        int port = StubServer.start(0);
        System.setProperty("apptics.url", StubServer.baseUrl());

        String serverUrl = new AppticsResourceProcessor().getServerUrl();
        assertEquals("http://127.0.0.1:" + port, serverUrl);

        HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl + "/sdk/api/apptics/v1_1/engagement/add?deviceid=d1").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Encoding", "application/gzip");
        connection.setRequestProperty("mapid", "map-1");
        try (OutputStream out = new GZIPOutputStream(connection.getOutputStream())) {
            out.write("{\"events\":[{\"event\":1}]}".getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, connection.getResponseCode());

        List<AnalyticsStub.Upload> uploads = AnalyticsStub.uploads();
        assertEquals(1, uploads.size());
        assertEquals("/sdk/api/apptics/v1_1/engagement/add", uploads.get(0).path);
        assertEquals("deviceid=d1", uploads.get(0).query);
        assertEquals("map-1", uploads.get(0).headers.get("mapid"));
        assertTrue(uploads.get(0).body.contains("\"event\":1"));
    }
}
