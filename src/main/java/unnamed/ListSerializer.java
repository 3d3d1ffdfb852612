/*
 * Serializes lists on top of CollectionSerializerBase, using an ArrayList as the builder and
 * exposing a descriptor derived from the element serializer's descriptor. The builder operations
 * (createEmptyList, toBuilder, sizeOf, insert, asList) require an ArrayList. The ones on finished
 * collections (iterator, size) accept any Collection.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

public final class ListSerializer extends CollectionSerializerBase {

    public final Wf descriptor;
    public ListSerializer(KSerializer elementSerializer) {
        super(elementSerializer, 0);
        Intrinsics.checkNotNullParameter(elementSerializer, "element");

        SchemaDescriptor desc = elementSerializer.getDescriptor();
        Intrinsics.checkNotNullParameter(desc, "elementDesc");
        // The descriptor is created once per serializer instance and returned unchanged by
        // getDescriptor.
        this.descriptor = new Wf(desc);
    }

    @Override
    public SchemaDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object createEmptyList() {
        return new ArrayList();
    }

    @Override
    public int sizeOf(Object collection) {
        ArrayList arrayList = (ArrayList) collection;
        Intrinsics.checkNotNullParameter(arrayList, "<this>");
        return arrayList.size();
    }

    @Override
    public Iterator iterator(Object collection) {
        Collection items = (Collection) collection;
        Intrinsics.checkNotNullParameter(items, "<this>");
        return items.iterator();
    }

    @Override
    public int size(Object collection) {
        Collection items = (Collection) collection;
        Intrinsics.checkNotNullParameter(items, "<this>");
        return items.size();
    }

    @Override
    public void insert(Object builder, int index, Object value) {
        ArrayList arrayList = (ArrayList) builder;
        Intrinsics.checkNotNullParameter(arrayList, "<this>");

        // An index equal to the current size appends, and one inside the list shifts later
        // elements right. One beyond the size throws IndexOutOfBoundsException.
        arrayList.add(index, value);
    }

    @Override
    public Object toBuilder(Object objects) {
        ArrayList arrayList = (ArrayList) objects;
        Intrinsics.checkNotNullParameter(arrayList, "<this>");

        // Returns a new ArrayList with the same elements, so later inserts do not change the list
        // passed in.
        return new ArrayList(arrayList);
    }

    @Override
    public Object asList(Object builder) {
        ArrayList arrayList = (ArrayList) builder;
        Intrinsics.checkNotNullParameter(arrayList, "<this>");
        // The builder itself is returned without copying, so the result and the builder are one
        // object.
        return arrayList;
    }

}
