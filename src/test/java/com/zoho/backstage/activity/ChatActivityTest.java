package com.zoho.backstage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.zoho.backstage.model.onAir.Msg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppPreferenceStore;

/**
 * The room's chat: it joins the room's channel on the server and shows the channel's messages.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest extends RoomTestSupport {
    @Test
    public void chatJoinsTheRoomsChannelAndShowsItsMessages() throws Exception {
        // The room menu opens the chat with the room's module in the preferences and no channel yet.
        AppPreferenceStore.setModuleType("SESSIONS");
        AppPreferenceStore.setRoomId(join.getModuleId());
        AppPreferenceStore.setWmsChatId("");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
        // Created but not drawn: the message rows show the sender's avatar (AvatarView), which is not
        // in the build yet.
        ChatActivity screen = Robolectric.buildActivity(ChatActivity.class, intent).create().get();
        HubTestSupport.waitFor(() -> screen.getChatListAdapter().getItemCount() > 0);
        // The room's channel was joined on the server and kept for the next opening.
        assertEquals("wc21001", screen.getChannelId());
        assertEquals("wc21001", AppPreferenceStore.getWmsChatId());
        assertEquals(1, screen.getChatListAdapter().getItemCount());
        assertEquals("Welcome to the keynote!", ((Msg) screen.getChatMessages().get(0)).getMessage());
        assertEquals(View.VISIBLE, screen.getBinding().activityChatListRv.getVisibility());
        assertTrue(screen.getChatEnabled());
    }
}
