package unnamed;

import com.zoho.showtime.conference.view.ZcSurfaceViewRenderer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Reference to a one-argument method of a view, by id: 11 is
 * ZcSurfaceViewRenderer.onStateChanged(boolean).
 */
public final class StateChangeReference extends FunctionReferenceImpl implements Function1 {
    public final int id;

    public StateChangeReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags);
        this.id = id;
    }

    @Override
    public Object invoke(Object value) {
        ((ZcSurfaceViewRenderer) this.receiver).onStateChanged((Boolean) value);
        return Unit.INSTANCE;
    }
}
