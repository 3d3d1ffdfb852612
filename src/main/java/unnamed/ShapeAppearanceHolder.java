/*
 * Mutable builder for a shape made of twelve parts: a treatment and a size for each corner, and
 * one value per edge. The no-argument constructor fills every part with a default. Callers may
 * replace fields directly, and toShapeAppearanceModel() moves the current parts into a new bi1.
 */
package unnamed;

public final class ShapeAppearanceHolder {
    public U82 topLeftCornerTreatment;
    public U82 topRightCornerTreatment;
    public U82 bottomRightCornerTreatment;
    public U82 bottomLeftCornerTreatment;
    public JG topLeftCornerSize;
    public JG topRightCornerSize;
    public JG bottomRightCornerSize;
    public JG bottomLeftCornerSize;
    public HR topEdge;
    public HR rightEdge;
    public HR bottomEdge;
    public HR leftEdge;

    /**
     * Defaults: a T81 treatment and a zero-size J on each corner, and HR(0) on each edge; each
     * part is a separate object.
     */
    public ShapeAppearanceHolder() {
        topLeftCornerTreatment = new T81();
        topRightCornerTreatment = new T81();
        bottomRightCornerTreatment = new T81();
        bottomLeftCornerTreatment = new T81();
        topLeftCornerSize = new J(0.0f);
        topRightCornerSize = new J(0.0f);
        bottomRightCornerSize = new J(0.0f);
        bottomLeftCornerSize = new J(0.0f);
        topEdge = new HR(0);
        rightEdge = new HR(0);
        bottomEdge = new HR(0);
        leftEdge = new HR(0);
    }

    public static void checkCornerTreatment(U82 cornerTreatment) {
        if (cornerTreatment instanceof T81) {
            ((T81) cornerTreatment).getClass();
            return;
        }
        if (cornerTreatment instanceof EI) {
            ((EI) cornerTreatment).getClass();
        }
    }

    public final bi1 toShapeAppearanceModel() {
        // Fields map in a fixed order. a to d take the treatments top-left, top-right,
        // bottom-right and bottom-left; e to h take the sizes in that order; i to l take the edges
        // top, right, bottom and left. The model shares these objects rather than copying them,
        // but reassigning a holder field afterwards leaves the model alone.
        bi1 shapeAppearanceModel = new bi1(0);
        shapeAppearanceModel.a = this.topLeftCornerTreatment;
        shapeAppearanceModel.b = this.topRightCornerTreatment;
        shapeAppearanceModel.c = this.bottomRightCornerTreatment;
        shapeAppearanceModel.d = this.bottomLeftCornerTreatment;
        shapeAppearanceModel.e = this.topLeftCornerSize;
        shapeAppearanceModel.f = this.topRightCornerSize;
        shapeAppearanceModel.g = this.bottomRightCornerSize;
        shapeAppearanceModel.h = this.bottomLeftCornerSize;
        shapeAppearanceModel.i = this.topEdge;
        shapeAppearanceModel.j = this.rightEdge;
        shapeAppearanceModel.k = this.bottomEdge;
        shapeAppearanceModel.l = this.leftEdge;
        return shapeAppearanceModel;
    }

    // Leaves every field unset.
    public ShapeAppearanceHolder(int i) {}
}
