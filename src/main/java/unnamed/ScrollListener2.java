package unnamed;

public interface ScrollListener2 {
    void onScrollLimit(int x, int y, int amount, boolean limitReached);

    void onScrollProgress(int x, int y, int progress, int max);
}
