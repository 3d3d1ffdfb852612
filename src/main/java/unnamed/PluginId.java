/*
 * Identifies a plugin by a non-null string id. Equality, hashing and the text form all come from
 * that id alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PluginId implements PluginIdentity {
    public final String id;

    public PluginId(String id) {
        // Rejecting null here lets hashCode call id.hashCode without a null check.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PluginId)) {
            return false;
        }
        PluginId other = (PluginId) o;
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return id.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text such as Plugin(id=foo).
        return StringHelper.concat("Plugin(id=", id, ")");
    }
}
