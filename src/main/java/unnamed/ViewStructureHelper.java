/*
 * A stateless singleton whose methods forward their arguments unchanged to the ViewStructure
 * method of the same name and return its result.
 */
package unnamed;

import android.view.ViewStructure;

public final class ViewStructureHelper {
    public static final ViewStructureHelper INSTANCE = new ViewStructureHelper();

    public final void setId(ViewStructure viewStructure, int i, String str, String str2, String str3) {
        viewStructure.setId(i, str, str2, str3);
    }

    public final void setDimens(ViewStructure viewStructure, int i, int i2, int i3, int i4, int i5, int i6) {
        viewStructure.setDimens(i, i2, i3, i4, i5, i6);
    }

    public final int addChildCount(ViewStructure viewStructure, int i) {
        // ViewStructure.addChildCount reserves more child slots and returns the index of the first
        // new one, and newChild fills the slot at a given index.
        return viewStructure.addChildCount(i);
    }

    public final ViewStructure newChild(ViewStructure viewStructure, int i) {
        return viewStructure.newChild(i);
    }
}
