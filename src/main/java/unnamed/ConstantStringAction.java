/*
 * A one-argument function that takes a non-null string and ignores its content. When
 * notifyListener is set and MeetingManager has a config listener, it reports MeetingManager's
 * current room member to that listener's handleFailure. Both switch branches do the same thing, so
 * mode does not change the result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConstantStringAction implements Function1 {
    public final int mode;
    public final boolean notifyListener;

    public ConstantStringAction(int mode, boolean notifyListener) {
        this.mode = mode;
        this.notifyListener = notifyListener;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                String it = (String) obj;
                // A null argument throws here, before any listener is touched.
                Intrinsics.checkNotNullParameter(it, "it");
                if (notifyListener) {
                    SessionCallbacks3 extraListener = MeetingManager.configListener;
                    if (extraListener != null) {
                        KeyedMarker roomMember = MeetingManager.roomMember;
                        // Once a listener is registered, roomMember must be set, or this check
                        // throws.
                        Intrinsics.checkNotNull(roomMember);
                        extraListener.handleFailure(roomMember);
                    }
                }
                return Unit.INSTANCE;
            default:
                // Same steps as case 0, applied to any other mode value.
                String it2 = (String) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                if (notifyListener) {
                    SessionCallbacks3 extraListener2 = MeetingManager.configListener;
                    if (extraListener2 != null) {
                        KeyedMarker roomMember2 = MeetingManager.roomMember;
                        Intrinsics.checkNotNull(roomMember2);
                        extraListener2.handleFailure(roomMember2);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
