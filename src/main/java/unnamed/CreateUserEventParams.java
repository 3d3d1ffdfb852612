/*
 * Holds one string, appProperty, and equality, hash and text form depend only on that value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class CreateUserEventParams implements PluginEventParams {
    public static final CreateUserEventParamsCompanion Companion = new CreateUserEventParamsCompanion();
    public final String appProperty;

    /**
     * Deserialization constructor. Bit 0 of seen marks appProperty as decoded; without it the
     * serializer's missing-field exception is thrown, and throw null is reached only for the
     * compiler's sake.
     */
    public CreateUserEventParams(int seen, String appProperty) {
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1,
                    CreateUserEventSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.appProperty = appProperty;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateUserEventParams)) {
            return false;
        }
        CreateUserEventParams params = (CreateUserEventParams) other;
        if (!Intrinsics.areEqual(this.appProperty, params.appProperty)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on appProperty directly, so it must be non-null whenever the object is
        // hashed.
        return this.appProperty.hashCode();
    }

    @Override
    public final String toString() {
        return StringHelper.concat("CreateUserEventParams(appProperty=", this.appProperty, ")");
    }
}
