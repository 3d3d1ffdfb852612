/*
 * A serializer for values of a polymorphic base class, which toString names as
 * kotlinx.serialization's PolymorphicSerializer. It keeps the base class key and a list of extra
 * class annotations. Its descriptor is built lazily, on the first getDescriptor call.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

public final class PolymorphicSerializer extends PolymorphicSerializerBase {
    public final ClassKey baseClass;
    public List classAnnotations;
    public final Object lazyDescriptor;
    public PolymorphicSerializer(ClassKey baseClass, Annotation[] extraAnnotations) {
        this.baseClass = baseClass;
        this.classAnnotations = EmptyValues.EMPTY_LIST;
        // PUBLICATION mode may let concurrent first callers each run the initializer, but all of
        // them get the first published descriptor.
        this.lazyDescriptor = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerLambda(21, this));
        // This replaces the empty-list default set just above with the constructor's annotations.
        this.classAnnotations = ArrayUtil.asList(extraAnnotations);
    }

    @Override
    public final String toString() {
        return "kotlinx.serialization.PolymorphicSerializer(baseClass: " + this.baseClass + ")";
    }

    @Override
    public final SchemaDescriptor getDescriptor() {
        return (SchemaDescriptor) ((Lazy) this.lazyDescriptor).getValue();
    }
}
