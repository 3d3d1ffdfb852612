/*
 * Mutable holder of three ints, compared field by field with exact-class equality; hashCode mixes
 * them in base 31, so (1,2,3) gives (1*31+2)*31+3 = 1026.
 */
package unnamed;

public final class Triplet {

    public int first;
    public int second;
    public int third;

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        Triplet triple = (Triplet) object;
        return first == triple.first && second == triple.second && third == triple.third;
    }

    @Override
    public int hashCode() {
        int result = first;
        result = 31 * result + second;
        result = 31 * result + third;
        return result;
    }
}
