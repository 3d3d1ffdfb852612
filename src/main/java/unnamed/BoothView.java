package unnamed;

/**
 * The booth screen as its material rows see it (BoothInfoActivity); a row hands it the material
 * to preview.
 */
public interface BoothView {
}
