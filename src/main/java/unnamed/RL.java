/*
 * An immutable value of six fields. equals compares a with null-safe equality and the other five
 * by reference identity. hashCode mixes all six, counting a null as 0.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RL {
    public final SizeResolver a;
    public final Scale b;
    public final Precision c;
    public final CachePolicy d;
    public final CachePolicy e;
    public final CachePolicy f;

    public RL(SizeResolver a, Scale b, Precision c, CachePolicy d, CachePolicy e, CachePolicy f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RL)) {
            return false;
        }
        RL other = (RL) obj;
        other.getClass();
        // b through f are compared with ==, so two distinct but equal-valued objects make the
        // values unequal.
        return Intrinsics.areEqual(this.a, other.a) && this.b == other.b && this.c == other.c
                && this.d == other.d && this.e == other.e && this.f == other.f;
    }

    @Override
    public final int hashCode() {
        SizeResolver sizeResolver = this.a;
        // Written out, the hash is ((((a·31 + b)·31⁶ + c)·31⁴ + d)·31 + e)·31 + f, where each
        // field stands for its hashCode (0 if null) and int overflow wraps around.
        int hashCode = (sizeResolver != null ? sizeResolver.hashCode() : 0) * 31;
        Scale scale = this.b;
        // 887503681 and 923521 are 31^6 and 31^4.
        int hashCode2 = (hashCode + (scale != null ? scale.hashCode() : 0)) * 887503681;
        Precision precision = this.c;
        int hashCode3 = (hashCode2 + (precision != null ? precision.hashCode() : 0)) * 923521;
        CachePolicy first = this.d;
        int hashCode4 = (hashCode3 + (first != null ? first.hashCode() : 0)) * 31;
        CachePolicy second = this.e;
        int hashCode5 = (hashCode4 + (second != null ? second.hashCode() : 0)) * 31;
        CachePolicy third = this.f;
        return hashCode5 + (third != null ? third.hashCode() : 0);
    }
}
