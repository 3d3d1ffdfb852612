/*
 * Mutable pair of doubles for a real part and an imaginary part, with value-based equality,
 * hashing and a readable text form.
 */
package unnamed;

public final class ComplexDouble {
    public double real;
    public double imaginary;

    public ComplexDouble(double d, double d2) {
        this.real = d;
        this.imaginary = d2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComplexDouble)) {
            return false;
        }
        ComplexDouble complexDouble = (ComplexDouble) obj;
        // Double.compare is used instead of == so that NaN equals NaN and 0.0 differs from -0.0.
        // This keeps equals consistent with Double.hashCode.
        if (Double.compare(this.real, complexDouble.real) != 0) {
            return false;
        }
        return Double.compare(this.imaginary, complexDouble.imaginary) == 0;
    }

    @Override
    public final int hashCode() {
        // The real part is weighted by 31 so that swapped parts usually hash differently.
        return Double.hashCode(this.imaginary) + (Double.hashCode(this.real) * 31);
    }

    @Override
    public final String toString() {
        double d = this.real;
        double d2 = this.imaginary;
        return "ComplexDouble(_real=" + d + ", _imaginary=" + d2 + ")";
    }
}
