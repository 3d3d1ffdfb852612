/*
 * Runs one of several screen updates on a QuestionsActivity, selected by the action code given at
 * construction. Action 0 rebuilds the activity's open, answered and displayed question and reply
 * lists from its full lists for the selected tab, sorts the displayed questions, writes counts
 * into the first two tab titles, posts action 1 to the UI thread and refreshes the adapter. Action
 * 1 shows or hides the container by room state and switches between the list and an empty-state
 * message. Action 2 and every other code uncheck the checkbox and hide the progress bar. Every
 * branch works directly on the activity's fields, so it sees and changes the same lists as the
 * rest of the screen.
 */
package unnamed;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.zoho.backstage.R;
import com.zoho.backstage.activity.QuestionsActivity;
import com.zoho.backstage.model.onAir.OnAirRoomQnReplies;
import com.zoho.backstage.model.onAir.OnAirRoomQuestions;
import com.zoho.backstage.room.entities.onair.JoinSessionDetailsResponse;
import com.zoho.backstage.view.CustomTablayout;
import com.zoho.backstageandroid.commons.views.ZRecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class QuestionsUpdateTask implements Runnable {
    /**
     * 0 rebuilds the lists, 1 updates visibility, and any other value resets the checkbox and
     * progress bar. The task keeps a reference to the activity until it runs.
     */
    public final int action;
    public final QuestionsActivity activity;

    public QuestionsUpdateTask(QuestionsActivity questionsActivity, int i) {
        this.action = i;
        this.activity = questionsActivity;
    }

    @Override
    public final void run() {
        int i = this.action;
        QuestionsActivity questionsActivity = this.activity;
        switch (i) {
            case 0:
                {
                    int marker = QuestionsActivity.DEFAULT_FILTER;
                    String selectedType = questionsActivity.selectedTab;
                    // An unset selectedTab makes the Kotlin helper throw
                    // UninitializedPropertyAccessException, so the throw null after it is never
                    // reached.
                    if (selectedType == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("selectedType");
                        throw null;
                    }
                    // These are the activity's own lists, not copies, so clearing and refilling
                    // them below changes what the adapter shows once it is notified.
                    ArrayList allReplies = questionsActivity.answers;
                    ArrayList allQuestions = questionsActivity.questions;
                    ArrayList displayedReplies = questionsActivity.filteredAnswers;
                    ArrayList answeredQuestions = questionsActivity.answeredQuestions;
                    ArrayList openQuestions = questionsActivity.openQuestions;
                    ArrayList displayedQuestions = questionsActivity.filteredQuestions;
                    // The Open tab is recognised by matching the tab title against the localized
                    // open string; any other title goes to the answered branch.
                    if (selectedType.equals(questionsActivity.getString(R.string.open))) {
                        // Clearing first makes each run rebuild the displayed lists from scratch
                        // instead of adding to the previous result.
                        displayedQuestions.clear();
                        displayedReplies.clear();
                        int size = allQuestions.size();
                        questionLoop:
                        for (int index = 0; index < size; index++) {
                            OnAirRoomQuestions questions = (OnAirRoomQuestions) allQuestions.get(index);
                            int status = questions.getStatus();
                            String defaultText = ConferenceRole.language;
                            // Only status 0 questions can be open here; every other status is left
                            // out and so lands in answeredQuestions below.
                            if (status == 0) {
                                // A reply belongs to a question when the reply's question
                                // reference equals the question's id. All replies are scanned for
                                // each question, so the cost grows with questions times replies.
                                ArrayList list = new ArrayList<>();
                                int replyCount = allReplies.size();
                                for (int replyIndex = 0; replyIndex < replyCount; replyIndex++) {
                                    Object reply = allReplies.get(replyIndex);
                                    OnAirRoomQnReplies replies = (OnAirRoomQnReplies) reply;
                                    if (Intrinsics.areEqual(questions.getId(), replies.getOnAirRoomQuestion())) {
                                        list.add(reply);
                                    }
                                }
                                // A status 0 question with no replies is open.
                                if (list.isEmpty()) {
                                    displayedReplies.addAll(list);
                                    displayedQuestions.add(questions);
                                    continue;
                                }
                                int matchCount = list.size();
                                for (int matchIndex = 0; matchIndex < matchCount; matchIndex++) {
                                    OnAirRoomQnReplies replies = (OnAirRoomQnReplies) list.get(matchIndex);
                                    // a reply on the same owner side keeps the question out of the open list
                                    if (questions.isOwner() == replies.isOwner()) {
                                        continue questionLoop;
                                    }
                                }
                                // Reached only when every matching reply is on the other owner
                                // side. Example: a question with isOwner true and two replies with
                                // isOwner false is shown with both replies; a third reply with
                                // isOwner true would skip it.
                                displayedReplies.addAll(list);
                                displayedQuestions.add(questions);
                            }
                        }
                        // The open list becomes exactly what is displayed and the answered list
                        // the rest. removeAll drops every element equal to an open question, so
                        // equals on OnAirRoomQuestions decides the split.
                        openQuestions.clear();
                        openQuestions.addAll(displayedQuestions);
                        answeredQuestions.clear();
                        answeredQuestions.addAll(allQuestions);
                        answeredQuestions.removeAll(openQuestions);
                    } else {
                        displayedQuestions.clear();
                        displayedReplies.clear();
                        int size = allQuestions.size();
                        for (int index = 0; index < size; index++) {
                            OnAirRoomQuestions questions = (OnAirRoomQuestions) allQuestions.get(index);
                            // Questions with the answered status are shown with all their replies,
                            // whoever wrote them.
                            if (questions.getStatus() == ConferenceRole.QUESTION_STATUS_ANSWERED) {
                                ArrayList list = new ArrayList<>();
                                int replyCount = allReplies.size();
                                for (int replyIndex = 0; replyIndex < replyCount; replyIndex++) {
                                    Object reply = allReplies.get(replyIndex);
                                    OnAirRoomQnReplies replies = (OnAirRoomQnReplies) reply;
                                    if (Intrinsics.areEqual(questions.getId(), replies.getOnAirRoomQuestion())) {
                                        list.add(reply);
                                    }
                                }
                                displayedReplies.addAll(list);
                                displayedQuestions.add(questions);
                                continue;
                            }
                            // For other statuses the same reply matching runs again, and
                            // ownerMatched records whether any reply shares the question's owner
                            // side.
                            ArrayList list = new ArrayList<>();
                            int replyCount = allReplies.size();
                            for (int replyIndex = 0; replyIndex < replyCount; replyIndex++) {
                                Object reply = allReplies.get(replyIndex);
                                OnAirRoomQnReplies replies = (OnAirRoomQnReplies) reply;
                                if (Intrinsics.areEqual(questions.getId(), replies.getOnAirRoomQuestion())) {
                                    list.add(reply);
                                }
                            }
                            boolean ownerMatched = false;
                            int matchCount = list.size();
                            for (int matchIndex = 0; matchIndex < matchCount; matchIndex++) {
                                OnAirRoomQnReplies replies = (OnAirRoomQnReplies) list.get(matchIndex);
                                if (questions.isOwner() == replies.isOwner()) {
                                    ownerMatched = true;
                                    break;
                                }
                            }
                            // A question is skipped only when no reply shares its owner side and
                            // it has either no replies or status 0. Example: status 0 with one
                            // other-side reply is skipped, status 0 with a same-side reply is
                            // shown, and a nonzero status with only other-side replies is shown.
                            if (!ownerMatched && (list.isEmpty() || questions.getStatus() == 0)) {
                                continue;
                            }
                            displayedReplies.addAll(list);
                            displayedQuestions.add(questions);
                        }
                        // Here the answered list is what is displayed and the open list is
                        // everything else. When allQuestions holds no equal duplicates, the two
                        // tab counts add up to its size.
                        answeredQuestions.clear();
                        answeredQuestions.addAll(displayedQuestions);
                        openQuestions.clear();
                        openQuestions.addAll(allQuestions);
                        openQuestions.removeAll(answeredQuestions);
                    }
                    // Sorting runs after the open and answered lists were copied, so
                    // SortComparator(7) reorders only the displayed list and the other two keep
                    // source order.
                    CollectionsKt.sortWith(displayedQuestions, new SortComparator(7));
                    // Tab 0 gets the open count and tab 1 the answered count after its title from
                    // getTabList; e.g. a title Open with 3 open questions becomes Open (3).
                    // getTabAt returns null for a missing tab, and that tab is then skipped.
                    TabLayout.Tab firstTab = questionsActivity.getBinding13().tabLayout.getTabAt(0);
                    if (firstTab != null) {
                        Object title = ((ArrayList) questionsActivity.getTabList()).get(0);
                        int size = openQuestions.size();
                        firstTab.setText(title + " (" + size + ")");
                    }
                    TabLayout.Tab secondTab = questionsActivity.getBinding13().tabLayout.getTabAt(1);
                    if (secondTab != null) {
                        Object title = ((ArrayList) questionsActivity.getTabList()).get(1);
                        int size = answeredQuestions.size();
                        secondTab.setText(title + " (" + size + ")");
                    }
                    // runOnUiThread runs action 1 at once when already on the UI thread and
                    // otherwise queues it, so the adapter may be notified before the visibility
                    // update runs.
                    questionsActivity.runOnUiThread(new QuestionsUpdateTask(questionsActivity, 1));
                    androidx.recyclerview.widget.RecyclerView.Adapter questionsAdapter = questionsActivity.questionsAdapter;
                    // The adapter must be set before this task runs, or the Kotlin helper throws
                    // UninitializedPropertyAccessException.
                    if (questionsAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("questionsAdapter");
                        throw null;
                    }
                    questionsAdapter.notifyDataSetChanged();
                    return;
                }
            case 1:
                {
                    int marker = QuestionsActivity.DEFAULT_FILTER;
                    JoinSessionDetailsResponse joinSessionDetails = questionsActivity.joinSessionDetails;
                    if (joinSessionDetails == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("joinSessionDetails");
                        throw null;
                    }
                    // The room detail string is split on & and its second piece is compared with
                    // ROOM_STATE_LIVE. For a&b the piece b is compared, while a string with no &
                    // yields one piece and get(1) throws IndexOutOfBoundsException. The container
                    // is shown only on a match.
                    if (Intrinsics.areEqual(StringsKt.split(joinSessionDetails.getRDet(), new String[]{"&"}, false, 0).get(1), ConferenceRole.ROOM_STATE_LIVE)) {
                        ConstraintLayout layout = questionsActivity.getBinding13().container;
                        Intrinsics.checkNotNullExpressionValue(layout, "activityQuestionSendCl");
                        ViewConstraintUtils.show(layout);
                    } else {
                        ConstraintLayout layout = questionsActivity.getBinding13().container;
                        Intrinsics.checkNotNullExpressionValue(layout, "activityQuestionSendCl");
                        ViewConstraintUtils.hide(layout);
                    }
                    // With no questions at all, the list and tabs are hidden, signals is set true
                    // and pending gets the questions_empty text. Each step is skipped when the
                    // header state or its field is null.
                    if (questionsActivity.questions.isEmpty()) {
                        ZRecyclerView view = questionsActivity.getBinding13().recyclerView;
                        Intrinsics.checkNotNullExpressionValue(view, "activityQuestionListRv");
                        ViewConstraintUtils.hide(view);
                        CustomTablayout tablayout = questionsActivity.getBinding13().tabLayout;
                        Intrinsics.checkNotNullExpressionValue(tablayout, "activityQuestionsTabLayout");
                        ViewConstraintUtils.hide(tablayout);
                        PainterState state = questionsActivity.getBinding13().headerLayout.state;
                        if (state != null) {
                            ObservableBoolean visible = state.signals;
                            if (visible != null) {
                                visible.set(true);
                            }
                        }
                        PainterState messageState = questionsActivity.getBinding13().headerLayout.state;
                        if (messageState != null) {
                            ObservableField message = messageState.pending;
                            if (message != null) {
                                message.set(questionsActivity.getString(R.string.questions_empty));
                            }
                        }
                    } else {
                        // With questions present, the list and tabs are shown and signals is
                        // cleared; it is set again below if the selected tab shows nothing.
                        ZRecyclerView view = questionsActivity.getBinding13().recyclerView;
                        Intrinsics.checkNotNullExpressionValue(view, "activityQuestionListRv");
                        ViewConstraintUtils.show(view);
                        CustomTablayout tablayout = questionsActivity.getBinding13().tabLayout;
                        Intrinsics.checkNotNullExpressionValue(tablayout, "activityQuestionsTabLayout");
                        ViewConstraintUtils.show(tablayout);
                        PainterState state = questionsActivity.getBinding13().headerLayout.state;
                        if (state != null) {
                            ObservableBoolean visible = state.signals;
                            if (visible != null) {
                                visible.set(false);
                            }
                        }
                        // filteredQuestions is the displayed list built by action 0, so this check
                        // follows the selected tab.
                        if (questionsActivity.filteredQuestions.isEmpty()) {
                            PainterState emptyState = questionsActivity.getBinding13().headerLayout.state;
                            if (emptyState != null) {
                                ObservableBoolean visible = emptyState.signals;
                                if (visible != null) {
                                    visible.set(true);
                                }
                            }
                            String selectedType = questionsActivity.selectedTab;
                            if (selectedType == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("selectedType");
                                throw null;
                            }
                            if (selectedType.equals(questionsActivity.getString(R.string.open))) {
                                PainterState messageState = questionsActivity.getBinding13().headerLayout.state;
                                if (messageState != null) {
                                    ObservableField message = messageState.pending;
                                    if (message != null) {
                                        message.set(questionsActivity.getString(R.string.unansered_questions_empty));
                                    }
                                }
                            } else {
                                PainterState messageState = questionsActivity.getBinding13().headerLayout.state;
                                if (messageState != null) {
                                    ObservableField message = messageState.pending;
                                    if (message != null) {
                                        message.set(questionsActivity.getString(R.string.unansered_questions_empty));
                                    }
                                }
                            }
                        }
                    }
                    return;
                }
            case 2:
                {
                    int marker = QuestionsActivity.DEFAULT_FILTER;
                    // Action 2 and the default branch do the same work: uncheck the checkbox and
                    // hide the progress bar.
                    questionsActivity.getBinding13().checkBox.setChecked(false);
                    ProgressBar progressBar = questionsActivity.getBinding13().progressBar;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "activityQuestionSendMsgPb");
                    ViewConstraintUtils.hide(progressBar);
                    return;
                }
            default:
                {
                    int marker = QuestionsActivity.DEFAULT_FILTER;
                    questionsActivity.getBinding13().checkBox.setChecked(false);
                    ProgressBar progressBar2 = questionsActivity.getBinding13().progressBar;
                    Intrinsics.checkNotNullExpressionValue(progressBar2, "activityQuestionSendMsgPb");
                    ViewConstraintUtils.hide(progressBar2);
                    return;
                }
        }
    }
}
