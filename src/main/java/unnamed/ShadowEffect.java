/*
 * Holds a drop shadow's color, opacity, angle, distance and blur as animations registered on an
 * effect layer, and applies them to a paint as a shadow layer. The constructor creates each
 * animation from the shadow description, listens to it and adds it to the layer. Any change marks
 * the shadow dirty and is forwarded to source. applyShadow recomputes only when dirty, so repeated
 * calls between changes do nothing.
 */
package unnamed;

import android.graphics.Color;

public final class ShadowEffect implements ValueChangeListener {
    public final Object source;
    public final ColorAnimation color;
    public final FloatAnimation opacity;
    public final FloatAnimation angle;
    public final FloatAnimation distance;
    public final FloatAnimation blur;
    /**
     * Starts true so that the first applyShadow always writes the shadow.
     */
    public boolean dirty;

    public ShadowEffect(ValueChangeListener source, EffectLayer ef, EF1 shadow) {
        dirty = true;
        this.source = source;
        ValueAnimation color = ((IteratorFactory) shadow.N).createAnimation();
        this.color = (ColorAnimation) color;
        color.addListener(this);
        ef.addAnimation(color);

        ValueAnimation opacity = ((ListWrapper) shadow.O).createAnimation();
        this.opacity = (FloatAnimation) opacity;
        opacity.addListener(this);
        ef.addAnimation(opacity);

        ValueAnimation angle = ((ListWrapper) shadow.P).createAnimation();
        this.angle = (FloatAnimation) angle;
        angle.addListener(this);
        ef.addAnimation(angle);

        ValueAnimation distance = ((ListWrapper) shadow.Q).createAnimation();
        this.distance = (FloatAnimation) distance;
        distance.addListener(this);
        ef.addAnimation(distance);

        ValueAnimation it = ((ListWrapper) shadow.R).createAnimation();
        blur = (FloatAnimation) it;
        it.addListener(this);
        ef.addAnimation(it);
    }

    @Override
    public final void onChanged() {
        dirty = true;
        ((ValueChangeListener) source).onChanged();
    }

    public final void applyShadow(CompatPaint compatPaint) {
        if (!dirty)
            return;
        dirty = false;

        // The angle is in degrees, and the constant is pi/180. dx is sin(angle) times distance,
        // and dy is cos(angle + pi) times distance, which equals minus cos. For example, angle 0
        // with distance 10 gives (0, -10), straight up, and angle 90 gives about (10, 0).
        double radians = ((Float) angle.getValue()).floatValue() * 0.017453292519943295;
        float distanceValue = (Float) distance.getValue();
        float dx = ((float) Math.sin(radians)) * distanceValue;
        float dy = ((float) Math.cos(radians + 3.141592653589793)) * distanceValue;
        int colorValue = (Integer) color.getValue();
        // The rounded opacity replaces the color's alpha, while red, green and blue are kept.
        colorValue = Color.argb(Math.round(((Float) opacity.getValue()).floatValue()), Color.red(colorValue), Color.green(colorValue), Color.blue(colorValue));
        compatPaint.setShadowLayer(((Float) blur.getValue()).floatValue(), dx, dy, colorValue);
    }

    /**
     * The observer's callback is set on the opacity animation only.
     */
    public final void addObserver(ValueProvider observer) {
        CallbackWrapper listener = new CallbackWrapper(observer);
        opacity.setValueCallback(listener);
    }
}
