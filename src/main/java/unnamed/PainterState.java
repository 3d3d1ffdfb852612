package unnamed;

import android.graphics.drawable.Drawable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The empty state of a list screen (layout onair_empty_state): its picture, its message (pending),
 * whether it shows (signals), and what its button does (callback).
 */
public final class PainterState {
    public final Function1 callback;
    public final ObservableField completed;
    public final ObservableField pending;
    public final ObservableField running;
    public final ObservableBoolean signals;
    public final ObservableField state;
    public final Drawable drawable;

    public PainterState(Drawable drawable) {
        this(drawable, null, 126);
    }

    /**
     * Only bit 4 of flags is checked. Only pending can come from the caller; the other refs are
     * always new.
     */
    public PainterState(Drawable drawable, ObservableField pendingRef, int flags) {
        ObservableBoolean booleanSignal = new ObservableBoolean();
        // Flag bit 4 marks pendingRef as omitted, so a fresh reference is used
        ObservableField target = (flags & 4) != 0 ? new ObservableField() : pendingRef;
        ObservableField request = new ObservableField();
        ObservableField error = new ObservableField();
        ObservableField transition = new ObservableField();
        // The button does nothing unless a screen gives it an action.
        Function1 defaultTransform = view -> Unit.INSTANCE;
        this.drawable = drawable;
        this.signals = booleanSignal;
        this.pending = target;
        this.running = request;
        this.completed = error;
        this.state = transition;
        this.callback = defaultTransform;
    }
}
