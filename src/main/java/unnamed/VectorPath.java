/*
 * Vector node holding a named path as an array of PathSegment. A new path replaces the old one
 * either by overwriting the existing segments in place, when the shapes match, or by installing a
 * deep copy.
 */
package unnamed;

public abstract class VectorPath extends VectorNode
{
    public String pathName;
    public PathSegment[] pathData = null;

    public int flags = 0;

    public VectorPath() {
    }

    /**
     * Copy constructor: the name is shared, the path data is deep-copied, and flags start at 0.
     */
    public VectorPath(final VectorPath path) {
        this.pathName = path.pathName;
        this.pathData = PathUtils.deepCopy(path.pathData);
    }

    public PathSegment[] getPathData() {
        return this.pathData;
    }

    public String getPathName() {
        return this.pathName;
    }

    public void setPathData(final PathSegment[] pathData) {
        final PathSegment[] pathData2 = this.pathData;
        int n = 0;
        Label_0089: {
            // Updates in place only when both arrays exist, have equal length, and every segment
            // pair matches in type and point count. For example, [M with 2 points, L with 2]
            // against [M 2, L 2] qualifies, while [M 2, C 6] forces a deep copy.
            if (pathData2 != null && pathData != null && pathData2.length == pathData.length) {
                for (int i = 0; i < pathData2.length; ++i) {
                    if (pathData2[i].type != pathData[i].type || pathData2[i].points.length != pathData[i].points.length) {
                        n = 0;
                        break Label_0089;
                    }
                }
                n = 1;
            }
        }
        if (n == 0) {
            this.pathData = PathUtils.deepCopy(pathData);
        } else {
            final PathSegment[] pathData3 = this.pathData;
            // The existing segment objects are reused, so anything holding them sees the new point
            // values.
            for (int j = 0; j < pathData.length; ++j) {
                pathData3[j].type = pathData[j].type;
                for (int k = 0; k < pathData[j].points.length; ++k) {
                    pathData3[j].points[k] = pathData[j].points[k];
                }
            }
        }
    }

}
