/*
 * Holds nine shared instances of one class that declares no fields or constructor of its own.
 * Callers tell the instances apart by identity, for example with ==, and never by contents.
 */
package unnamed;

public final class ConstantVariants extends AbstractAdapterBase {

    public static final ConstantVariants variantOne;
    public static final ConstantVariants variantTwo;
    public static final ConstantVariants variantThree;
    public static final ConstantVariants variantFour;
    public static final ConstantVariants variantFive;
    public static final ConstantVariants variantSix;
    public static final ConstantVariants variantSeven;
    public static final ConstantVariants variantEight;
    public static final ConstantVariants variantNine;

    static {
        variantOne = new ConstantVariants();
        variantTwo = new ConstantVariants();
        variantThree = new ConstantVariants();
        variantFour = new ConstantVariants();
        variantFive = new ConstantVariants();
        variantSix = new ConstantVariants();
        variantSeven = new ConstantVariants();
        variantEight = new ConstantVariants();
        variantNine = new ConstantVariants();
    }
}
