/*
 * Hands out the serializer for SDP answer events.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion {
  public final KSerializer serializer() {
    return SdpAnswerEventSerializer.INSTANCE;
  }
}
