/*
 * An immutable float point with Euclidean distance, value equality, and a helper that reorders a
 * triangle's three points in place.
 */
package unnamed;

public class Point2D {

	public final float x;
	public final float y;

	public Point2D(float xValue, float yValue) {
		super();
		this.x = xValue;
		this.y = yValue;
	}

	public static float distance(Point2D p1, Point2D p2) {
		float xd = p1.x - p2.x;
		float yd = p1.y - p2.y;
		return (float)Math.sqrt(xd*xd + yd*yd);
	}

	/**
	 * Reorders the three points so that p[1] is the one opposite the longest side
	 * and p[0], p[2] follow a fixed winding around it.
	 */
	public static void orderTriangle(Point2D[] p){
		Point2D t;
		Point2D u;
		Point2D v;
		// d0, d1 and d2 are the sides p0-p1, p1-p2 and p0-p2. The point opposite the longest side
		// becomes t, and ties go to the earlier branch.
		float d0 = distance(p[0], p[1]);
		float d1 = distance(p[1], p[2]);
		float d2 = distance(p[0], p[2]);
		if(d1 >= d0 && d1 >= d2){
			t = p[0];
			u = p[1];
			v = p[2];
		}else if(d2 >= d1 && d2 >= d0){
			t = p[1];
			u = p[0];
			v = p[2];
		}else{
			t = p[2];
			u = p[0];
			v = p[1];
		}
		float vx = v.x-t.x;
		float cross = (u.y-t.y)*vx;
		float vy = v.y-t.y;
		// The sign of the cross product of u-t and v-t gives the winding; when it is negative, u
		// and v swap so the result always has one orientation.
		if(cross-(u.x-t.x)*vy<0.f){
			Point2D temp = v;
			v=u;
			u=temp;
		}

		p[0]=u;
		p[1]=t;
		p[2]=v;
	}

	@Override
	public final boolean equals(Object o) {
		if (o instanceof Point2D) {
			Point2D other = (Point2D) o;
			if (x == other.x && y == other.y) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// Combines the bit patterns of x and y as 31 times x plus y.
		int hash = Float.floatToIntBits(x) * 31;
		return Float.floatToIntBits(y) + hash;
	}

	@Override
	public final String toString() {
		return "(" + x + ',' + y + ')';
	}
}
