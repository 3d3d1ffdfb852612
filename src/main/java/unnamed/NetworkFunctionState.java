/*
 * An immutable record of a network-function id, its participant id type and a dirty flag. `equals`
 * and `hashCode` both use all three fields, so equal states hash equally. `toString` renders the
 * state as a JSON object. Null ids or types are rejected in the constructor.
 */
package unnamed;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkFunctionState {
    public final String nfId;
    public final ParticipantIdType type;
    public final boolean isDirty;

    public NetworkFunctionState(String str, ParticipantIdType participantIdType, boolean z) {
        Intrinsics.checkNotNullParameter(str, "nfId");
        Intrinsics.checkNotNullParameter(participantIdType, "type");
        this.nfId = str;
        this.type = participantIdType;
        this.isDirty = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkFunctionState)) {
            return false;
        }
        NetworkFunctionState networkFunctionState = (NetworkFunctionState) obj;
        if (!Intrinsics.areEqual(this.nfId, networkFunctionState.nfId)) {
            return false;
        }
        // `type` is an enum (`toString` uses `name()`), so identity comparison is enough.
        if (this.type != networkFunctionState.type) {
            return false;
        }
        return this.isDirty == networkFunctionState.isDirty;
    }

    @Override
    public final int hashCode() {
        // This computes `(nfId.hashCode()*31 + type.hashCode())*31 + (isDirty ? 1 : 0)`. For an
        // nfId hash of 2 and a type hash of 5 it gives (62+5)*31 = 2077, or 2078 when dirty.
        return (this.isDirty ? 1 : 0) + ((this.type.hashCode() + (this.nfId.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        String jSONObject;
        try {
            JSONObject put = new JSONObject();
            // The type is written by its enum name, not its ordinal.
            put.put("type", this.type.name());
            put.put("isDirty", this.isDirty);
            put.put("nfId", this.nfId);
            jSONObject = put.toString();
            Intrinsics.checkNotNullExpressionValue(jSONObject, "JSONObject()\n           \u2026             }.toString()");
            return jSONObject;
        } catch (Throwable throwable) {
            // `JSONObject.put` declares the checked `JSONException`; any such failure is rethrown
            // as-is instead of being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows the checked JSONException without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
