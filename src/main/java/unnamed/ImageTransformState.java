/*
 * Node holding a label, position and size as Dimension values, and the Matrix last passed to the
 * setMatrix callback.
 */
package unnamed;

import android.graphics.Matrix;

public final class ImageTransformState extends AbstractOwnedNode implements ImageTransformCallbacks {

	public String label;
	public Dimension x;
	public Dimension y;
	public Dimension width;
	public Dimension height;
	public Matrix matrix;

	@Override
	public final void setMatrix(Matrix matrix) {
		this.matrix = matrix;
	}
}
