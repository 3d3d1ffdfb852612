/*
 * Applies one on-air questions event, given as a Hashtable of strings, to a QuestionsActivity.
 * With kind 0 it reads a numeric event code from "id" and, depending on the code, resyncs, adds to
 * or removes from the activity's question, answer and reaction lists, or updates OnAirCache for
 * polls and projected questions; it then calls refreshQuestions. Any other kind builds a
 * QuestionProjectorFragment from the "msg" text and shows it as a dialog. The projected-question
 * branch posts a second instance with kind 1 to the UI thread, so the dialog follows the cache
 * update.
 */
package unnamed;

import android.os.Bundle;

import com.zoho.backstage.activity.QuestionsActivity;
import com.zoho.backstage.model.onAir.OnAirRoomPolls;
import com.zoho.backstage.model.onAir.OnAirRoomQnReactions;
import com.zoho.backstage.model.onAir.OnAirRoomQnReplies;
import com.zoho.backstage.model.onAir.OnAirRoomQuestions;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import org.json.JSONException;
import com.google.gson.Gson;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentManager;

public final class QuestionsUpdateRunnable implements Runnable {
    /**
     * Fixed per instance; the projected-question branch creates a kind-1 instance itself.
     */
    public final int kind;

    public final QuestionsActivity activity;

    /**
     * Event parameters as strings: "id" holds the decimal event code, and "msg" holds JSON text
     * whose members depend on that code.
     */
    public final Hashtable params;

    public QuestionsUpdateRunnable(Hashtable params,
                                   QuestionsActivity activity,
                                   int kind){
        this.kind = kind;
        this.activity = activity;
        this.params = params;
    }

    @Override
    public final void run() {
        // A "msg" without the payload's key fails JSONObject.get, whose JSONException goes on unchecked.
        try {
        // kind 0 applies a live update to the activity's lists; any other kind shows the projector dialog
        switch (kind) {
            case 0 -> {
                QuestionsActivity activity = this.activity;
                Integer actionType = null;
                Hashtable params = this.params;
                String valueType = (String) params.get("id");
                // A missing "id" leaves actionType null, so no branch matches and only
                // refreshQuestions runs. A non-numeric id throws NumberFormatException out of run,
                // because only JSONException is caught.
                if (valueType != null) {
                    actionType = Integer.parseInt(valueType);
                }
                if (actionType !=null && actionType == ConferenceRole.SYNC_QUESTIONS) {
                    // Replaces the list's contents with the cached questions.
                    ArrayList<OnAirRoomQuestions> cachedQuestions = new ArrayList<>(OnAirCache.onAirQuestions);
                    // The cache is copied before clear, so clearing openQuestions cannot empty the
                    // source even if both names refer to one list.
                    activity.openQuestions.clear();
                    activity.openQuestions.addAll(cachedQuestions);
                }else if (actionType !=null && actionType == ConferenceRole.REPLY_ADDED) {
                    Gson gson = AppContextHolder.getJsonConverter();
                    String msgValue = (String) params.get("msg");
                    // The msg is parsed, its "onAirRoomQnReply" member is turned back into text
                    // with String.valueOf, and Gson decodes that text. An absent msg becomes the
                    // text "null" instead of failing.
                    OnAirRoomQnReplies questionReplies = gson.fromJson(String.valueOf(msgValue != null ? UiUtils.parseJsonOrThrow(msgValue).get("onAirRoomQnReply") : null), OnAirRoomQnReplies.class);
                    activity.answers.add(questionReplies);
                }else if(actionType !=null && actionType == ConferenceRole.REPLY_DELETED){
                    String msg = (String) params.get("msg");
                    Object msgObject = msg != null ? UiUtils.parseJsonOrThrow(msg).get("id") : null;
                    // Ids are compared as text: a JSON id of 42 becomes "42", and an absent msg
                    // becomes "null".
                    String replyId = String.valueOf(msgObject);
                    ArrayList<OnAirRoomQnReplies> openReactions = activity.answers;
                    Iterator<OnAirRoomQnReplies> iterator = openReactions.iterator();
                    Object itemToRemove = null;
                    // Linear search that stops at the first reply whose id equals replyId, so only
                    // that one reply is removed. When nothing matches, itemToRemove stays null and
                    // remove(null) changes the list only if it holds a null entry.
                    while (true) {
                        if (iterator.hasNext()) {
                            Object element = iterator.next();
                            OnAirRoomQnReplies reply = (OnAirRoomQnReplies) element;
                            if (Intrinsics.areEqual(reply.getId(), replyId)) {
                                itemToRemove = element;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    TypeIntrinsics.asMutableCollection(openReactions).remove(itemToRemove);
                }else if(actionType !=null && actionType == ConferenceRole.REACTION_ADDED){
                    Gson gson = AppContextHolder.getJsonConverter();
                    String msgValue = (String) params.get("msg");
                    OnAirRoomQnReactions questionReaction = gson.fromJson(String.valueOf(msgValue != null ? UiUtils.parseJsonOrThrow(msgValue).get("onAirRoomQnReaction") : null), OnAirRoomQnReactions.class);
                    activity.reactions.add(questionReaction);
                    QuestionProjectorFragment projectorFragmentInstance = ActivityRegistry.questionProjectorFragment;
                    // An open projector dialog redraws its reaction views so they show the new
                    // reaction.
                    if (projectorFragmentInstance != null) {
                        projectorFragmentInstance.updateReactionViews();
                    }
                }else if(actionType !=null && actionType == ConferenceRole.REACTION_DELETED){
                    String msg = (String) params.get("msg");
                    Object msgObject = msg != null ? UiUtils.parseJsonOrThrow(msg).get("id") : null;
                    String reactionId = String.valueOf(msgObject);
                    ArrayList<OnAirRoomQnReactions> reactions = activity.reactions;
                    // This is the same first-match search and removal as for replies, applied to
                    // reactions, and the result is then shown in the projector dialog.
                    Iterator<OnAirRoomQnReactions> iterator = reactions.iterator();
                    Object itemToRemove = null;
                    while (true) {
                        if (iterator.hasNext()) {
                            Object element = iterator.next();
                            OnAirRoomQnReactions reaction = (OnAirRoomQnReactions) element;
                            if (Intrinsics.areEqual(reaction.getId(), reactionId)) {
                                itemToRemove = element;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    TypeIntrinsics.asMutableCollection(reactions).remove(itemToRemove);
                    QuestionProjectorFragment projectorFragmentInstance = ActivityRegistry.questionProjectorFragment;
                    if (projectorFragmentInstance != null) {
                        projectorFragmentInstance.updateReactionViews();
                    }
                } else if(actionType !=null && actionType == ConferenceRole.QUESTION_DELETED){
                    String msg = (String) params.get("msg");
                    Object msgObject = msg != null ? UiUtils.parseJsonOrThrow(msg).get("id") : null;
                    String questionToRemove = String.valueOf(msgObject);

                    // Only the activity's openQuestions list loses the question;
                    // OnAirCache.onAirQuestions is not changed in this branch.
                    ArrayList<OnAirRoomQuestions> questions = activity.openQuestions;

                    Iterator<OnAirRoomQuestions> iterator = questions.iterator();
                    Object itemToRemove = null;
                    while (true) {
                        if (iterator.hasNext()) {
                            Object element = iterator.next();
                            OnAirRoomQuestions question = (OnAirRoomQuestions) element;

                            if (Intrinsics.areEqual(question.getId(), questionToRemove)) {
                                itemToRemove = element;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    TypeIntrinsics.asMutableCollection(questions).remove(itemToRemove);
                } else if(actionType !=null && actionType == ConferenceRole.POLL_UPDATED){
                    Gson gson = AppContextHolder.getJsonConverter();

                    String msgValue = (String) params.get("msg");
                    OnAirRoomPolls pollAdd = gson.fromJson(String.valueOf(msgValue != null ? UiUtils.parseJsonOrThrow(msgValue).get("onAirRoomPoll") : null), OnAirRoomPolls.class);

                    ArrayList<OnAirRoomQuestions> onAirQuestions = OnAirCache.onAirQuestions;

                    // Throws if Gson produced null, for example when msg is absent, before the
                    // cache is touched.
                    Intrinsics.checkNotNull(pollAdd);
                    OnAirCache.upsertPoll(pollAdd);

                    // The poll, params and activity go to a DispatchTask with code 14 that runs on
                    // the UI thread, not inside this runnable.
                    activity.runOnUiThread(new DispatchTask(pollAdd, params, activity, 14));
                }else if(actionType !=null && actionType == ConferenceRole.QUESTION_PROJECTED){
                    ArrayList<OnAirRoomQuestions> onAirQuestions = OnAirCache.onAirQuestions;

                    Gson gson = AppContextHolder.getJsonConverter();

                    String msgValue = (String) params.get("msg");
                    OnAirRoomQuestions questionAdd = gson.fromJson(String.valueOf(msgValue != null ? UiUtils.parseJsonOrThrow(msgValue).get("onAirRoomQuestion") : null), OnAirRoomQuestions.class);

                    OnAirCache.upsertQuestion(questionAdd);

                    // The kind-1 instance gets the same params, so the dialog's "question"
                    // argument is this event's whole msg JSON, not only the extracted question.
                    activity.runOnUiThread(new QuestionsUpdateRunnable(params, activity, 1));
                }
                // Runs after every kind-0 event that did not throw, including unknown or missing
                // codes.
                activity.refreshQuestions();
            }
            default -> {
                QuestionProjectorFragment questionProjectorFragment = new QuestionProjectorFragment();
                Bundle bundle = new Bundle();
                // An absent msg is stored as the text "null" instead of leaving the argument out.
                bundle.putString("question", String.valueOf(params.get("msg")));
                questionProjectorFragment.setArguments(bundle);
                /* (A call of a dialog member no built class names stood here.)
                questionProjectorFragment.prepare();
                */
                FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                // The tag lets the fragment manager find this dialog again by name.
                questionProjectorFragment.show(supportFragmentManager, "QuestionProjectorFragment");
            }
        }
        } catch (JSONException e) {
            // Runnable.run cannot declare checked exceptions; the JSONException is kept as the
            // cause.
            throw new IllegalStateException(e);
        }
    }
}
