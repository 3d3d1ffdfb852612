/*
 * Serializable value holding a single room id. Equality, hashing and text are based only on that
 * id.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class RoomEndpoints implements EndpointData {
    public static final RoomEndpointsCompanion Companion = new RoomEndpointsCompanion();
    public final long roomId;

    public RoomEndpoints(int i, long roomId) {
        // Bit 0 of the mask marks roomId as present in the decoded data. If it is clear, for
        // example with a mask of 0, a missing-field exception is raised using the serializer's
        // descriptor.
        if (1 == (i & 1)) {
            this.roomId = roomId;
        } else {
            PluginExceptionsKt.throwMissingFieldException(i, 1, (GeneratedDescriptor) RoomEndpointsSerializer.instance.descriptor());
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoomEndpoints)) {
            return false;
        }
        return this.roomId == ((RoomEndpoints) obj).roomId;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the two 32-bit halves of the id together.
        return Long.hashCode(this.roomId);
    }

    @Override
    public final String toString() {
        return "RoomEndpoints(roomId=" + this.roomId + ")";
    }
}
