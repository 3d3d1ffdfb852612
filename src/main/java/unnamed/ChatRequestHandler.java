package unnamed;

import com.zoho.backstage.model.onAir.SessionRoomChatResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Takes a room's chat channel as OnAirApiCalls gets it (kind 0: the session room, after adding the
 * user to its chat; kind 1: an exhibitor room): stores the channel's chat id, loads its transcript
 * and tells the room screen that its chat changed.
 */
public final class ChatRequestHandler implements Function1 {
    public final String eventId;
    public final String portalId;
    public final ChatCallback callback;
    public final int kind;

    public ChatRequestHandler(String eventId, String portalId, ChatCallback callback, int kind) {
        this.eventId = eventId;
        this.portalId = portalId;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        SessionRoomChatResponse response = (SessionRoomChatResponse) obj;
        String wmsChatId = response.getPrivateChannel().getWmsChatId();
        AppPreferenceStore.setWmsChatId(wmsChatId);
        // The transcript is keyed by the event's live event id, as in the other chat loads.
        String liveEventId = DatabaseProvider.getDatabase().liveEventDao().getLiveEventId(this.eventId);
        OnAirApiCalls.fetchChats(wmsChatId, liveEventId, null, 124);
        if (this.callback != null) {
            this.callback.refreshChatList();
        }
        return Unit.INSTANCE;
    }
}
