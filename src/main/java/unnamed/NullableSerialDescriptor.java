/*
 * Wraps a serial descriptor as its nullable form: isNullable() is always true and the serial name
 * gains a trailing '?', while element lookups, kind, annotations and the inline and optional flags
 * all pass straight to the wrapped descriptor. Equality depends on the wrapped descriptor alone,
 * so two wrappers of equal descriptors are equal and a wrapper never equals a non-wrapper.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class NullableSerialDescriptor implements SerialDescriptor, SerialDescriptorExt {
    public final SerialDescriptor original;
    public final String nullableName;
    public final Set<String> elementNames;

    public NullableSerialDescriptor(SerialDescriptor original) {
        Intrinsics.checkNotNullParameter(original, "original");
        this.original = original;
        // A wrapped name of Foo becomes Foo?, so the nullable form differs from the original by
        // name.
        this.nullableName = original.getSerialName() + '?';
        // Element names are computed once here, so the set reflects the wrapped descriptor as it
        // was at construction.
        this.elementNames = SerialDescriptorSet.elementNamesOf(original);
    }

    public String getSerialName() {
        return this.nullableName;
    }

    public Set<String> getElementNames() {
        return this.elementNames;
    }

    public boolean isNullable() {
        return true;
    }

    public int getElementIndex(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return this.original.getElementIndex(name);
    }

    public SerialKind getKind() {
        return this.original.getKind();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NullableSerialDescriptor)) {
            return false;
        }
        return Intrinsics.areEqual(this.original, ((NullableSerialDescriptor) other).original);
    }

    public int getElementCount() {
        return this.original.getElementCount();
    }

    public String getElementName(int index) {
        return this.original.getElementName(index);
    }

    public List getAnnotations() {
        return this.original.getAnnotations();
    }

    public List getElementAnnotations(int index) {
        return this.original.getElementAnnotations(index);
    }

    /**
     * Multiplying by 31 keeps the wrapper's hash apart from the hash of the wrapped descriptor.
     */
    public int hashCode() {
        return this.original.hashCode() * 31;
    }

    public SerialDescriptor getElementDescriptor(int index) {
        return this.original.getElementDescriptor(index);
    }

    public boolean isInline() {
        return this.original.isInline();
    }

    public boolean isElementOptional(int index) {
        return this.original.isElementOptional(index);
    }

    public String toString() {
        return this.original + "?";
    }
}
