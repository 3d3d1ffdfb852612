package unnamed;

/**
 * Listener type of BottomSheetContainer; the container keeps none and calls nothing on it.
 */
public interface BottomSheetListener {
}
