package com.zoho.backstage.activity;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.RoomsStub;
import unnamed.EmojiImageSpan;
import unnamed.EmojiMappings;
import unnamed.ReactionHolder;
import unnamed.ReactionsFragment;

/**
 * Tom reacts in the keynote's room: the room's reactions button opens its reactions panel, each
 * emoji showing its image, and an emoji tapped there is sent to the room as his member's reaction;
 * the panel then closes. The unified-plan room's button opens the same panel.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowServiceWorkerController.class)
public class RoomReactionsTest {
    @Before
    public void setUp() {
        SessionRoomMenus.start();
    }

    @After
    public void tearDown() {
        RoomTestSupport.forgetConference();
        SessionRoomMenus.stop();
    }

    @Test
    public void anEmojiOfTheReactionsPanelIsSentToTheRoom() throws Exception {
        SessionJoinActivity room = SessionRoomMenus.enterKeynote();
        room.getBinding().activitySessionJoinReactionsFab.performClick();
        SessionRoomMenus.waitFramesFor(() -> room.getSupportFragmentManager().findFragmentByTag("ReactionsFragment") != null
                && room.getSupportFragmentManager().findFragmentByTag("ReactionsFragment").getView() != null);
        ReactionsFragment panel = (ReactionsFragment) room.getSupportFragmentManager().findFragmentByTag("ReactionsFragment");
        RecyclerView emoji = (RecyclerView) panel.requireView();
        SessionRoomMenus.layout(panel.requireDialog().getWindow().getDecorView());
        // Each emoji of the panel shows its image (name.png of the app's assets).
        assertEquals(EmojiMappings.emojiMap.size(), emoji.getChildCount());
        for (int i = 0; i < emoji.getChildCount(); i++) {
            TextView row = ((unnamed.ItemReactBinding) androidx.databinding.DataBindingUtil.getBinding(emoji.getChildAt(i))).titleView;
            Drawable image = ((Spanned) row.getText()).getSpans(0, row.length(), EmojiImageSpan.class)[0].getDrawable();
            SessionRoomMenus.waitFramesFor(() -> image.getCurrent() != null);
        }
        unnamed.ItemReactBinding first = androidx.databinding.DataBindingUtil.getBinding(emoji.getChildAt(0));
        ReactionHolder sent = first.item;
        first.getRoot().performClick();

        SessionRoomMenus.waitFramesFor(() -> RoomsStub.roomReactions("9501").size() == 1);
        JsonObject reaction = RoomsStub.roomReactions("9501").get(0).getAsJsonObject();
        assertEquals(sent.getReactionType(), reaction.get("reaction").getAsString());
        assertEquals(room.sessionDetails.getId(), reaction.get("member").getAsString());
        SessionRoomMenus.waitFramesFor(() -> room.getSupportFragmentManager().findFragmentByTag("ReactionsFragment") == null);
    }

    @Test
    public void theUnifiedRoomsReactionsButtonOpensThePanelToo() throws Exception {
        // Ana in session 9004's unified-plan room: the same button opens the panel over the room.
        UnifiedSessionJoinActivity room = RoomTestSupport.enterUnifiedRoom();
        SessionRoomMenus.waitFramesFor(() -> room.sessionDetails != null);
        room.getBinding().activitySessionJoinReactionsFab.performClick();
        SessionRoomMenus.waitFramesFor(() -> room.getSupportFragmentManager().findFragmentByTag("ReactionsFragment") != null
                && room.getSupportFragmentManager().findFragmentByTag("ReactionsFragment").getView() != null);
        ReactionsFragment panel = (ReactionsFragment) room.getSupportFragmentManager().findFragmentByTag("ReactionsFragment");
        SessionRoomMenus.layout(panel.requireDialog().getWindow().getDecorView());
        ((RecyclerView) panel.requireView()).getChildAt(0).performClick();
        SessionRoomMenus.waitFramesFor(() -> RoomsStub.roomReactions("9504").size() == 1);
    }
}
