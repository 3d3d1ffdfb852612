/*
 * InsetsApplier subclass that adds constructors, with or without a snapshot.
 */
package unnamed;

public class MeasuredInsetsApplier extends InsetsApplier {
    public MeasuredInsetsApplier() {}

    public MeasuredInsetsApplier(InsetsSnapshot snapshot) {
        super(snapshot);
    }
}
