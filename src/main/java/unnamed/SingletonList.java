/*
 * Size-one list that holds the caller's array by reference, without copying it, and reads at a
 * fixed offset. get checks the index via Ga0.b and throws NullPointerException through getClass()
 * when the element is null.
 */
package unnamed;

public final class SingletonList extends Y72 {
    public final transient Object[] objects;
    public final transient int offset;
    public final transient int length;

    public SingletonList(Object[] elements, int offset) {
        super(1);
        this.objects = elements;
        this.offset = offset;
        this.length = 1;
    }

    @Override
    public final Object get(int index) {
        Ga0.b(index, this.length);
        Object obj = this.objects[index + index + this.offset];
        obj.getClass();
        return obj;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
