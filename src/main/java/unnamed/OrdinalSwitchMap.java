package unnamed;

public abstract class OrdinalSwitchMap {
    // Maps enum ordinals to switch case labels.
    public static final int[] MAPPING;

    static {
        int[] mapping = new int[EnumOrdinals.values(5).length];
        try {
            // Ordinal 4 maps to case 1; every other ordinal stays 0. A missing constant leaves the
            // table unchanged.
            mapping[4] = 1;
        } catch (NoSuchFieldError ignored) {}
        MAPPING = mapping;
    }
}
