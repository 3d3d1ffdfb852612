package unnamed;

import static org.junit.Assert.assertEquals;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import org.junit.Test;

public class PluginRequestTest {

    private static JsonObject obj(JsonElement element, String key) {
        return JsonElementKt.getJsonObject(JsonElementKt.getJsonObject(element).get(key));
    }

    private static String str(JsonObject object, String key) {
        return JsonElementKt.getJsonPrimitive(object.get(key)).getContent();
    }

    @Test
    public void paramsAreWrittenWithTheSerializerOfTheirOwnClass() {
        PluginRequest request = new PluginRequest("app-1", 42L,
                new MessageEnvelope(7,
                        new MessageBody(new EventRef(new EventLabelHolder("AUDIO_PROPERTY_CHANGE"), null, 5),
                                new RequestWrapper(new DataExchange("audio_property_stream", "SERVER")),
                                new AudioProperties(3L, 9L, new VideoPropertyChangeEventParams(true, 3L, false, 7)),
                                "VIDEOROOM"),
                        3),
                new RequestIdentifier(7));

        JsonElement json = Json.Default.parseToJsonElement(request.getLabel());

        JsonObject message = obj(json, "message");
        assertEquals("7", str(message, "seq"));
        JsonObject body = obj(message, "body");
        assertEquals("audio_property_stream", str(obj(obj(body, "request"), "data"), "reqContent"));
        JsonObject params = obj(obj(body, "payload"), "params");
        assertEquals("true", str(params, "video"));
        assertEquals("7", str(params, "randomNumber"));
        assertEquals("7", str(obj(json, "transaction"), "id"));
    }
}
