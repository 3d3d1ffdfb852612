/*
 * Holds a screen's enabled flag, callback state, metrics, delay and scale so that a draw step can
 * run later against any DrawArea it is given. invoke casts its argument and passes all six values
 * to CommonKt.drawContent.
 */
package unnamed;

import com.zoho.backstage.myLeads.utils.CommonKt;

public final class CommonLambda implements ObjectFunction {
    public final boolean enabled;
    public final LeadScreenCallback source;
    public final ScreenMetrics listener;
    public final long delay;
    public final float scale;

    public CommonLambda(boolean enabled, LeadScreenState state, ScreenMetrics metrics, long delay, float scale) {
        this.enabled = enabled;
        this.source = state;
        this.listener = metrics;
        this.delay = delay;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object obj) {
        float f = this.scale;
        // The argument must be a DrawArea. Any other type fails here with ClassCastException
        // before anything is drawn.
        DrawArea drawArea = (DrawArea) obj;
        return CommonKt.drawContent(this.enabled, this.source, this.listener, this.delay, f, drawArea);
    }
}
