/*
 * One Function1 type serves two EventActivity handlers, chosen by kind. Kind 0 turns a failed
 * session check into a validation verdict for the stored session record. Any other kind resumes a
 * pending deep-link page for that record when the cached deep-link set contains it. Both return
 * Unit.
 */
package unnamed;

import com.zoho.backstage.activity.EventActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EventActivityAction implements Function1 {
    public final EventActivity activity;
    public final SessionRecord request;
    public final int kind;

    public EventActivityAction(EventActivity eventActivity, SessionRecord sessionRecord, int kind) {
        this.kind = kind;
        this.activity = eventActivity;
        this.request = sessionRecord;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Throwable error = (Throwable) obj;
                ResponseHolder responseHolder = null;
                if (error instanceof ResponseHolder) {
                    responseHolder = (ResponseHolder) error;
                }
                // Only a ResponseHolder error carries a status code; any other throwable leaves it
                // null.
                Integer statusCode = responseHolder != null ? responseHolder.statusCode : null;
                // Both leading tests compare null to a Boolean, so the verdict rests on the
                // status: 401 or 403 gives INVALID, and anything else, including no status, gives
                // ERROR.
                this.activity.validateSession(this.request, Intrinsics.areEqual(null, Boolean.TRUE) ? EventAction.VALID : Intrinsics.areEqual(null, Boolean.FALSE) ? EventAction.INVALID : (statusCode == null || statusCode.intValue() != 401) && (statusCode == null || statusCode.intValue() != 403) ? EventAction.ERROR : EventAction.INVALID);
                return Unit.INSTANCE;
            default:
                Throwable error2 = (Throwable) obj;
                EventActivity eventActivity = this.activity;
                SessionRecord sessionRecord = this.request;
                int flags = EventActivity.NO_FLAGS3;
                if (DeepLinkUrls.cache.contains(sessionRecord)) {
                    eventActivity.resolvePendingPage();
                    // A record without an auth token also sends the user to login.
                    if (sessionRecord.authToken == null) {
                        eventActivity.redirectToLoginIfNeeded();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
