/*
 * A SchemaDescriptor that defers building its real descriptor until first needed. The Function0
 * runs through Kotlin's lazy, and the name, index, element, kind and count queries all forward to
 * the descriptor it produces.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LazyDescriptor implements SchemaDescriptor {

    public final Lazy delegate;

    public LazyDescriptor(Function0 function0) {
        this.delegate = LazyKt.lazy(function0);
    }

    @Override
    public final List getAnnotations() {
        // Annotations, isInline and isNullable are answered here with fixed values and never force
        // the delegate.
        return EmptyList.INSTANCE;
    }

    @Override
    public final int getElementIndex(String name) {
        // Checks the name before the delegate is forced, so a null name fails without triggering
        // the lazy build.
        Intrinsics.checkNotNullParameter(name, "name");
        return getOriginal().getElementIndex(name);
    }

    @Override
    public final List getElementAnnotations(int i) {
        return getOriginal().getElementAnnotations(i);
    }

    @Override
    public final SchemaDescriptor getElementDescriptor(int i) {
        return getOriginal().getElementDescriptor(i);
    }

    @Override
    public final String getElementName(int i) {
        return getOriginal().getElementName(i);
    }

    public final SchemaDescriptor getOriginal() {
        // The first call runs the supplied function and caches its result; later calls return that
        // same descriptor.
        return (SchemaDescriptor) this.delegate.getValue();
    }

    @Override
    public final String getSerialName() {
        return getOriginal().getSerialName();
    }

    @Override
    public final boolean isElementOptional(int i) {
        return getOriginal().isElementOptional(i);
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    @Override
    public final SerialKind getKind() {
        return getOriginal().getKind();
    }

    @Override
    public final int getElementCount() {
        return getOriginal().getElementCount();
    }
}
