/*
 * Bridges a font retrieval result into a TextAppearanceSpec and then on to a FontResultCallback.
 * Either outcome sets fontResolved before the callback runs. A retrieved typeface is first
 * combined with the spec's textStyle through Typeface.create, stored as font, and then passed on
 * with false.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceCallback extends FontCallback {

    public final TextAppearanceSpec target;
    public final FontResultCallback callback;

    public TypefaceCallback(TextAppearanceSpec textAppearance, FontResultCallback fontResultCallback) {
        target = textAppearance;
        callback = fontResultCallback;
    }

    @Override
    public final void onRetrievalFailed(int reason) {
        target.fontResolved = true;
        callback.onFontRetrievalFailed(reason);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        TextAppearanceSpec appearance = target;
        Typeface createdTypeface = Typeface.create(typeface, appearance.textStyle);
        appearance.font = createdTypeface;
        appearance.fontResolved = true;
        Typeface result = appearance.font;
        callback.onFontRetrieved(result, false);
    }
}
