/*
 * Describes a JSON array to kotlinx.serialization as a list kind with the fixed serial name.
 * Per-index lookups are forwarded to an ArrayListSerializer built over the JSON element
 * descriptor, while name, kind, element count, inline and nullable answers are fixed here.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class JsonArrayDescriptor implements SerialDescriptor {
    public static final JsonArrayDescriptor INSTANCE = new JsonArrayDescriptor();
    public static final String SERIAL_NAME = "kotlinx.serialization.json.JsonArray";
    /**
     * Built once in the constructor from the element descriptor, and every index-based query is
     * forwarded to it.
     */
    public final ArrayListSerializer elementDescriptor;

    public JsonArrayDescriptor() {
        SerialDescriptor descriptor = JsonElementSerializers.INSTANCE.descriptor();
        Intrinsics.checkNotNullParameter(descriptor, "elementDesc");
        this.elementDescriptor = new ArrayListSerializer(descriptor);
    }

    @Override
    public final String getSerialName() {
        return SERIAL_NAME;
    }

    @Override
    public final int getElementIndex(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return this.elementDescriptor.getElementIndex(name);
    }

    @Override
    public final SerialKind getKind() {
        return StructureKinds.LIST;
    }

    @Override
    public final int getElementsCount() {
        // Reported as 1 whatever the runtime length of an array.
        return 1;
    }

    @Override
    public final String getElementName(int index) {
        // Element names are the decimal index, so index 3 is named "3".
        return String.valueOf(index);
    }

    @Override
    public final List getAnnotations() {
        return EmptyListObject.INSTANCE;
    }

    @Override
    public final List getElementAnnotations(int index) {
        // The delegate is called with the index, but its result is discarded and an empty list is
        // returned; any exception the delegate throws for the index still propagates.
        this.elementDescriptor.getElementAnnotations(index);
        return EmptyListObject.INSTANCE;
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int index) {
        return this.elementDescriptor.getElementDescriptor(index);
    }

    @Override
    public final boolean isElementOptional(int index) {
        // As with element annotations, the delegate's answer is discarded and false is returned,
        // though its exceptions still propagate.
        this.elementDescriptor.isElementOptional(index);
        return false;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final boolean isNullable() {
        return false;
    }
}
