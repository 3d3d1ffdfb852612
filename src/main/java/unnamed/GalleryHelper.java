package unnamed;

/**
 * The helper GalleryFullscreen keeps for its items (see HelperSupplier). Nothing reads from it.
 */
public final class GalleryHelper {
}
