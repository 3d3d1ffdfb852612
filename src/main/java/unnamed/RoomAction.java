/*
 * Immutable value holding optional room, webSocket and error strings, with field-wise equals,
 * hashCode and toString in the style of a Kotlin data class.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RoomAction {
    public static final RoomActionCompanion Companion = new RoomActionCompanion();
    public final String room;
    public final String webSocket;
    public final String error;

    /**
     * Bits in i say which arguments count: bit 1 keeps room, bit 2 keeps webSocket and bit 4 keeps
     * error. An unset bit stores null whatever was passed, so i = 5 keeps room and error but sets
     * webSocket to null.
     */
    public RoomAction(String room, int i, String webSocket, String error) {
        if ((i & 1) == 0) {
            this.room = null;
        } else {
            this.room = room;
        }
        if ((i & 2) == 0) {
            this.webSocket = null;
        } else {
            this.webSocket = webSocket;
        }
        if ((i & 4) == 0) {
            this.error = null;
        } else {
            this.error = error;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoomAction)) {
            return false;
        }
        RoomAction roomAction = (RoomAction) obj;
        return Intrinsics.areEqual(this.room, roomAction.room) && Intrinsics.areEqual(this.webSocket, roomAction.webSocket) && Intrinsics.areEqual(this.error, roomAction.error);
    }

    @Override
    public final int hashCode() {
        String room = this.room;
        // Computes (h(room) * 31 + h(webSocket)) * 31 + h(error), with a null field hashing to 0.
        // This agrees with the null-aware comparison in equals.
        int hashCode = (room == null ? 0 : room.hashCode()) * 31;
        String webSocket = this.webSocket;
        int hashCode2 = (hashCode + (webSocket == null ? 0 : webSocket.hashCode())) * 31;
        String str = this.error;
        return hashCode2 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RoomAction(room=");
        sb.append(this.room);
        sb.append(", webSocket=");
        sb.append(this.webSocket);
        sb.append(", error=");
        return StringHelper.appendTo(this.error, ")", sb);
    }
}
