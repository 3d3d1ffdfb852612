/*
 * Merges the paths of the content that comes before it in a group into one path, chosen by a mode
 * in its settings. absorbPrecedingContents moves those path contents out of the group's list into
 * this object's list. getPath then either appends them or calls combinePaths, which runs a Path
 * boolean operation. resultPath is reused and returned by every getPath call.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public final class MergePathsContent implements PathContent, PathModifier {
    public final Path firstShapePath = new Path();
    public final MergePathsSettings settings;
    public final Path restShapePath = new Path();
    public final Path resultPath = new Path();
    /**
     * Filled by absorbPrecedingContents with the nearest preceding content first.
     */
    public final ArrayList contents = new ArrayList();

    public MergePathsContent(MergePathsSettings settings) {
        this.settings = settings;
    }

    /**
     * Puts entries 1 and after into restShapePath and entry 0 into firstShapePath, then sets
     * resultPath to first op rest. Example: group [A, B, M] gives contents [B, A], so the result
     * is B op A. It needs at least one absorbed content, because get(0) on an empty list throws.
     */
    public final void combinePaths(Path.Op op) {
        MergePathsContent mergePathsContent = this;
        Path restPath = mergePathsContent.restShapePath;
        restPath.reset();
        Path path = mergePathsContent.firstShapePath;
        path.reset();
        ArrayList arrayList = mergePathsContent.contents;
        for (int size = arrayList.size() - 1; size >= 1; size--) {
            PathContent content = (PathContent) arrayList.get(size);
            // A group is flattened into its path children, and each child path is moved by the
            // group's transform, or by the identity when the group has none.
            if (content instanceof ContentGroup) {
                ContentGroup contentGroup = (ContentGroup) content;
                List pathList = contentGroup.getShapes();
                for (int size2 = ((ArrayList) pathList).size() - 1; size2 >= 0; size2--) {
                    Path path2 = ((PathContent) ((ArrayList) pathList).get(size2)).getPath();
                    Matrix matrix = contentGroup.transformMatrix;
                    AnimatableTransform transform = contentGroup.transform;
                    if (transform != null) {
                        matrix = transform.getMatrix();
                    } else {
                        matrix.reset();
                    }
                    path2.transform(matrix);
                    restPath.addPath(path2);
                }
            } else {
                restPath.addPath(content.getPath());
            }
        }
        PathContent pathContent2 = (PathContent) arrayList.get(0);
        if (pathContent2 instanceof ContentGroup) {
            ContentGroup contentGroup2 = (ContentGroup) pathContent2;
            List pathList2 = contentGroup2.getShapes();
            int i = 0;
            while (true) {
                ArrayList arrayList2 = (ArrayList) pathList2;
                int size3 = arrayList2.size();
                if (i >= size3) {
                    break;
                }
                Path path3 = ((PathContent) arrayList2.get(i)).getPath();
                Matrix matrix2 = contentGroup2.transformMatrix;
                AnimatableTransform transform2 = contentGroup2.transform;
                if (transform2 != null) {
                    matrix2 = transform2.getMatrix();
                } else {
                    matrix2.reset();
                }
                path3.transform(matrix2);
                path.addPath(path3);
                i++;
            }
        } else {
            path.set(pathContent2.getPath());
        }
        mergePathsContent.resultPath.op(path, restPath, op);
    }

    @Override
    public final void collectContents(List list, List list2) {
        int i = 0;
        while (true) {
            ArrayList arrayList = this.contents;
            if (i >= arrayList.size()) {
                return;
            }
            ((PathContent) arrayList.get(i)).collectContents(list, list2);
            i++;
        }
    }

    @Override
    public final void absorbPrecedingContents(ListIterator listIterator) {
        // The iterator starts at the end of the group's list, and the first loop moves it back
        // past this modifier itself.
        while (listIterator.hasPrevious() && listIterator.previous() != this) {
        }
        // Every earlier PathContent is added nearest first and removed from the group, so the
        // group no longer draws it on its own.
        while (listIterator.hasPrevious()) {
            Content content = (Content) listIterator.previous();
            if (content instanceof PathContent) {
                this.contents.add((PathContent) content);
                listIterator.remove();
            }
        }
    }

    @Override
    public final Path getPath() {
        Path path = this.resultPath;
        path.reset();
        MergePathsSettings mergePathsSettings = this.settings;
        // A hidden merge yields the emptied path.
        if (mergePathsSettings.hidden) {
            return path;
        }
        // Mode index 0 appends every absorbed path unchanged; indexes 1 to 4 choose a Path.Op for
        // combinePaths; any other index yields an empty path.
        switch (ErrorFactory.toIndex(mergePathsSettings.mode)) {
            case 0:
                int i = 0;
                while (true) {
                    ArrayList arrayList = this.contents;
                    if (i >= arrayList.size()) {
                        return path;
                    }
                    path.addPath(((PathContent) arrayList.get(i)).getPath());
                    i++;
                }
            case 1:
                combinePaths(Path.Op.UNION);
                return path;
            case 2:
                combinePaths(Path.Op.REVERSE_DIFFERENCE);
                return path;
            case 3:
                combinePaths(Path.Op.INTERSECT);
                return path;
            case 4:
                combinePaths(Path.Op.XOR);
                return path;
            default:
                return path;
        }
    }
}
