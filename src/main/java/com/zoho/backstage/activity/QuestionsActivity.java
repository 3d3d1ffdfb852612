/*
 * Shows the questions, replies and reactions of the joined on-air room under Open and Answered
 * tabs, with a search field and a like/dislike action. initContent reads the join-session details
 * from the Room database, wires QuestionsAdapter to the filtered lists and the reactions list,
 * registers the activity as ActivityRegistry.questionsListener and runs refreshQuestions.
 * refreshQuestions copies the OnAirCache lists only when the room id in the join details matches
 * ConferenceRole.currentRoomId, then posts a QuestionsUpdateTask. toggleReaction sends removal or
 * reaction requests to the exhibitor or session endpoints, depending on the stored module type.
 */
package com.zoho.backstage.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.backstage.model.onAir.OnAirPreferenceSettings;
import com.zoho.backstage.model.onAir.OnAirRoomQnReactions;
import com.zoho.backstage.model.onAir.OnAirRoomQuestions;
import com.zoho.backstage.room.BackstageDatabase;
import com.zoho.backstage.room.entities.onair.JoinSessionDetailsResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

import com.google.android.material.tabs.TabLayout;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import okhttp3.RequestBody;

import unnamed.ActivityRegistry;
import unnamed.AppConfig;
import unnamed.AppPreferenceStore;
import unnamed.AppUtilsKt;
import unnamed.ConferenceRole;
import unnamed.DatabaseProvider;
import io.reactivex.Single;
import unnamed.EdgeToEdgeKt;
import okhttp3.ResponseBody;
import unnamed.EventActivity2;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.ItemBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import unnamed.OnAirCache;
import unnamed.PortalApiService;
import unnamed.QuestionsAdapter;
import unnamed.QuestionsClickListener;
import unnamed.QuestionsUpdateTask;
import unnamed.QuestionsView;
import unnamed.QuestionsViewProvider;
import unnamed.ResetAlphaAction;
import unnamed.TextChangeWatcher;
import unnamed.UiUtils;
import unnamed.ViewConstraintUtils;

public final class QuestionsActivity extends EventActivity2 implements TabLayout.OnTabSelectedListener, QuestionsView {
    public static final int DEFAULT_FILTER = 0;
    /**
     * Assigned in initContent; reading it earlier throws.
     */
    public QuestionsAdapter questionsAdapter;
    /**
     * Holds the translated label of the current tab, taken from tabList, not a fixed key.
     */
    public String selectedTab;
    public ArrayList tabList;
    /**
     * Set in initContent from the database. refreshQuestions throws if it runs before this is set.
     */
    public JoinSessionDetailsResponse joinSessionDetails;
    public final Lazy bindingDelegate = LazyKt.lazy(new QuestionsViewProvider(this, 0));
    public final Lazy contentViewDelegate = LazyKt.lazy(new QuestionsViewProvider(this, 1));
    /**
     * Refilled from OnAirCache.onAirQuestions by refreshQuestions.
     */
    public final ArrayList questions = new ArrayList<>();
    /**
     * This list and filteredAnswers are the same instances handed to QuestionsAdapter in
     * initContent, so any update must be made on these instances.
     */
    public final ArrayList filteredQuestions = new ArrayList<>();
    public final ArrayList filteredAnswers = new ArrayList<>();
    public final ArrayList answers = new ArrayList<>();
    /**
     * Both the cache copy of the reactions and the list the adapter receives. toggleReaction
     * removes entries from it directly.
     */
    public final ArrayList reactions = new ArrayList<>();
    public final ArrayList openQuestions = new ArrayList<>();
    public final ArrayList answeredQuestions = new ArrayList<>();
    /**
     * Read once, at construction, from AppPreferenceStore.getSessionId. It is sent with every
     * reaction request.
     */
    public final String userId;

    public QuestionsActivity() {
        Set keys = AppPreferenceStore.trustedDomains;
        userId = AppPreferenceStore.getSessionId();
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        Integer position;
        if (tab != null) {
            position = tab.getPosition();
        } else {
            position = null;
        }
        // A null tab is ignored here, instead of throwing.
        if (position != null) {
            List list = getTabList();
            int index = position;
            // Tab position indexes tabList directly. For example, position 1 stores the translated
            // "answered" label.
            String s = (String) ((ArrayList) list).get(index);
            Intrinsics.checkNotNullParameter(s, "<set-?>");
            selectedTab = s;
            // Variant 0 of the update task redraws with the new tab but does not reload from the
            // cache.
            runOnUiThread(new QuestionsUpdateTask(this, 0));
        }
    }

    @Override
    public final View getContentView() {
        return (View) contentViewDelegate.getValue();
    }

    @Override
    public final View getCustomToolbar() {
        Toolbar questionsTb = getBinding13().toolbar;
        Intrinsics.checkNotNullExpressionValue(questionsTb, "activityQuestionTb");
        return questionsTb;
    }

    @Override
    public final void initContent(Bundle bundle) {
        EdgeToEdgeKt.addOnBackPressedCallback(this, new QuestionsViewProvider(this, 2));
        Lazy databaseLazy = BackstageDatabase.lazyDatabase;
        // The join details must exist. A null row fails this check and stops initContent.
        JoinSessionDetailsResponse response = DatabaseProvider.getDatabase().joinSessionDetailsDao().getJoinSessionDetails();
        Intrinsics.checkNotNullParameter(response, "<set-?>");
        joinSessionDetails = response;
        View root = getBinding13().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        UiUtils.setStatusBarBlack(this, root);
        ArrayList filteredAnswers = this.filteredAnswers;
        ArrayList reactions = this.reactions;
        ArrayList filteredQuestions = this.filteredQuestions;
        // The adapter receives the filtered question and answer lists and the shared reactions
        // list, with this activity as the last argument.
        this.questionsAdapter = new QuestionsAdapter(this, filteredQuestions, filteredAnswers, reactions, this);
        RecyclerView recyclerView = getBinding13().recyclerView;
        QuestionsAdapter questionsAdapter = this.questionsAdapter;
        if (questionsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("questionsAdapter");
            throw null;
        }
        recyclerView.setAdapter(questionsAdapter);
        // Lets other code reach the open questions screen. onDestroy clears it again.
        ActivityRegistry.questionsListener = this;
        getBinding13().thumbnail.setOnClickListener(new QuestionsClickListener(this, 0));
        tabList = CollectionsKt.arrayListOf(new String[]{getString(com.zoho.backstage.R.string.open),
                getString(com.zoho.backstage.R.string.answered)});
        // The initial tab is the first label, "open", which matches the tab shown first.
        String t = (String) ((ArrayList) getTabList()).get(0);
        Intrinsics.checkNotNullParameter(t, "<set-?>");
        selectedTab = t;
        getBinding13().tabLayout.setTabText(getTabList());
        getBinding13().tabLayout.addOnTabSelectedListener(this);
        getBinding13().icon.setOnClickListener(new QuestionsClickListener(this, 1));
        // Changes in the search field go to TextChangeWatcher variant 3.
        getBinding13().searchField.addTextChangedListener(new TextChangeWatcher(3, this));
        // Runs only after joinSessionDetails is set above, because refreshQuestions depends on it.
        refreshQuestions();
        Set keys = AppPreferenceStore.trustedDomains;
        // The anonymous checkbox stays visible only for a non-exhibitor module where anonymous
        // questions are allowed. For example, module "EXHIBITORS" hides it even when anonymous
        // questions are allowed.
        if (!Intrinsics.areEqual(AppPreferenceStore.getModuleType(), "EXHIBITORS") && OnAirPreferenceSettings.INSTANCE.getAllowAnonQuestion()) {
            return;
        }
        CheckBox anonQuestionCb = getBinding13().checkBox;
        Intrinsics.checkNotNullExpressionValue(anonQuestionCb, "activityQuestionAnonymouslyCb");
        ViewConstraintUtils.hide(anonQuestionCb);
    }

    public final ItemBinding getBinding13() {
        return (ItemBinding) bindingDelegate.getValue();
    }

    public final void refreshQuestions() {
        ArrayList questions = this.questions;
        // All three lists are cleared first, so a room mismatch leaves them empty and nothing
        // stale is shown.
        questions.clear();
        ArrayList answers = this.answers;
        answers.clear();
        ArrayList reactions = this.reactions;
        reactions.clear();
        JoinSessionDetailsResponse joinSessionDetails = this.joinSessionDetails;
        if (joinSessionDetails == null) {
            Intrinsics.throwUninitializedPropertyAccessException("joinSessionDetails");
            throw null;
        }
        // Only show cached data when it belongs to the joined room
        if (Intrinsics.areEqual(StringsKt.split(joinSessionDetails.getRDet(), new String[]{"&"}, false, 0).get(1), ConferenceRole.currentRoomId)) {
            questions.addAll(OnAirCache.onAirQuestions);
            answers.addAll(OnAirCache.onAirReplies);
            reactions.addAll(OnAirCache.onAirReactions);
            if (questions.size() > 0) {
                // Variant 0 runs when there are questions to show.
                runOnUiThread(new QuestionsUpdateTask(this, 0));
                return;
            }
            // Variant 1 runs both when the cache has no questions and, below, when the room does
            // not match.
            runOnUiThread(new QuestionsUpdateTask(this, 1));
            return;
        }
        runOnUiThread(new QuestionsUpdateTask(this, 1));
    }

    /**
     * Throws if called before initContent has built the tab labels.
     */
    public final List getTabList() {
        ArrayList tabList = this.tabList;
        if (tabList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tabList");
            throw null;
        }
        return tabList;
    }

    // Removes an existing reaction, or replaces the user's opposite reaction with a new one
    public final void toggleReaction(OnAirRoomQuestions question, boolean isLike, OnAirRoomQnReactions reaction, View view) {
        Intrinsics.checkNotNullParameter(question, "question");
        String userId = this.userId;
        CompositeDisposable disposables = getCompositeDisposable();
        // A non-null reaction means the user is withdrawing it. Only a removal request is sent,
        // and isLike is not used.
        if (reaction != null) {
            Set keys = AppPreferenceStore.trustedDomains;
            // The exhibitor endpoint also needs the stored exhibitor id, and the non-null check
            // throws if it is missing.
            if (Intrinsics.areEqual(AppPreferenceStore.getModuleType(), "EXHIBITORS")) {
                PortalApiService api = AppConfig.portalApi();
                String portalId = getPortalId2();
                String eventId = AppPreferenceStore.getModuleId();
                Intrinsics.checkNotNull(eventId);
                String exhibitorId = AppPreferenceStore.getExhibitorId();
                Intrinsics.checkNotNull(exhibitorId);
                Single<ResponseBody> request = api.removeExhibitorQuestionReaction(portalId, eventId, exhibitorId, reaction.getId(), this.userId);
                ResetAlphaAction resultAction = new ResetAlphaAction(view, 6);
                ResetAlphaAction failureAction = new ResetAlphaAction(view, 2);
                // subscribe() has no handlers of its own, so the outcome is handled only by the
                // doOnSuccess and doOnError actions. The disposable is added to the activity's
                // CompositeDisposable.
                disposables.add(request.doOnSuccess(resultAction::invoke).doOnError(failureAction::invoke).subscribe());
                return;
            }
            PortalApiService api = AppConfig.portalApi();
            String portalId = getPortalId2();
            String eventId = AppPreferenceStore.getModuleId();
            Intrinsics.checkNotNull(eventId);
            // Session questions are removed by portal, event and reaction id alone, without an
            // exhibitor id.
            Single<ResponseBody> request = api.removeSessionQuestionReaction(portalId, eventId, reaction.getId(), userId);
            ResetAlphaAction resultAction = new ResetAlphaAction(view, this, 3);
            ResetAlphaAction failureAction = new ResetAlphaAction(view, this, 4);
            disposables.add(request.doOnSuccess(resultAction::invoke).doOnError(failureAction::invoke).subscribe());
            return;
        }
        Lazy databaseLazy = BackstageDatabase.lazyDatabase;
        // The join details are read again so the user's profile can be matched against createdBy.
        JoinSessionDetailsResponse response = DatabaseProvider.getDatabase().joinSessionDetailsDao().getJoinSessionDetails();
        ArrayList reactions = this.reactions;
        OnAirRoomQnReactions existingReaction;
        int reactionType;
        // A like looks for the user's type-0 reaction on this question and sends type 1; a dislike
        // does the reverse. For example, a user with a type-0 reaction who taps like has that
        // entry removed and a type-1 reaction sent.
        if (isLike) {
            int size = reactions.size();
            int index = 0;
            OnAirRoomQnReactions candidate;
            Object o;
            do {
                if (index >= size) {
                    o = null;
                    break;
                }
                o = reactions.get(index);
                index++;
                candidate = (OnAirRoomQnReactions) o;
            } while (candidate.getReactionType() != 0 || !Intrinsics.areEqual(response.getProfile(), candidate.getCreatedBy())
                    || !Intrinsics.areEqual(question.getId(), candidate.getOnAirRoomQuestion()));
            existingReaction = (OnAirRoomQnReactions) o;
            reactionType = 1;
        } else {
            int size = reactions.size();
            int index = 0;
            OnAirRoomQnReactions candidate;
            Object o;
            do {
                if (index >= size) {
                    o = null;
                    break;
                }
                o = reactions.get(index);
                index++;
                candidate = (OnAirRoomQnReactions) o;
            } while (1 != candidate.getReactionType() || !Intrinsics.areEqual(response.getProfile(), candidate.getCreatedBy())
                    || !Intrinsics.areEqual(question.getId(), candidate.getOnAirRoomQuestion()));
            existingReaction = (OnAirRoomQnReactions) o;
            reactionType = 0;
        }
        if (existingReaction != null) {
            // The opposite reaction is removed from the local list only. The request below sends
            // the new reaction.
            reactions.remove(existingReaction);
        }
        Pair[] body = new Pair[1];
        Pair[] fields = new Pair[3];
        Integer type = reactionType;
        fields[0] = new Pair("reactionType", type);
        // createdBy is taken from the current user's profile. For a like, the body is
        // {"onAirRoomQnReaction": {"reactionType": 1, "createdBy": <current user profile>,
        // "onAirRoomQuestion": <question id>}}.
        Object createdBy = response.getProfile();
        fields[1] = new Pair("createdBy", createdBy);
        String id = question.getId();
        fields[2] = new Pair("onAirRoomQuestion", id);
        JSONObject reactionJson = AppUtilsKt.buildJsonObject(fields);
        body[0] = new Pair("onAirRoomQnReaction", reactionJson);
        RequestBody requestBody = UiUtils.toJsonRequestBody(AppUtilsKt.buildJsonObject(body));
        Set keys = AppPreferenceStore.trustedDomains;
        // The stored module type again chooses between the exhibitor endpoint and the session
        // endpoint.
        if (Intrinsics.areEqual(AppPreferenceStore.getModuleType(), "EXHIBITORS")) {
            PortalApiService api = AppConfig.portalApi();
            String portalId = getPortalId2();
            String eventId = AppPreferenceStore.getModuleId();
            Intrinsics.checkNotNull(eventId);
            String exhibitorId = AppPreferenceStore.getExhibitorId();
            Intrinsics.checkNotNull(exhibitorId);
            Single<ResponseBody> request = api.reactToExhibitorQuestion(portalId, eventId, exhibitorId, requestBody, this.userId);
            // Each request path uses its own pair of ResetAlphaAction variants for success and
            // failure.
            ResetAlphaAction resultAction = new ResetAlphaAction(view, this, 5);
            ResetAlphaAction failureAction = new ResetAlphaAction(view, this, 7);
            disposables.add(request.doOnSuccess(resultAction::invoke).doOnError(failureAction::invoke).subscribe());
            return;
        }
        PortalApiService api = AppConfig.portalApi();
        String portalId = getPortalId2();
        String eventId = AppPreferenceStore.getModuleId();
        Intrinsics.checkNotNull(eventId);
        Single<ResponseBody> request = api.reactToSessionQuestion(portalId, eventId, requestBody, userId);
        ResetAlphaAction resultAction = new ResetAlphaAction(view, this, 0);
        ResetAlphaAction failureAction = new ResetAlphaAction(view, this, 1);
        disposables.add(request.doOnSuccess(resultAction::invoke).doOnError(failureAction::invoke).subscribe());
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onDestroy() {
        // The check stops this activity from clearing a listener that a newer instance has already
        // registered.
        if (ActivityRegistry.questionsListener == this) {
            ActivityRegistry.questionsListener = null;
        }
        super.onDestroy();
    }
}
