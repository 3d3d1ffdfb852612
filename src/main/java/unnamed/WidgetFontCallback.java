package unnamed;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.zoho.apptics.ui.AppticsWidget;

/**
 * Applies a loaded font to the texts of an AppticsWidget; a failed load leaves the default font.
 */
public final class WidgetFontCallback extends ResourcesCompat.FontCallback {
    public final AppticsWidget widget;

    public WidgetFontCallback(AppticsWidget widget) {
        this.widget = widget;
    }

    @Override
    public void onFontRetrieved(Typeface typeface) {
        widget.setTypeface(typeface);
    }

    @Override
    public void onFontRetrievalFailed(int reason) {
    }
}
