/*
 * Returns ModelSerializer5.INSTANCE, the same shared object on every call.
 */
package unnamed;

public final class SerializerHolder5 {
    public final TypeSerializer serializer() {
        return ModelSerializer5.INSTANCE;
    }
}
