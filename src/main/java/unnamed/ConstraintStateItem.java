/*
 * Reads one state-variant element of an XML resource into a constraint id and four size bounds.
 * The constructor resolves the element's attributes through a TypedArray and walks only the
 * attribute indices actually present. Each value is copied into its matching field, and absent
 * attributes keep their defaults.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Log;
import android.util.Xml;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintStateItem {
    /**
     * All four bounds start as NaN, and that value stays whenever the attribute is absent, because
     * each read falls back to the field's current value.
     */
    public float minWidth = Float.NaN;
    public float minHeight = Float.NaN;
    public float maxWidth = Float.NaN;
    public float maxHeight = Float.NaN;
    /**
     * Stays -1 unless an attribute at index 0 supplies a resource id.
     */
    public int constraintId;

    public ConstraintStateItem(Context context, XmlResourceParser xmlResourceParser) {
        this.constraintId = -1;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlResourceParser), ConstraintStyleable.STATE_VARIANT);
        int indexCount = obtainStyledAttributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            if (index == 0) {
                this.constraintId = obtainStyledAttributes.getResourceId(index, this.constraintId);
                // The resource type name decides whether the id refers to a layout.
                String resourceTypeName = context.getResources().getResourceTypeName(this.constraintId);
                context.getResources().getResourceName(this.constraintId);
                if ("layout".equals(resourceTypeName)) {
                    // For a layout id, the layout is inflated with no parent, and its root is
                    // cloned into a ConstraintSetBuilder. The root must be a ConstraintLayout or
                    // the cast fails.
                    ConstraintSetBuilder builder = new ConstraintSetBuilder();
                    builder.cloneFrom((ConstraintLayout) LayoutInflater.from(context).inflate(this.constraintId, null));
                }
            } else if (index == 1) {
                this.maxHeight = obtainStyledAttributes.getDimension(index, this.maxHeight);
            } else if (index == 2) {
                this.minHeight = obtainStyledAttributes.getDimension(index, this.minHeight);
            } else if (index == 3) {
                this.maxWidth = obtainStyledAttributes.getDimension(index, this.maxWidth);
            } else if (index == 4) {
                this.minWidth = obtainStyledAttributes.getDimension(index, this.minWidth);
            } else {
                // Indices above 4 are only logged at verbose level; nothing is stored for them.
                Log.v("ConstraintLayoutStates", "Unknown tag");
            }
        }
        // The TypedArray goes back to the system after every index has been read, so it must not
        // be touched afterwards.
        obtainStyledAttributes.recycle();
    }
}
