package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Event received from the server, with its id, type and raw response.
 */
public final class ServerEvent {
    public final String id;

    public final String type;

    public final String response;

    /**
     * id and type must be non-null; response is not checked.
     */
    public ServerEvent(String id, String type, String response) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        this.id = id;
        this.type = type;
        this.response = response;
    }

    public static final ServerEventCompanion Companion = new ServerEventCompanion();

    // Deserialization constructor; the low three bits of seen mark the required fields.
    public ServerEvent(String id, int seen, String type, String response) {
        // All three low bits (7 = 0b111) must be set. For example, seen = 5 (0b101) lacks type and
        // is reported as missing fields.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, ServerEventSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.type = type;
        this.response = response;
    }

    public final PluginIdentity resolveType() {
        PluginIdentity pluginIdentity;
        String str = this.type;
        // The three known types map to shared instances; any other type string gets a new
        // PluginId.
        if (StringsKt.equals(str, "Media", true)) {
            pluginIdentity = MediaPlugin.INSTANCE;
        } else if (StringsKt.equals(str, "Message", true)) {
            pluginIdentity = MessagePlugin.INSTANCE;
        } else if (StringsKt.equals(str, "ping", true)) {
            pluginIdentity = PingPlugin.INSTANCE;
        } else {
            pluginIdentity = new PluginId(str);
        }
        return pluginIdentity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServerEvent)) {
            return false;
        }
        ServerEvent serverEvent = (ServerEvent) obj;
        if (!Intrinsics.areEqual(this.id, serverEvent.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, serverEvent.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.response, serverEvent.response)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Built from the same three fields that equals compares, so equal events get equal hashes.
        return this.response.hashCode() + HashCombiner.combine(this.type, this.id.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringHelper.builder("ServerEvent(id=", this.id, ", type=", this.type, ", response=");
        return StringHelper.appendTo(this.response, ")", sb);
    }
}
