/*
 * Function1 callback that, given a SessionRoomChatResponse, joins its private chat. It saves the
 * channel's chat id, subscribes to a chat channel built from that id and the current event and
 * portal, then tells the ChatFragment about OnAirCache.eventSessions. All three kind values run
 * the same steps and return Unit.
 */
package unnamed;

import com.zoho.backstage.model.eventDetails.networkResponse.EventDetailsResponse;
import com.zoho.backstage.model.onAir.SessionRoomChatResponse;
import com.zoho.backstage.model.web.channel.ChatChannel;
import com.zoho.backstage.model.web.channel.ChatData;

import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PrivateChatJoinAction implements Function1 {
    public final int kind;
    public final ChatFragment owner;

    public PrivateChatJoinAction(ChatFragment chatFragment, int i){
        this.kind = i;
        this.owner = chatFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        ChatFragment chatFragment = this.owner;
        SessionRoomChatResponse sessionRoomChatResponse = (SessionRoomChatResponse) obj;
        // Kind 0 and any kind other than 1 do nothing for a null response; kind 1 reads the
        // response unchecked and needs a non-null one.
        switch (i) {
            case 0:
                if (sessionRoomChatResponse != null) {
                    Set set = AppPreferenceStore.trustedDomains;
                    // The chat id is stored before subscribing, and the ChatData carries the same
                    // id with the event id, the portal id from the EventDetailsResponse singleton
                    // and a true flag.
                    AppPreferenceStore.setWmsChatId(sessionRoomChatResponse.getPrivateChannel().getWmsChatId());
                    ChatSubscriptionHelper.subscribe(new ChatChannel("", "", new ChatData(sessionRoomChatResponse.getPrivateChannel().getWmsChatId(), EventDetailsResponse.Companion.getInstance().getEvent().getId(), EventDetailsResponse.Companion.getInstance().getPortal().getId(), true)), null);
                    // onAdded runs only after the subscription request is made.
                    chatFragment.onAdded(OnAirCache.eventSessions);
                }
                break;
            case 1:
                Set set2 = AppPreferenceStore.trustedDomains;
                AppPreferenceStore.setWmsChatId(sessionRoomChatResponse.getPrivateChannel().getWmsChatId());
                ChatSubscriptionHelper.subscribe(new ChatChannel("", "", new ChatData(sessionRoomChatResponse.getPrivateChannel().getWmsChatId(), EventDetailsResponse.Companion.getInstance().getEvent().getId(), EventDetailsResponse.Companion.getInstance().getPortal().getId(), true)), null);
                chatFragment.onAdded(OnAirCache.eventSessions);
                break;
            default:
                if (sessionRoomChatResponse != null) {
                    Set set3 = AppPreferenceStore.trustedDomains;
                    AppPreferenceStore.setWmsChatId(sessionRoomChatResponse.getPrivateChannel().getWmsChatId());
                    ChatSubscriptionHelper.subscribe(new ChatChannel("", "", new ChatData(sessionRoomChatResponse.getPrivateChannel().getWmsChatId(), EventDetailsResponse.Companion.getInstance().getEvent().getId(), EventDetailsResponse.Companion.getInstance().getPortal().getId(), true)), null);
                    chatFragment.onAdded(OnAirCache.eventSessions);
                }
                break;
        }
        return unit;
    }
}
