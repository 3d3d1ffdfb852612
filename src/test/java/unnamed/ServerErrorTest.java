package unnamed;

import static org.junit.Assert.assertEquals;

import kotlinx.serialization.json.Json;
import org.junit.Test;

public class ServerErrorTest {

    private static ServerError parse(String json) {
        return Json.Default.decodeFromString(ServerError.Companion.serializer(), json);
    }

    @Test
    public void errorCodeWinsOverCodeAndObjectReasonOverTopLevel() {
        ServerError error = parse("{\"errorCode\":1102,\"code\":400,\"error\":{\"reason\":\"OTP expired\"},\"reason\":\"top\"}");
        assertEquals(Integer.valueOf(1102), error.getErrorCode());
        assertEquals("OTP expired", error.getReason());
    }

    @Test
    public void fallsBackToCodeAndPrimitiveError() {
        ServerError error = parse("{\"errorCode\":null,\"code\":401,\"error\":\"Session invalid\",\"reason\":null}");
        assertEquals(Integer.valueOf(401), error.getErrorCode());
        assertEquals("Session invalid", error.getReason());
    }
}
