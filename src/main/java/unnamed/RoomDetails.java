/*
 * An immutable pair of plugin type and room id. Equality and hashing use both fields, and the
 * constructor rejects a null pluginType.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RoomDetails {
    public final PluginType pluginType;
    public final long roomId;

    public RoomDetails(PluginType pluginType, long roomId) {
        Intrinsics.checkNotNullParameter(pluginType, "pluginType");
        this.pluginType = pluginType;
        this.roomId = roomId;
    }

    @Override
    public final boolean equals(Object obj) {
        // An object is always equal to itself. Otherwise pluginType is compared by reference and
        // roomId by value.
        if (this != obj) {
            if (!(obj instanceof RoomDetails)) {
                return false;
            }
            RoomDetails roomDetails = (RoomDetails) obj;
            if (this.pluginType != roomDetails.pluginType || this.roomId != roomDetails.roomId) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return HashCombiner.step(this.pluginType.hashCode() * 31, 31, this.roomId);
    }

    @Override
    public final String toString() {
        // roomKey=null is fixed text in the output and no field stands behind it.
        return "RoomDetails(pluginType=" + this.pluginType + ", roomId=" + this.roomId + ", roomKey=null)";
    }
}
