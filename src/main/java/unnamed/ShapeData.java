/*
 * Mutable shape made of an optional start point, a closed flag and a list of curves. The full
 * constructor copies the given list, so later changes to the caller's list do not reach this
 * object.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeData
{
    public boolean closed;
    public final ArrayList curves;
    public PointF startPoint;
    
    public ShapeData(final PointF startPoint, final boolean closed, final List list) {
        this.startPoint = startPoint;
        this.closed = closed;
        this.curves = new ArrayList(list);
    }
    
    public ShapeData() {
        this.curves = new ArrayList();
    }
    
    /**
     * Creates the start point on first use and afterwards updates it in place, so holders of that
     * PointF see the new coordinates.
     */
    public final void setStartPoint(final float n, final float n2) {
        if (this.startPoint == null) {
            this.startPoint = new PointF();
        }
        this.startPoint.set(n, n2);
    }
    
    @Override
    public final String toString() {
        return "ShapeData{numCurves=" + this.curves.size() + "closed=" + this.closed + "}";
    }
}
