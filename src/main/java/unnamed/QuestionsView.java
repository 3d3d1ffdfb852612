package unnamed;

import android.view.View;

import com.zoho.backstage.model.onAir.OnAirRoomQnReactions;
import com.zoho.backstage.model.onAir.OnAirRoomQuestions;

/**
 * The Q&A screen as its rows see it: a like or a vote tapped on a question (view is the tapped
 * button), with the user's present reaction of that kind or null.
 */
public interface QuestionsView {
    void toggleReaction(OnAirRoomQuestions question, boolean isLike, OnAirRoomQnReactions reaction, View view);
}
