package unnamed;

public abstract class ScaleHolder {
    public static final oM unitScale = new oM(1.0F, 1.0F);
    public static int count;
    public static volatile TaggedDelegate cache = null;
    public static volatile DispatchWrapper fontCache = null;

    public static void decrementCount() {
        int count;
        count = ScaleHolder.count;

        if (count > 0) {
            ScaleHolder.count = count - 1;
        }
    }
}
