package com.zoho.backstage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zoho.backstage.model.EventData;
import com.zoho.backstage.room.entities.onair.JoinSessionDetailsResponse;
import com.zoho.backstageandroid.commons.customform.CustomFormWidget;
import com.zoho.eventz.proto.form.CustomForm;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.StubServer;
import unnamed.AppPreferenceStore;
import unnamed.DatabaseProvider;

/**
 * A session room poll from the stub server, opened in the poll screen as a custom form, answered
 * and submitted: the stub server keeps the answer as the user's result.
 */
@RunWith(RobolectricTestRunner.class)
public class PollSubmitActivityTest {
    private static final String PORTAL = "1001";
    private static final String EVENT = "2001";
    private static final String ROOM = "9501";
    private String session;

    @Before
    public void setUp() {
        StubServer.start(0);
        System.setProperty("backend.url", StubServer.baseUrl());
        new EventData.Builder().setScheme("http").setHost("127.0.0.1").setEventId(EVENT).setPortalId(PORTAL)
                .setEventUrl(StubServer.baseUrl() + "harbor-summit").build("harbor-summit");
        session = StubServer.openSession(PORTAL, EVENT, "tom@example.com");
        RuntimeEnvironment.getApplication().getSharedPreferences("UserDetails", 0).edit().putString("session_id", session).commit();
        AppPreferenceStore.setModuleType("SESSIONS");
        AppPreferenceStore.setModuleId(ROOM);
        // The room the user joined; its id goes with the answer as the member.
        DatabaseProvider.getDatabase().joinSessionDetailsDao().insert(new JoinSessionDetailsResponse(
                "", 0L, "", "127.0.0.1", ROOM, null, "22003", null, "ATTENDEE", 0, 0, 0, 0, 0));
    }

    @After
    public void tearDown() {
        StubServer.stop();
        System.clearProperty("backend.url");
    }

    private JsonObject roomPolls() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(StubServer.baseUrl() + "backstage/public/portals/" + PORTAL
                + "/sessionRoom/" + ROOM + "/polls").openConnection();
        c.setRequestProperty(StubServer.SESSION_HEADER, session);
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    static void layoutTall(RecyclerView list, int height) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, height);
    }

    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void answersAPollAndTheServerKeepsTheAnswer() throws Exception {
        JsonObject poll = roomPolls().getAsJsonArray("onAirRoomPolls").get(0).getAsJsonObject();
        CustomForm form = CustomForm.ADAPTER.decode(Base64.getDecoder().decode(poll.get("formBytesString").getAsString()));
        String fieldId = form.items.get(0).field.id;
        String choice = form.items.get(0).field.select.values.values.get(1).value;

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PollSubmitActivity.class).putExtra("poll", poll.toString());
        PollSubmitActivity activity = Robolectric.buildActivity(PollSubmitActivity.class, intent).setup().get();
        CustomFormWidget widget = activity.getBinding11().formView;
        RecyclerView list = (RecyclerView) widget.getChildAt(0);
        // The form's rows are built on an io thread and delivered on the main looper.
        HubTestSupport.waitFor(() -> {
            if (list.getAdapter() == null || list.getAdapter().getItemCount() == 0) return false;
            layoutTall(list, 4000);
            return list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1) != null;
        });
        // The form's title comes first; the question with its options is the last row.
        RecyclerView options = find(list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView, RecyclerView.class);
        assertNotNull("the poll's options", options);
        // The form's dark mode writes the question in white, on the screen's dark background.
        TextView question = find(list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView, TextView.class);
        int background = ((ColorDrawable) activity.getBinding11().rootLayout.getBackground()).getColor();
        assertTrue(Color.luminance(question.getCurrentTextColor()) - Color.luminance(background) > 0.5f);
        layoutTall(options, 2000);
        find(options.findViewHolderForAdapterPosition(1).itemView, RadioButton.class).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        activity.getBinding11().submitButton.performClick();
        HubTestSupport.waitFor(() -> {
            try {
                return roomPolls().getAsJsonArray("onAirRoomPollResults").size() == 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        JsonArray results = roomPolls().getAsJsonArray("onAirRoomPollResults");
        assertEquals(choice, results.get(0).getAsJsonObject().getAsJsonObject("formData").get(fieldId).getAsString());
    }

    @Test
    public void aPollSentUnansweredIsRefusedAndTheFieldSaysWhy() throws Exception {
        JsonObject poll = roomPolls().getAsJsonArray("onAirRoomPolls").get(0).getAsJsonObject();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PollSubmitActivity.class).putExtra("poll", poll.toString());
        PollSubmitActivity activity = Robolectric.buildActivity(PollSubmitActivity.class, intent).setup().get();
        RecyclerView list = (RecyclerView) activity.getBinding11().formView.getChildAt(0);
        HubTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        // No option chosen: the server refuses the poll's required field, naming it.
        activity.getBinding11().submitButton.performClick();
        HubTestSupport.waitFor(() -> {
            layoutTall(list, 4000);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1);
            TextView error = row == null ? null : row.itemView.findViewById(com.zoho.backstageandroid.commons.R.id.error);
            return error != null && error.getVisibility() == View.VISIBLE && "Choose an answer".equals(error.getText().toString())
                    // in red, not the dark form's white text
                    && error.getCurrentTextColor() == 0xFFFF4444;
        });
        assertEquals(0, roomPolls().getAsJsonArray("onAirRoomPollResults").size());
    }

    @Test
    public void aPollWhoseFormHasANameOpensWithThatForm() throws Exception {
        JsonObject poll = roomPolls().getAsJsonArray("onAirRoomPolls").get(0).getAsJsonObject();
        CustomForm form = CustomForm.ADAPTER.decode(Base64.getDecoder().decode(poll.get("formBytesString").getAsString()));
        poll.addProperty("formBytesString", Base64.getEncoder().encodeToString(form.newBuilder().name("Quick poll").build().encode()));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PollSubmitActivity.class).putExtra("poll", poll.toString());
        PollSubmitActivity activity = Robolectric.buildActivity(PollSubmitActivity.class, intent).setup().get();
        assertEquals("Quick poll", activity.customFormFormat.customForm.name);
        assertEquals(form.id, activity.customFormFormat.id);
    }
}
