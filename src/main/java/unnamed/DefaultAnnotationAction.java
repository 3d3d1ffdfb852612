package unnamed;

/**
 * The annotation action the app itself uses.
 */
public final class DefaultAnnotationAction implements AnnotationAction {
    public static final DefaultAnnotationAction INSTANCE = new DefaultAnnotationAction();

    private DefaultAnnotationAction() {
    }
}
