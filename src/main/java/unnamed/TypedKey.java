/*
 * Key made of a type and a name. equals compares type by reference and name by String.equals.
 */
package unnamed;

public final class TypedKey {
    public KeyType type;
    public String name;

    @Override
    public final boolean equals(Object other){
        if (TypedKey.this != other) {
            if (!(other instanceof TypedKey)) {
                return false;
            }
            TypedKey typedKey = (TypedKey) other;
            if (this.type != typedKey.type) {
                return false;
            }
            return name.equals(typedKey.name);
        }
        return true;

    }
    @Override
    public final int hashCode(){
        // Uses both fields, as equals does, so equal keys hash alike.
        return this.name.hashCode() * 31 + this.type.hashCode();
    }
}
