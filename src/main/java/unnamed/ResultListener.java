package unnamed;

/**
 * Marker type that adds nothing to Flow2.
 */
public interface ResultListener extends Flow2 {}
