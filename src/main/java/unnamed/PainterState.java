package unnamed;

import android.graphics.drawable.Drawable;
import kotlin.jvm.functions.Function1;

public final class PainterState {
    public final Function1 callback;
    public final MutableRef completed;
    public final MutableRef pending;
    public final MutableRef running;
    public final BooleanSignal signals;
    public final StateHolder state;
    public final Drawable drawable;

    /**
     * Only bit 4 of flags is checked. Only pending can come from the caller; the other refs are
     * always new.
     */
    public PainterState(Drawable drawable, MutableRef pendingRef, int flags) {
        BooleanSignal booleanSignal = new BooleanSignal();
        // Flag bit 4 marks pendingRef as omitted, so a fresh reference is used
        MutableRef target = (flags & 4) != 0 ? new MutableRef() : pendingRef;
        MutableRef request = new MutableRef();
        MutableRef error = new MutableRef();
        // The state always starts at ColorConstants.INITIAL.
        StateHolder transition = new StateHolder(ColorConstants.INITIAL);
        DefaultTransform defaultTransform = new DefaultTransform(12);
        this.drawable = drawable;
        this.signals = booleanSignal;
        this.pending = target;
        this.running = request;
        this.completed = error;
        this.state = transition;
        this.callback = defaultTransform;
    }
}
