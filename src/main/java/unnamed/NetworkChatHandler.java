package unnamed;

import com.zoho.backstage.model.onAir.SessionRoomChatResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Takes a network table's chat channel as OnAirApiCalls.fetchNetworkRoomChat gets it: stores the
 * channel's chat id, loads its transcript and tells the table's screen that its chat changed.
 */
public final class NetworkChatHandler implements Function1 {
    public final ChatCallback callback;
    public final String eventId;
    public final String portalId;
    public final String networkTableId;

    public NetworkChatHandler(ChatCallback callback, String eventId, String portalId, String networkTableId) {
        this.callback = callback;
        this.eventId = eventId;
        this.portalId = portalId;
        this.networkTableId = networkTableId;
    }

    @Override
    public final Object invoke(Object obj) {
        SessionRoomChatResponse response = (SessionRoomChatResponse) obj;
        String wmsChatId = response.getPrivateChannel().getWmsChatId();
        AppPreferenceStore.setWmsChatId(wmsChatId);
        String liveEventId = DatabaseProvider.getDatabase().liveEventDao().getLiveEventId(this.eventId);
        OnAirApiCalls.fetchChats(wmsChatId, liveEventId, null, 124);
        if (this.callback != null) {
            this.callback.refreshChatList();
        }
        return Unit.INSTANCE;
    }
}
