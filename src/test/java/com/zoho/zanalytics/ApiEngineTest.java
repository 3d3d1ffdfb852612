package com.zoho.zanalytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import stubs.AnalyticsStub;
import stubs.StubServer;

/**
 * The support module's request engine posts to the analytics server with the app key and the
 * device details, and fails on an answer other than 2xx.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiEngineTest {

    @Before
    public void setUp() {
        StubServer.start(0);
        System.setProperty("apptics.url", StubServer.baseUrl());
    }

    @After
    public void tearDown() {
        StubServer.stop();
        System.clearProperty("apptics.url");
    }

    @Test
    public void postsKeyAndDeviceDetailsAndFailsOnAnError() throws Exception {
        DInfo device = new DInfo();
        device.model = "Pixel 8";
        device.os = "android";
        ApiEngine.INSTANCE.requestApi("api/janalytic/v4/appupdatestat", "app-key-7", device, null);
        AnalyticsStub.Upload upload = AnalyticsStub.uploads().get(0);
        assertEquals("/api/janalytic/v4/appupdatestat", upload.path);
        assertEquals("app-key-7", upload.headers.get("mapid"));
        assertTrue(upload.body.contains("\"model\":\"Pixel 8\""));

        // An attachment for a feed the server never gave out is refused.
        try {
            ApiEngine.INSTANCE.requestApi("sdk/api/apptics/v1/feedback/attachment/add", "app-key-7", device, null);
            fail();
        } catch (IOException expected) {
            assertTrue(expected.getMessage().contains("400"));
        }
    }
}
