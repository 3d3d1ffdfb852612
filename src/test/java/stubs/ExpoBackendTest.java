package stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The event backend stand-in's expo part as the leads and exhibitor screens use it: a booth member
 * (ana, exhibitor 12001) captures leads, manages the booth's members and mails a lead report; an
 * attendee marks exhibitors as interesting.
 */
public class ExpoBackendTest {
    private static final String P = "/backstage/public/portals/1001";
    private String base;
    private String member;

    @Before
    public void startServer() {
        StubServer.start(0);
        base = StubServer.baseUrl();
        member = StubServer.openSession("1001", "2001", "ana@example.com");
    }

    @After
    public void stopServer() {
        StubServer.stop();
    }

    @Test
    public void leadsAreCapturedListedEditedReportedAndDeleted() throws IOException {
        JsonObject scanned = call("POST", P + "/exhibitors/12001/addLeadByScan?ticketId=TK-2001-2", null, 200);
        JsonObject lead = scanned.getAsJsonObject("exhibitorLeads");
        assertEquals("Tom", lead.getAsJsonObject("leadInfo").get("firstName").getAsString());
        assertEquals(2, lead.get("leadSource").getAsInt());
        assertEquals(lead.get("referralFormData").getAsString(),
                scanned.getAsJsonArray("customFormDatas").get(0).getAsJsonObject().get("id").getAsString());
        call("POST", P + "/exhibitors/12001/addLeadByScan?ticketId=TK-2001-2", null, 400);
        call("POST", P + "/exhibitors/12001/addLead?ticketId=TK-9999", null, 404);

        JsonObject typed = call("POST", P + "/exhibitorLeads?eventId=2001&ticketId=",
                "{\"exhibitorLead\":{\"exhibitor\":\"12001\",\"boothMember\":\"12101\",\"leadQuality\":0,"
                        + "\"leadInfo\":{\"firstName\":\"Lea\",\"lastName\":\"Ng\",\"email\":\"lea@example.com\"}}}", 200)
                .getAsJsonObject("exhibitorLead");
        String typedId = typed.get("id").getAsString();
        call("PUT", P + "/exhibitorLeads/" + typedId, "{\"exhibitorLead\":{\"leadQuality\":2,\"exhibitorComment\":\"call back\"}}", 200);

        JsonArray page1 = call("GET", P + "/exhibitorLeads?exhibitorId=12001&pageSize=1", null, 200).getAsJsonArray("exhibitorLeads");
        assertEquals(2, page1.size());
        assertEquals(0, call("GET", P + "/exhibitorLeads?exhibitorId=12001&pageSize=2", null, 200).getAsJsonArray("exhibitorLeads").size());

        JsonObject analytics = call("GET", P + "/exhibitors/12001/leadAnalytics", null, 200).getAsJsonObject("leadAnalytics");
        assertEquals(2, analytics.get("totalLeads").getAsInt());
        assertEquals(1, analytics.getAsJsonObject("leadQualityReport").get("warm").getAsInt());
        assertEquals(2, analytics.getAsJsonObject("boothMembersReport").get("12101").getAsInt());

        call("POST", "/public/portals/1001/exhibitors/12001/leadReport?qualities=2&recipients=ana@example.com", null, 200);
        JsonObject report = StubServer.leadReports().get(0).getAsJsonObject();
        assertEquals("ana@example.com", report.get("recipients").getAsString());
        assertEquals(1, report.getAsJsonArray("leads").size());

        call("DELETE", P + "/exhibitorLeads/" + typedId, null, 200);
        assertEquals(1, call("GET", P + "/siteExhibitorLeads?eventId=2001", null, 200).getAsJsonArray("exhibitorLeads").size());
    }

    @Test
    public void boothMembersAreAddedListedAndRemoved() throws IOException {
        JsonObject added = call("POST", P + "/boothMembers", "{\"boothMemberDetails\":{\"exhibitor\":\"12001\",\"role\":2,"
                + "\"firstName\":\"Kai\",\"lastName\":\"Berg\",\"email\":\"kai@example.com\"}}", 200);
        String memberId = added.getAsJsonObject("boothMembers").get("id").getAsString();
        assertEquals("Kai", added.getAsJsonObject("userProfiles").get("name").getAsString());
        assertEquals(2, call("GET", P + "/exhibitorDetails?eventId=2001&isBuyer=false", null, 200).getAsJsonArray("boothMembers").size());

        call("DELETE", P + "/boothMembers/" + memberId + "?forceDelete=true", null, 200);
        JsonArray profiles = call("GET", P + "/boothMembers?exhibitorId=12001", null, 200).getAsJsonArray("userProfiles");
        assertEquals(1, profiles.size());
    }

    @Test
    public void exhibitorsAreMarkedAndUnmarkedAsInteresting() throws IOException {
        String visitor = StubServer.openSession("1001", "2001", "tom@example.com");
        call(visitor, "POST", P + "/interestedExhibitors?eventId=2001&exhibitorId=12001", "{}", 200);
        JsonArray marked = call(visitor, "GET", P + "/interestedExhibitors?eventId=2001", null, 200).getAsJsonArray("interestedExhibitor");
        assertEquals("12001", marked.get(0).getAsJsonObject().get("exhibitor").getAsString());
        call(visitor, "DELETE", P + "/interestedExhibitors/12001?eventId=2001", null, 200);
        assertEquals(0, call(visitor, "GET", P + "/interestedExhibitors?eventId=2001", null, 200).getAsJsonArray("interestedExhibitor").size());

        JsonObject active = call(visitor, "GET", P + "/fetchBoothMeta/2001?boothMetaType=0", null, 200).getAsJsonObject("exhibitors");
        assertTrue(active.getAsJsonArray("12001").size() > 0);
    }

    private JsonObject call(String method, String path, String body, int expected) throws IOException {
        return call(member, method, path, body, expected);
    }

    private JsonObject call(String session, String method, String path, String body, int expected) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(base + path.substring(1)).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty(StubServer.SESSION_HEADER, session);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        assertEquals(method + " " + path, expected, c.getResponseCode());
        try (InputStream in = expected < 400 ? c.getInputStream() : c.getErrorStream()) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            in.transferTo(buf);
            JsonElement json = JsonParser.parseString(buf.toString(StandardCharsets.UTF_8));
            return json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        }
    }
}
