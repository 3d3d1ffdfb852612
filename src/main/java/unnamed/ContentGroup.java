/*
 * Builds one node of a vector-animation content tree from a shape group's items, then draws it,
 * measures it or turns it into a path for its parent. The constructor creates the children, picks
 * the group's first transform model and lets each path modifier child take in the path children
 * that come before it. Drawing, bounds and path all read the children from last to first. They
 * combine the parent matrix with the optional animatable transform in the shared transformMatrix
 * field. Any transform change invalidates the owning drawable, which leads to a redraw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.KeyPath;

import java.util.ArrayList;
import java.util.List;

public final class ContentGroup implements DrawingContent, PathContent, ValueChangeListener, KeyPathElement {
    /**
     * Built by getShapes on its first call and reused after that; it stays null until then.
     */
    public ArrayList cachedContents;
    public final ArrayList contents;
    public final LottieDrawable drawable;
    public final boolean isHidden;
    public final String name;
    /**
     * Null when the items hold no TransformModel; every method that reads it checks for null
     * first.
     */
    public AnimatableTransform transform;
    /**
     * This paint and layerBounds are used only when drawContents draws the children through an
     * offscreen layer.
     */
    public final CompatPaint layerPaint = new CompatPaint();
    public final RectF layerBounds = new RectF();
    /**
     * Scratch matrix reused by getBounds, drawContents, getPath and by MergePathsContent, so each
     * call overwrites what the last one left.
     */
    public final Matrix transformMatrix = new Matrix();
    public final Path pathCache = new Path();
    public final RectF childBounds = new RectF();

    public ContentGroup(LottieDrawable lottieDrawable, Composition composition, ShapeGroupModel shapeGroupModel, ContentContext contentContext) {
        // Children are created before the main constructor runs, and the transform is the first
        // TransformModel among the same items.
        this(lottieDrawable, composition, shapeGroupModel.name, shapeGroupModel.hidden, createContents(lottieDrawable, composition, contentContext, shapeGroupModel.items), findTransformModel(shapeGroupModel.items));
    }

    public ContentGroup(LottieDrawable lottieDrawable, Composition composition, String str, boolean z, ArrayList arrayList, TransformModel transformModel) {
        this.name = str;
        this.drawable = lottieDrawable;
        this.isHidden = z;
        this.contents = arrayList;
        // Registering as listener routes every transform change to onValueChanged, which
        // invalidates the drawable.
        if (transformModel != null) {
            AnimatableTransform transform = new AnimatableTransform(transformModel);
            this.transform = transform;
            transform.addAnimationsTo(composition);
            this.transform.addListener(this);
        }
        // Modifiers are gathered from the end, so arrayList2 holds them in reverse, and the second
        // loop walks it backwards to handle them in list order. Example: contents [A, M1, B, M2]
        // gives arrayList2 [M2, M1]; M1 absorbs A first, then M2 absorbs B and M1, each removing
        // what it takes from contents.
        ArrayList arrayList2 = new ArrayList();
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            Content content = (Content) arrayList.get(size);
            if (content instanceof PathModifier) {
                arrayList2.add((PathModifier) content);
            }
        }
        for (int size2 = arrayList2.size() - 1; size2 >= 0; size2--) {
            ((PathModifier) arrayList2.get(size2)).absorbPrecedingContents(arrayList.listIterator(arrayList.size()));
        }
    }

    /**
     * Items whose factory returns null are dropped, so the result can be shorter than the item
     * list.
     */
    private static ArrayList createContents(LottieDrawable lottieDrawable, Composition composition, ContentContext contentContext, List list) {
        ArrayList arrayList = new ArrayList(list.size());
        for (int i = 0; i < list.size(); i++) {
            Content content = ((ResponseFactory) list.get(i)).create(lottieDrawable, contentContext, composition);
            if (content != null) {
                arrayList.add(content);
            }
        }
        return arrayList;
    }

    /**
     * Returns the first transform model in item order, or null when there is none.
     */
    private static TransformModel findTransformModel(List list) {
        for (int i = 0; i < list.size(); i++) {
            ResponseFactory contentModel = (ResponseFactory) list.get(i);
            if (contentModel instanceof TransformModel) {
                return (TransformModel) contentModel;
            }
        }
        return null;
    }

    @Override // unnamed.ValueChangeListener
    public final void onValueChanged() {
        this.drawable.invalidateSelf();
    }

    @Override // unnamed.Content
    public final void collectContents(List list, List list2) {
        // Builds a new list that starts with the caller's list, walks the children from last to
        // first and hands each one the list so far plus the children before it. Each child is
        // appended only after it has seen that state.
        int size = list.size();
        ArrayList arrayList = this.contents;
        ArrayList arrayList2 = new ArrayList(arrayList.size() + size);
        arrayList2.addAll(list);
        for (int size2 = arrayList.size() - 1; size2 >= 0; size2--) {
            Content content = (Content) arrayList.get(size2);
            content.collectContents(arrayList2, arrayList.subList(0, size2));
            arrayList2.add(content);
        }
    }

    @Override // unnamed.KeyPathElement
    public final void resolveKeyPath(KeyPath keyPath, int i, ArrayList arrayList, KeyPath keyPath2) {
        String str = this.name;
        // A group named "__container" always matches and adds nothing to the key path, so it
        // passes the search straight through to its children.
        if (keyPath.matches(i, str) || "__container".equals(str)) {
            if (!"__container".equals(str)) {
                KeyPath keyPath3 = new KeyPath(keyPath2);
                keyPath3.keys.add(str);
                // A full match records a copy of the path with this group as the resolved element,
                // so the callback targets this group.
                if (keyPath.fullyResolvesTo(i, str)) {
                    KeyPath keyPath4 = new KeyPath(keyPath3);
                    keyPath4.resolvedElement = this;
                    arrayList.add(keyPath4);
                }
                keyPath2 = keyPath3;
            }
            // Children are searched at the depth that getIncrement advances to, and they extend
            // keyPath2, which carries this group's name when it has one.
            if (keyPath.isContinued(i, str)) {
                int increment = keyPath.getIncrement(i, str) + i;
                int i2 = 0;
                while (true) {
                    ArrayList arrayList2 = this.contents;
                    if (i2 >= arrayList2.size()) {
                        return;
                    }
                    Content content = (Content) arrayList2.get(i2);
                    if (content instanceof KeyPathElement) {
                        ((KeyPathElement) content).resolveKeyPath(keyPath, increment, arrayList, keyPath2);
                    }
                    i2++;
                }
            }
        }
    }

    @Override // unnamed.DrawingContent
    public final void getBounds(RectF rectF, Matrix matrix, boolean z) {
        // The parent matrix is combined with this group's transform before any child is measured.
        Matrix matrix2 = this.transformMatrix;
        matrix2.set(matrix);
        AnimatableTransform animatableTransform = this.transform;
        if (animatableTransform != null) {
            matrix2.preConcat(animatableTransform.getMatrix());
        }
        RectF rectF2 = this.childBounds;
        // Each drawing child writes its bounds into childBounds, and they are unioned into rectF.
        // rectF itself is not cleared here, so the caller must reset it.
        rectF2.set(0.0f, 0.0f, 0.0f, 0.0f);
        ArrayList arrayList = this.contents;
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            Content content = (Content) arrayList.get(size);
            if (content instanceof DrawingContent) {
                ((DrawingContent) content).getBounds(rectF2, matrix2, z);
                rectF.union(rectF2);
            }
        }
    }

    /**
     * Keeps only the PathContent children, in list order.
     */
    public final List getShapes() {
        if (this.cachedContents == null) {
            this.cachedContents = new ArrayList();
            int i = 0;
            while (true) {
                ArrayList arrayList = this.contents;
                if (i >= arrayList.size()) {
                    break;
                }
                Content content = (Content) arrayList.get(i);
                if (content instanceof PathContent) {
                    this.cachedContents.add((PathContent) content);
                }
                i++;
            }
        }
        return this.cachedContents;
    }

    @Override // unnamed.DrawingContent
    public final void drawContents(Canvas canvas, Matrix matrix, int i) {
        boolean z;
        // A hidden group draws nothing at all, including its children.
        if (this.isHidden) {
            return;
        }
        Matrix matrix2 = this.transformMatrix;
        matrix2.set(matrix);
        AnimatableTransform animatableTransform = this.transform;
        if (animatableTransform != null) {
            matrix2.preConcat(animatableTransform.getMatrix());
            AnimatableInteger animatableInteger = animatableTransform.opacity;
            // Scales the incoming alpha by the opacity percent, and a missing opacity counts as
            // 100. Example: opacity 50 with i = 200 gives 0.5 * 200 / 255 * 255 = 100.
            int intValue = (int) ((animatableInteger == null ? 100 : ((Integer) animatableInteger.getValue()).intValue()) / 100.0f * i / 255.0f * 255.0f);
            i = intValue;
        }
        // With applyOpacityToLayers off, no layer is used and each child gets the scaled alpha
        // directly.
        if (!this.drawable.applyOpacityToLayers) {
            z = false;
        } else {
            int i2 = 0;
            int i3 = 0;
            while (true) {
                ArrayList arrayList = this.contents;
                if (i2 >= arrayList.size()) {
                    z = false;
                    break;
                } else {
                    // An offscreen layer is only needed for two or more drawing children with partial alpha
                    if ((arrayList.get(i2) instanceof DrawingContent) && (i3 = i3 + 1) >= 2) {
                        z = i != 255;
                        break;
                    }
                    i2++;
                }
            }
        }
        // The layer is sized to the transformed bounds and its paint carries the alpha. The
        // children then draw at 255, so the alpha is applied once to the composite and overlapping
        // children don't show through each other.
        if (z) {
            RectF rectF = this.layerBounds;
            rectF.set(0.0f, 0.0f, 0.0f, 0.0f);
            getBounds(rectF, matrix2, true);
            CompatPaint compatPaint = this.layerPaint;
            compatPaint.setAlpha(i);
            GraphicsUtils.saveLayerSafe(canvas, rectF, compatPaint);
        }
        if (z) {
            i = 255;
        }
        // Drawing from last to first puts the first child in contents on top.
        for (int size = this.contents.size() - 1; size >= 0; size--) {
            Object obj = this.contents.get(size);
            if (obj instanceof DrawingContent) {
                ((DrawingContent) obj).drawContents(canvas, matrix2, i);
            }
        }
        // Matches the saveLayerSafe call above and runs only when a layer was saved.
        if (z) {
            canvas.restore();
        }
    }

    @Override // unnamed.PathContent
    public final Path getPath() {
        // Uses only this group's own transform, not a parent matrix. The reset keeps a matrix left
        // over from drawing out of the path.
        Matrix matrix = this.transformMatrix;
        matrix.reset();
        AnimatableTransform animatableTransform = this.transform;
        if (animatableTransform != null) {
            matrix.set(animatableTransform.getMatrix());
        }
        Path path = this.pathCache;
        path.reset();
        // A hidden group returns the emptied path.
        if (this.isHidden) {
            return path;
        }
        // pathCache is reused, so the caller gets the same Path instance and it is rebuilt on the
        // next call.
        for (int size = this.contents.size() - 1; size >= 0; size--) {
            Content content = (Content) this.contents.get(size);
            if (content instanceof PathContent) {
                path.addPath(((PathContent) content).getPath(), matrix);
            }
        }
        return path;
    }

    @Override
    public final String getName() {
        throw null;
    }

    @Override // unnamed.KeyPathElement
    public final void applyValueCallback(ValueProvider valueProvider, Object obj) {
        // Value callbacks reach only the transform; a group without one ignores them.
        AnimatableTransform animatableTransform = this.transform;
        if (animatableTransform != null) {
            animatableTransform.applyValueCallback(valueProvider, obj);
        }
    }
}
