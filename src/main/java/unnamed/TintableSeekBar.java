/*
 * A SeekBar styled with the seekBarStyle theme attribute that lets SeekBarHelper draw and track an
 * extra drawable. Theming is applied before the helper reads the attributes. The helper draws
 * after the standard bar, and both drawable-state callbacks keep its drawable in step with the
 * view.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

import com.zoho.backstage.R;

public final class TintableSeekBar extends SeekBar {
    public final SeekBarHelper helper;

    public TintableSeekBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.seekBarStyle);
        ThemeColors.applyTheme(this, getContext());
        this.helper = new SeekBarHelper(this);
        // init reads the XML attributes with the same default style attribute passed to super.
        this.helper.init(attributeSet, R.attr.seekBarStyle);
    }

    @Override // android.widget.SeekBar, android.widget.AbsSeekBar, android.widget.ProgressBar, android.view.View
    public final synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The helper draws after the standard bar, so its drawable appears on top.
        this.helper.draw(canvas);
    }

    @Override // android.widget.AbsSeekBar, android.widget.ProgressBar, android.view.View
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        SeekBarHelper seekBarHelper = this.helper;
        View view = seekBarHelper.view;
        Drawable drawable = seekBarHelper.drawable;
        // Only a stateful drawable is updated, and it is invalidated only when setState reports
        // that its appearance changed.
        if (drawable != null && drawable.isStateful() && drawable.setState(view.getDrawableState())) {
            view.invalidateDrawable(drawable);
        }
    }

    @Override // android.widget.AbsSeekBar, android.widget.ProgressBar, android.view.View
    public final void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        Drawable drawable = this.helper.drawable;
        if (drawable != null) {
            // Finishes any state-change animation on the helper's drawable, matching the view's
            // own drawables.
            drawable.jumpToCurrentState();
        }
    }
}
