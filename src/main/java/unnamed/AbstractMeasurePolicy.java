/*
 * Abstract base that keeps a public tag and an integer type, set by the int constructor.
 * Subclasses supply state application, reset, measuring over a list and bounds adjustment.
 */
package unnamed;

import java.util.List;

public abstract class AbstractMeasurePolicy {
    public Object mTag;
    public int mType;

    public AbstractMeasurePolicy(int i) {
        this.mType = i;
    }

    public abstract void applyState(MeasureState measureState);

    public abstract void reset();

    public abstract MeasureResult measure(MeasureResult result, List list);

    public abstract MeasureBounds adjust(MeasureBounds bounds);

    /**
     * The no-argument constructor leaves mType at 0 and mTag null.
     */
    public AbstractMeasurePolicy() {}
}
