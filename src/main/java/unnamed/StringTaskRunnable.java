/*
 * Runnable that applies a stored string to an AnimatedDrawable. Kind 0 sets the start marker, kind
 * 1 the end marker, and any other kind the marker range. The kind and string are fixed at
 * construction, so each instance performs one kind of update.
 */
package unnamed;

public final class StringTaskRunnable implements TaskRunnable2 {

    public final int kind;
    public final AnimatedDrawable target;
    public final String value;

    public StringTaskRunnable(AnimatedDrawable animatedDrawable, String str, int i) {
        this.kind = i;
        this.target = animatedDrawable;
        this.value = str;
    }

    @Override
    public final void run() {
        int i = this.kind;
        AnimatedDrawable animatedDrawable = this.target;
        String str = this.value;
        switch (i) {
            case 0:
                animatedDrawable.setStartMarker(str);
                return;
            case 1:
                animatedDrawable.setEndMarker(str);
                return;
            default:
                animatedDrawable.setMarkerRange(str);
                return;
        }
    }
}
