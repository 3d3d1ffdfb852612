/*
 * Applies an asynchronously loaded font to a TextView once it arrives. The typeface is first
 * adjusted for the requested weight, then stored on the text helper. The view is updated only
 * while that helper still marks the font load as pending.
 */
package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class TextViewFontCallback extends FontCallback {
    public final AppCompatTextHelper textState;
    public final int weight;
    public final int styleFlags;
    public final WeakReference<TextView> viewRef;

    public TextViewFontCallback(AppCompatTextHelper textState, int weight, int styleFlags, WeakReference<TextView> viewRef) {
        this.textState = textState;
        this.weight = weight;
        this.styleFlags = styleFlags;
        this.viewRef = viewRef;
    }

    /**
     * A failed load is ignored, so the view keeps its current typeface.
     */
    @Override
    public final void onFontRetrievalFailed(int reason) {
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        Typeface finalTypeface = typeface;
        // A weight of -1 means no weight override; otherwise bit 2 of styleFlags, the italic bit,
        // picks the italic variant.
        if (this.weight != -1) {
            finalTypeface = Api28Impl.create(typeface, this.weight, (this.styleFlags & 2) != 0);
        }

        if (this.textState.mAsyncFontPending) {
            this.textState.mFontTypeface = finalTypeface;
            TextView textView = this.viewRef.get();
            if (textView != null) {
                // An attached view gets the typeface through a posted runnable; a detached view is
                // set directly, using the helper's stored style.
                if (textView.isAttachedToWindow()) {
                    int pendingStyle = this.textState.mStyle;
                    textView.post(new SetTypefaceRunnable(textView, finalTypeface, pendingStyle, 0));
                } else {
                    textView.setTypeface(finalTypeface, this.textState.mStyle);
                }

            }
        }
    }
}
