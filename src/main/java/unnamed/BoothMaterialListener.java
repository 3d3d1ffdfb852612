package unnamed;

/**
 * Takes the clicks on a booth's material rows (BoothInfoActivity).
 */
public interface BoothMaterialListener {
}
