/*
 * Copies eleven values from an L42 builder into final public fields at construction, so each
 * snapshot keeps fixed references to its texts, flags and numbers. The value in k is cast to CX1:
 * any other type throws ClassCastException, while null passes the cast.
 */
package unnamed;

public final class ConfigSnapshot {
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;
    public final CX1 details;
    public final String fifthText;
    public final Boolean firstFlag;
    public final Boolean secondFlag;
    public final Boolean thirdFlag;
    public final Integer firstNumber;
    public final Integer secondNumber;

    public ConfigSnapshot(L42 builder) {
        this.firstText = builder.a;
        this.secondText = builder.b;
        this.thirdText = builder.c;
        this.fourthText = builder.d;
        this.details = (CX1) builder.k;
        this.fifthText = builder.e;
        this.firstFlag = builder.f;
        this.secondFlag = builder.g;
        this.thirdFlag = builder.h;
        this.firstNumber = builder.i;
        this.secondNumber = builder.j;
    }
}
