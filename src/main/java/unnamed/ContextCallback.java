package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.zoho.backstage.activity.MultiEventActivity;
import com.zoho.backstage.model.EventData;
import com.zoho.backstage.room.entities.portalEventMeta.PortalEventMetaEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The search view's callbacks that need the screen. 0 opens a tapped result: the event's link
 * becomes the current EventData and the event list opens it. 1 runs when a result arrives: the
 * loading state ends.
 */
public final class ContextCallback implements Function1 {
    public final VoiceSearchView viewModel;
    public final Context context;
    public final int kind;

    public ContextCallback(VoiceSearchView viewModel, Context context, int kind) {
        this.viewModel = viewModel;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                PortalEventMetaEntity event = (PortalEventMetaEntity) arg;
                Analytics.logEvent("EVENT SEARCH", "RESULT CLICKED", null);
                EventData eventData = DeepLinkUtils.getEventDataFromUri(Uri.parse(event.getEventUrl()));
                Activity activity = UiUtils.findActivity(context);
                if (eventData != null && activity instanceof MultiEventActivity) {
                    ((MultiEventActivity) activity).hideKeyboardAndConfigure();
                }
                return Unit.INSTANCE;
            }
            default:
                viewModel.expanded.set(false);
                return Unit.INSTANCE;
        }
    }
}
