package unnamed;

/**
 * What the image annotation screen is given to act with (IZAImageAnnotationViewModel); screenshot
 * tests put a fake in its place (ActionViewModelFactory).
 */
public interface AnnotationAction {
}
