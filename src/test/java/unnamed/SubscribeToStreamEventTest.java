package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import org.junit.Test;

/** The SUBSCRIBE_TO_STREAM media event as the media-server plugin handler reads it. */
public class SubscribeToStreamEventTest {

    @SuppressWarnings("unchecked")
    private static UnifiedPlanSubscribeToStreamEvent decode(String json) {
        return JsonCodec.json.decodeFromString(
                (KSerializer<UnifiedPlanSubscribeToStreamEvent>) UnifiedPlanSubscribeToStreamEvent.Companion.serializer(), json);
    }

    @Test
    public void readsTheOfferAndTheStreamsItCarries() {
        UnifiedPlanSubscribeToStreamEvent event = decode("{\"jsep\":\"{\\\"type\\\":\\\"offer\\\",\\\"sdp\\\":\\\"v=0\\\"}\","
                + "\"streamData\":{\"streams\":[{\"kind\":\"video\",\"mid\":\"1\",\"feedId\":42,\"streamId\":7,\"title\":\"Cam\"},"
                + "{\"kind\":\"audio\",\"mid\":\"0\",\"feedId\":42,\"active\":false,\"extra\":1}]}}");

        assertEquals(2, event.streamData.getStreams().size());
        StreamInfo video = event.streamData.getStreams().get(0);
        assertEquals(StreamType.VIDEO, video.getKind());
        assertEquals(Long.valueOf(42), video.getFeedId());
        assertEquals(Long.valueOf(7), video.getStreamId());
        assertEquals("Cam", video.title);
        assertNull(video.getActive());
        assertEquals(Boolean.FALSE, event.streamData.getStreams().get(1).getActive());

        SdpOfferEvent offer = JsonCodec.json.decodeFromString(SdpOfferEventSerializer.INSTANCE, event.jsep);
        assertEquals("offer", offer.type);
        assertEquals("v=0", offer.sdp);
    }

    @Test
    public void anEventWithoutItsStreamsIsRefused() {
        try {
            decode("{\"jsep\":\"{}\"}");
            fail("decoded without streamData");
        } catch (MissingFieldException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("streamData"));
        }
    }
}
