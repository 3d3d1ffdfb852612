/*
 * Holds a ping flag and a user id. A deserialization constructor checks both fields were seen, and
 * a convenience constructor sets ping to true. Equality and hashing go by value over both fields,
 * and the label is the payload's JSON encoding.
 */
package unnamed;

public final class PongPayload implements LabelProvider {
    public final boolean ping;
    public final long userId;

    public PongPayload(int seenFields, long userId, boolean ping) {
        // seenFields has one bit per field and both low bits must be set: 3 passes, while 1 or 2
        // reports the missing field.
        if (3 != (seenFields & 3)) {
            SerializationErrors.throwMissingFields(seenFields, 3, (DescriptorInfo) PongPayloadSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.ping = ping;
        this.userId = userId;
    }

    /**
     * Builds a payload with ping fixed to true for the given user id.
     */
    public PongPayload(long j) {
        this.ping = true;
        this.userId = j;
    }

    public final String getLabel() {
        JsonFormat json = AuthResult.INSTANCE;
        // Encodes this payload with the companion's serializer through the shared JSON format.
        return json.encodeToString((EncodingStrategy) Companion.serializer(), this);
    }

    public static final PongPayloadCompanion Companion = new PongPayloadCompanion();

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PongPayload)) {
            return false;
        }
        PongPayload that = (PongPayload) other;
        if (this.ping != that.ping) {
            return false;
        }
        return this.userId == that.userId;
    }

    public final int hashCode() {
        // For ping true and userId 5: 1231 * 31 + 5 = 38166.
        int i = Boolean.hashCode(this.ping);
        return (i * 31) + Long.hashCode(this.userId);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PongPayload(ping=");
        sb.append(this.ping);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(')');
        return sb.toString();
    }
}
