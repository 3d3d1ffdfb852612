package unnamed;

/**
 * Case numbers for a switch over InsetsMode, by ordinal: 1 for the modes that pad the top.
 */
public final class InsetsModeSwitch {
    public static final int[] caseByOrdinal = new int[InsetsMode.values().length];

    static {
        caseByOrdinal[InsetsMode.SYSTEM_BARS.ordinal()] = 1;
    }

    private InsetsModeSwitch() {
    }
}
