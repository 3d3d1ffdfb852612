/*
 * Runs one of twenty-nine numbered UI actions against a live session-join screen, picked by the
 * case number given at construction, so a single Runnable type can be posted from many places and
 * still do different work. Each run reads and writes state held on the shared SessionJoinActivity
 * (its binding, session details, media flags, disposables and database) and on process-wide stores
 * such as AppPreferenceStore, OnAirCache and OnAirPreferenceSettings. Several cases branch on the
 * stored module type ("SESSIONS", "EXHIBITORS", "NETWORKING", "ONE-ONE_MEETING"), and some depend
 * on the role held in the "&"-separated rDet string of the join details. The default case resets
 * the header and, for a non-session module or a missing session id, chains straight into case 3 by
 * building a new task. Every case touches views, so the task has to run on the activity's UI
 * thread.
 */
package unnamed;

import hirondelle.date4j.DateTime;
import android.graphics.drawable.Drawable;
import androidx.activity.ComponentActivity;
import android.net.Uri;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zoho.backstage.R;
import com.zoho.backstage.activity.SessionJoinActivity;
import com.zoho.backstage.model.network.ActiveRunResponse;
import com.zoho.backstage.model.onAir.NetworkTables;
import com.zoho.backstage.model.onAir.OnAirPreferenceSettings;
import com.zoho.backstage.model.onAir.Sessions;
import com.zoho.backstage.room.BackstageDatabase;
import com.zoho.backstage.room.entities.eventDetails.session.SessionEntity;
import com.zoho.backstage.room.entities.onair.JoinSessionDetailsResponse;
import com.zoho.backstage.view.CustomWebView;
import com.zoho.backstage.view.ZTextView;
import com.zoho.backstage.view.imageView.AvatarView;
import com.zoho.backstage.view.imageView.ZImageView;
import com.zoho.eventz.proto.conf.ConfRoomSettings;

import org.webrtc.SurfaceViewRenderer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import io.reactivex.Single;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.Job;
import java.util.concurrent.CancellationException;
import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import androidx.fragment.app.FragmentManager;
import kotlin.collections.CollectionsKt;

/**
 * Carries no state beyond the activity and the case number, so an instance can be built once and
 * posted or run again, and each run re-reads the current activity state.
 */
public final class SessionJoinActivityTask implements Runnable {

    /**
     * Activity whose binding and fields each case reads and changes; it is shared with every other
     * task built for the same screen.
     */
    public final SessionJoinActivity activity;
    /**
     * Selects the branch of run(); values 0 to 28 each have their own case, and any other value
     * falls to the default reset branch.
     */
    public final int caseId;

    /**
     * Always selects case 25, which hides both media spinners and then either reports camera and
     * mic off or rebuilds the room layout; the marker does not affect the result.
     */
    public SessionJoinActivityTask(SessionJoinActivity sessionJoinActivity, KeyedMarker marker) {
        this.caseId = 25;
        this.activity = sessionJoinActivity;
    }

    /**
     * General form: the given number picks the case, so callers must use the same numbering as the
     * switch in run().
     */
    public SessionJoinActivityTask(SessionJoinActivity sessionJoinActivity, int i) {
        this.caseId = i;
        this.activity = sessionJoinActivity;
    }

    @Override
    public final void run() {
        // The case number is read once per run; since it is final, a given task always repeats the
        // same action.
        int i = this.caseId;
        switch (i) {
            // Counterpart of case 26: the animation is stopped before its view and the progress
            // card are hidden, so a hidden view is not left playing.
            case 0: {
                this.activity.getBinding().activitySessionJoinLav.cancelAnimation();
                LottieAnimationView lottieAnimationView = this.activity.getBinding().activitySessionJoinLav;
                Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "activitySessionJoinLav");
                ViewConstraintUtils.hide(lottieAnimationView);
                CardView cardView = this.activity.getBinding().activitySessionJoinProgressCard;
                Intrinsics.checkNotNullExpressionValue(cardView, "activitySessionJoinProgressCard");
                ViewConstraintUtils.hide(cardView);
                break;
            }
            case 1: {
                // Only the networking module fetches the active run, and only while the meeting
                // manager is not yet ready and a table is set; networkTable is read again below,
                // so its non-null check here is what keeps the following checkNotNull from
                // throwing.
                if (Intrinsics.areEqual(AppPreferenceStore.getModuleType(), "NETWORKING") && !MeetingManager.isReady && this.activity.networkTable != null) {
                    CompositeDisposable disposables = this.activity.disposables;
                    PortalApiService apiService = AppConfig.portalApi();
                    String portalId = this.activity.getPortalId();
                    NetworkTables networkTables = this.activity.networkTable;
                    Intrinsics.checkNotNull(networkTables);
                    // Asks the portal service for the active run of the current table, using the
                    // activity's portal id and auth token; the request goes out only once
                    // subscribe() is called below.
                    Single<ActiveRunResponse> activeRun = apiService.getActiveRun(portalId, networkTables.getId(), this.activity.authToken);
                    ActivityCallback actionLambda = new ActivityCallback(this.activity, 5);
                    FunctionAdapter callbackWrapper = new FunctionAdapter(6, actionLambda);
                    // The success callback wraps ActivityCallback kind 5 in FunctionAdapter kind
                    // 6; it runs as a side effect before the empty subscriber gets the value.
                    Single mappedRun = activeRun.doOnSuccess(callbackWrapper);
                    MultiActionLambda actionLambda2 = new MultiActionLambda(6);
                    FunctionAdapter indexedConsumer = new FunctionAdapter(1, actionLambda2);
                    // The subscription is added to the activity's CompositeDisposable, so
                    // disposing that composite cancels a pending request along with the rest of
                    // the screen's work.
                    disposables.add(mappedRun.doOnError(indexedConsumer).subscribe());
                }
                break;
            }
            case 2:
                // Closes every open drawer of the screen's drawer layout, on either edge.
                this.activity.getBinding().activitySessionJoinDrawerLayout.closeDrawers();
                break;
            case 3: {
                // Switches the screen to its "left the module" state: the exit icon, expo icon,
                // session name and time are hidden, and the round image, end-content text and
                // module button are shown.
                ImageView imageView = this.activity.getBinding().activitySessionJoinExitIv;
                Intrinsics.checkNotNullExpressionValue(imageView, "activitySessionJoinExitIv");
                ViewConstraintUtils.hide(imageView);
                ZImageView expoIcon = this.activity.getBinding().activitySessionJoinExpoIconIv;
                Intrinsics.checkNotNullExpressionValue(expoIcon, "activitySessionJoinExpoIconIv");
                ViewConstraintUtils.hide(expoIcon);
                ZTextView zTextView = this.activity.getBinding().activitySessionJoinSessionNameTv;
                Intrinsics.checkNotNullExpressionValue(zTextView, "activitySessionJoinSessionNameTv");
                ViewConstraintUtils.hide(zTextView);
                ZTextView sessionTimeTv = this.activity.getBinding().activitySessionJoinSessionTimeTv;
                Intrinsics.checkNotNullExpressionValue(sessionTimeTv, "activitySessionJoinSessionTimeTv");
                ViewConstraintUtils.hide(sessionTimeTv);
                // The presentation drawable replaces whatever the round image showed before; case
                // 27 puts the audio-video-empty image in the same view.
                this.activity.getBinding().activitySessionJoinRoundIv.setImageDrawable(this.activity.getDrawable(R.drawable.ic_presentation));
                ImageView activitySessionJoinRoundIv = this.activity.getBinding().activitySessionJoinRoundIv;
                Intrinsics.checkNotNullExpressionValue(activitySessionJoinRoundIv, "activitySessionJoinRoundIv");
                ViewConstraintUtils.show(activitySessionJoinRoundIv);
                // The sessions wording is set first as the default, so a null or unknown module
                // type, and the one-to-one meeting type, keep the sessions texts on the message
                // and the button.
                this.activity.getBinding().activitySessionJoinSessionEndContentTv.setText(this.activity.getString(R.string.join_live_sessions_from_tab));
                this.activity.getBinding().activitySessionJoinSubtitleTv.setText("");
                ZTextView zTextView2 = this.activity.getBinding().activitySessionJoinSessionEndContentTv;
                Intrinsics.checkNotNullExpressionValue(zTextView2, "activitySessionJoinSessionEndContentTv");
                ViewConstraintUtils.show(zTextView2);
                this.activity.getBinding().activitySessionJoinViewModuleBtn.setText(this.activity.getString(R.string.view_sessions));
                ZTextView viewModuleBtn = this.activity.getBinding().activitySessionJoinViewModuleBtn;
                Intrinsics.checkNotNullExpressionValue(viewModuleBtn, "activitySessionJoinViewModuleBtn");
                ViewConstraintUtils.show(viewModuleBtn);
                String str = AppPreferenceStore.getModuleType();
                // A Java switch on a null String throws NullPointerException, so this guard is
                // what lets a missing module type fall through with the default texts.
                if (str != null) {
                    switch (str) {
                        // Sessions, exhibitors and networking each dispatch a back press on the
                        // top registered activity, if any, cancel the running coroutine job, if
                        // any, and then set their own message and button label.
                        case "SESSIONS": {
                            ComponentActivity topActivity = ActivityRegistry.topActivity;
                            if (topActivity != null) {
                                topActivity.getOnBackPressedDispatcher().onBackPressed();
                            }
                            Job runningJob = ActivityRegistry.runningJob;
                            if (runningJob != null) {
                                runningJob.cancel((CancellationException) null);
                            }
                            this.activity.getBinding().activitySessionJoinSessionEndContentTv.setText(this.activity.getString(R.string.join_live_sessions_from_tab));
                            this.activity.getBinding().activitySessionJoinViewModuleBtn.setText(this.activity.getString(R.string.view_sessions));
                            break;
                        }
                        case "EXHIBITORS": {
                            ComponentActivity topActivity = ActivityRegistry.topActivity;
                            if (topActivity != null) {
                                topActivity.getOnBackPressedDispatcher().onBackPressed();
                            }
                            Job runningJob = ActivityRegistry.runningJob;
                            if (runningJob != null) {
                                runningJob.cancel((CancellationException) null);
                            }
                            this.activity.getBinding().activitySessionJoinSessionEndContentTv.setText(this.activity.getString(R.string.exhibitor_leave));
                            this.activity.getBinding().activitySessionJoinViewModuleBtn.setText(this.activity.getString(R.string.view_exhibitors));
                            break;
                        }
                        case "NETWORKING": {
                            ComponentActivity topActivity = ActivityRegistry.topActivity;
                            if (topActivity != null) {
                                topActivity.getOnBackPressedDispatcher().onBackPressed();
                            }
                            Job runningJob = ActivityRegistry.runningJob;
                            if (runningJob != null) {
                                runningJob.cancel((CancellationException) null);
                            }
                            this.activity.getBinding().activitySessionJoinSessionEndContentTv.setText(this.activity.getString(R.string.network_leave));
                            this.activity.getBinding().activitySessionJoinViewModuleBtn.setText(this.activity.getString(R.string.view_network_tables));
                            break;
                        }
                        // The one-to-one meeting type only cancels the running job; it does not
                        // press back and keeps the default texts set above.
                        case "ONE-ONE_MEETING": {
                            Job runningJob = ActivityRegistry.runningJob;
                            if (runningJob != null) {
                                runningJob.cancel((CancellationException) null);
                            }
                            break;
                        }
                        default:
                            break;
                    }
                }
                break;
            }
            case 4: {
                // The reaction button is adjusted only outside one-to-one meetings, and there
                // sessionDetails must be set, since checkNotNull throws on null.
                if (!Intrinsics.areEqual(AppPreferenceStore.getModuleType(), "ONE-ONE_MEETING")) {
                    JoinSessionDetailsResponse response2 = this.activity.sessionDetails;
                    Intrinsics.checkNotNull(response2);
                    // The role is the second "&"-separated field of rDet: for "a&b&c" the split
                    // gives ["a", "b", "c"] and index 1 is "b". With no "&" at all the list has
                    // one item and get(1) throws IndexOutOfBoundsException.
                    if (Intrinsics.areEqual(StringsKt.split(response2.getRDet(), new String[]{"&"}, false, 0).get(1), ConferenceRole.viewerRole)) {
                        // Only viewers see the reaction button, and only when reactions are
                        // allowed; for any other role the button keeps whatever visibility it had
                        // before.
                        if (OnAirPreferenceSettings.INSTANCE.getAllowReaction()) {
                            FloatingActionButton floatingActionButton = this.activity.getBinding().activitySessionJoinReactionsFab;
                            Intrinsics.checkNotNullExpressionValue(floatingActionButton, "activitySessionJoinReactionsFab");
                            ViewConstraintUtils.show(floatingActionButton);
                        } else {
                            FloatingActionButton floatingActionButton2 = this.activity.getBinding().activitySessionJoinReactionsFab;
                            Intrinsics.checkNotNullExpressionValue(floatingActionButton2, "activitySessionJoinReactionsFab");
                            ViewConstraintUtils.hide(floatingActionButton2);
                        }
                    }
                }
                OnAirPreferenceSettings onAirPreferenceSettings = OnAirPreferenceSettings.INSTANCE;
                // The drawer's "my meetings" entry follows the user-meeting setting; 8 is
                // View.GONE, so when the setting is off the entry leaves the layout and frees its
                // space.
                if (onAirPreferenceSettings.getIsUserMeetingEnabled()) {
                    ZTextView zTextView3 = this.activity.getBinding().activitySessionJoinDrawerMyMeetingsTv;
                    Intrinsics.checkNotNullExpressionValue(zTextView3, "activitySessionJoinDrawerMyMeetingsTv");
                    ViewConstraintUtils.show(zTextView3);
                } else {
                    this.activity.getBinding().activitySessionJoinDrawerMyMeetingsTv.setVisibility(8);
                }
                // In the sessions module each bottom menu item mirrors its setting: questions,
                // chat (shown if either room chat or direct chat is on) and polls.
                if (Intrinsics.areEqual(AppPreferenceStore.getModuleType(), "SESSIONS")) {
                    this.activity.getBinding().activitySessionJoinBnv.getMenu().findItem(R.id.menu_questions).setVisible(onAirPreferenceSettings.getAllowQuestions());
                    this.activity.getBinding().activitySessionJoinBnv.getMenu().findItem(R.id.menu_chat)
                            .setVisible(onAirPreferenceSettings.getAllowChat() || onAirPreferenceSettings.getIsDirectChatEnabled());
                    // The polls item may not exist in the menu, so it is looked up first; calling
                    // setVisible on a null item would throw.
                    if (this.activity.getBinding().activitySessionJoinBnv.getMenu().findItem(R.id.menu_polls) != null) {
                        this.activity.getBinding().activitySessionJoinBnv.getMenu().findItem(R.id.menu_polls).setVisible(onAirPreferenceSettings.getAllowPolls());
                    }
                    this.activity.getBinding().activitySessionJoinBnv.invalidate();
                }
                // Direct chat shows the chat tab in every module and overrides the sessions rule
                // above. Otherwise only networking and exhibitors hide it, and only when room chat
                // is also off; in the sessions module the earlier setting stands.
                if (onAirPreferenceSettings.getIsDirectChatEnabled()) {
                    this.activity.getBinding().activitySessionJoinBnv.getMenu().findItem(R.id.menu_chat).setVisible(true);
                } else if ((Intrinsics.areEqual(AppPreferenceStore.getModuleType(), "NETWORKING") || Intrinsics.areEqual(AppPreferenceStore.getModuleType(), "EXHIBITORS"))
                        && !onAirPreferenceSettings.getAllowChat() && !onAirPreferenceSettings.getIsDirectChatEnabled()) {
                    this.activity.getBinding().activitySessionJoinBnv.getMenu().findItem(R.id.menu_chat).setVisible(false);
                }
                break;
            }
            case 5: {
                // Case 5 builds the speak alert (the host has let the user speak).
                final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this.activity, R.style.CustomAlertDialog);
                // Inflates the speak-alert layout with the activity's inflater; its root becomes
                // the dialog's whole content.
                View root = CustomSpeakAlertBinding.inflate(UiUtils.getInflater(this.activity)).getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                alertDialog.setView(root);
                // The root's own background is cleared so that only the tinted inner layout,
                // coloured below, shows as the card.
                root.setBackgroundResource(android.R.color.transparent);
                // Back presses and touches outside do not close the alert, so it ends only through
                // one of its two buttons.
                alertDialog.setCancelable(false);
                this.activity.accessGranted = true;
                // Her mic shows the access now granted, whichever button of the alert she taps.
                this.activity.applyAccessState();
                final AlertDialog create = alertDialog.create();
                Intrinsics.checkNotNullExpressionValue(create, "create(...)");
                // DataBindingUtil.getBinding returns the binding tied to the root view, or null if
                // the view has none; the null check below depends on this.
                final CustomSpeakAlertBinding leaveDialogBinding = (CustomSpeakAlertBinding) DataBindingUtil.getBinding(root);
                // The dialog is shown only when the inflated root carries a CustomSpeakAlertBinding.
                if (leaveDialogBinding != null) {
                    ConstraintLayout constraintLayout = leaveDialogBinding.customSpeakAlertCl;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "customSpeakAlertCl");
                    ViewUtilsKt2.tintBackground(this.activity.getColor(R.color.emperor), constraintLayout);
                    // The cancel button only dismisses the dialog, through DismissClickListener
                    // kind 7; the leave button gets SpeakAlertListener kind 0 with both the
                    // activity and the dialog, so it can act on the screen and also close the
                    // alert.
                    leaveDialogBinding.cancelButton.setOnClickListener(new DismissClickListener(create, 7));
                    leaveDialogBinding.LeaveButton.setOnClickListener(new SpeakAlertListener(this.activity, create, 0));
                    create.show();
                }
                break;
            }
            case 6: {
                // The UI is refreshed before the session check, so the screen is current on both
                // the rejoin path and the ended path.
                this.activity.refreshUi();
                if (Intrinsics.areEqual(AppPreferenceStore.getModuleType(), "SESSIONS")) {
                    String sessionId = this.activity.currentSessionId;
                    Intrinsics.checkNotNull(sessionId);
                    Sessions sessions = OnAirCache.getSessionById(sessionId);
                    // The cached status is compared as text: status 3 gives "3" and takes the
                    // ended path. A session missing from the cache gives String.valueOf(null),
                    // which is "null", so it is treated as still running and a rejoin fetch
                    // starts. currentSessionId must be non-null here or checkNotNull throws.
                    if (!String.valueOf(sessions != null ? Integer.valueOf(sessions.getStatus()) : null).equals("3")) {
                        this.activity.fetchSessionForRejoin();
                    } else {
                        // Ended path: the join flag is cleared, restartPending is reset so no
                        // restart follows, manual exit is stored as the string "true", and the
                        // session-ended message is published.
                        AppPreferenceStore.setIsSessionJoin(false);
                        this.activity.restartPending = false;
                        AppPreferenceStore.setManualExit("true");
                        this.activity.publishMessage(ConferenceRole.sessionEndedMessage);
                    }
                }
                break;
            }
            case 7:
                // The tag and the icon change together, so the speaker button carries the
                // localized "sent request" text as its tag while it shows the sent-request image.
                this.activity.getBinding().activitySessionJoinSpeakerFab.setTag(this.activity.getString(R.string.sent_request));
                this.activity.getBinding().activitySessionJoinSpeakerFab.setImageResource(R.drawable.ic_sent_request);
                break;
            case 8: {
                JoinSessionDetailsResponse response3 = this.activity.sessionDetails;
                String rDet;
                Object role;
                // Falls back to a value that never matches a role when the details are missing
                if (response3 == null || (rDet = response3.getRDet()) == null
                        || (role = StringsKt.split(rDet, new String[]{"&"}, false, 0).get(1)) == null) {
                    role = 0;
                }
                // When the details hold a role, any role other than host gets the questions badge.
                // With missing details the fallback is the Integer 0, which is never equal to the
                // host role value, so the badge is shown as well.
                if (!role.equals(ConferenceRole.hostRole)) {
                    this.activity.getBinding().activitySessionJoinBnv.getOrCreateBadge(R.id.menu_questions).setVisible(true);
                }
                break;
            }
            case 9: {
                OnAirPreferenceSettings settings = OnAirPreferenceSettings.INSTANCE;
                // Direct chats are fetched only when direct chat is on; the meetings entry and the
                // meetings fetch depend only on the user-meeting setting, so the two checks are
                // independent.
                if (settings.getIsDirectChatEnabled()) {
                    OnAirApiCalls.fetchDirectChats(this.activity.getPortalId(), this.activity.getEventId());
                }
                if (settings.getIsUserMeetingEnabled()) {
                    ZTextView zTextView4 = this.activity.getBinding().activitySessionJoinDrawerMyMeetingsTv;
                    Intrinsics.checkNotNullExpressionValue(zTextView4, "activitySessionJoinDrawerMyMeetingsTv");
                    ViewConstraintUtils.show(zTextView4);
                    // The entry is enabled as well as shown, so taps on it are handled again after
                    // an earlier disabled state.
                    this.activity.getBinding().activitySessionJoinDrawerMyMeetingsTv.setEnabled(true);
                    OnAirApiCalls.fetchMeetings(this.activity.getPortalId(), this.activity.getEventId());
                } else {
                    this.activity.getBinding().activitySessionJoinDrawerMyMeetingsTv.setVisibility(8);
                }
                break;
            }
            case 10: {
                // Reads every exhibitor row on the calling thread, here the UI thread; a non-empty
                // table shows and enables the drawer's exhibitor entry, and the break skips the
                // GONE line below.
                if (!this.activity.database.exhibitorDao().getAll().isEmpty()) {
                    ZTextView zTextView5 = this.activity.getBinding().activitySessionJoinDrawerExhibitorTv;
                    Intrinsics.checkNotNullExpressionValue(zTextView5, "activitySessionJoinDrawerExhibitorTv");
                    ViewConstraintUtils.show(zTextView5);
                    this.activity.getBinding().activitySessionJoinDrawerExhibitorTv.setEnabled(true);
                    break;
                }
                this.activity.getBinding().activitySessionJoinDrawerExhibitorTv.setVisibility(8);
                break;
            }
            case 11: {
                this.activity.getDrawable(R.drawable.onair_appdefault);
                // With no cached event id, the background comes from the bundled drawable for the
                // cached theme; otherwise it is loaded from a URL.
                if (OnAirCache.eventId == null) {
                    ConfRoomSettings.Backgrounds backgroundTheme = OnAirCache.backgroundSetting;
                    Drawable drawable;
                    // The cached theme must be non-null, since a switch on a null enum throws
                    // NullPointerException before any case is tried.
                    switch (backgroundTheme) {
                        case APP_DEFAULT:
                            drawable = this.activity.getDrawable(R.drawable.onair_appdefault);
                            break;
                        case COCHINEAL:
                            drawable = this.activity.getDrawable(R.drawable.onair_cochineal);
                            break;
                        case GORGONZOLA:
                            drawable = this.activity.getDrawable(R.drawable.onair_gorgonzola);
                            break;
                        case INDIVIOLET:
                            drawable = this.activity.getDrawable(R.drawable.onair_indiviolet);
                            break;
                        case MULBERRY:
                            drawable = this.activity.getDrawable(R.drawable.onair_mulberry);
                            break;
                        case NIGHT_BLUE:
                            drawable = this.activity.getDrawable(R.drawable.onair_nightblue);
                            break;
                        case NORTH_SEA:
                            drawable = this.activity.getDrawable(R.drawable.onair_northsea);
                            break;
                        // Any theme outside these seven throws NoWhenBranchMatchedException, so a
                        // new enum constant needs its own drawable here.
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    // The same drawable instance is used both as the background image view's
                    // content and as the layout's background.
                    this.activity.getBinding().activitySessionJoinLayoutBackgroundIv.setImageDrawable(drawable);
                    this.activity.getBinding().activitySessionJoinLayout.setBackground(drawable);
                } else {
                    String backgroundUrl = OnAirCache.eventId;
                    Intrinsics.checkNotNull(backgroundUrl);
                    // The URL is built from the cached event id string and the event row read from
                    // the database for the activity's event id.
                    String iconUrl = EventUrls.buildSiteResourceUrl(backgroundUrl, this.activity.database.eventDao().getById(this.activity.getEventId()));
                    // Glide loads the URL asynchronously and, unlike the bundled path, sets only
                    // the background image view; the layout's own background is left as it was.
                    Glide.with(this.activity).load(iconUrl).into(this.activity.getBinding().activitySessionJoinLayoutBackgroundIv);
                }
                break;
            }
            case 12:
                AppUtilsKt.showToast(this.activity.getString(R.string.something_went_wrong));
                break;
            case 13:
                // Removes the polls projector, poll result and question projector fragments by
                // their tags.
                this.activity.removeFragmentByTag("PollsProjectorFragment");
                this.activity.removeFragmentByTag("PollResultFragment");
                this.activity.removeFragmentByTag("QuestionProjectorFragment");
                // Disposes the activity's three pending-work collections, so work tied to the
                // removed projector views does not call back into them later.
                UiUtils.disposeAll(this.activity.pendingItems);
                UiUtils.disposeAll(this.activity.scheduledItems);
                UiUtils.disposeAll(this.activity.queuedItems);
                break;
            case 14:
                // The display-data fragment is removed before its container is set to GONE, and
                // finishOnBack is cleared so that a back press no longer finishes the activity.
                this.activity.removeDisplayDataFragment();
                this.activity.getBinding().activitySessionJoinDisplayDataContainer.setVisibility(8);
                this.activity.finishOnBack = false;
                break;
            case 15: {
                String currentSessionId = this.activity.currentSessionId;
                String eventId = this.activity.getEventId();
                // The stream source depends on the user's role as well as on the session and event
                // ids, so it can be null for roles that have no webcast; that null skips the whole
                // viewer block below.
                String sessionUrl = OnAirCache.getStreamSource(this.activity.userRole, currentSessionId, eventId);
                String portalId = this.activity.getPortalId();
                JoinSessionDetailsResponse response4 = this.activity.sessionDetails;
                Intrinsics.checkNotNull(response4);
                // The room session is fetched for every role, before the viewer check;
                // sessionDetails must be non-null here or checkNotNull throws.
                OnAirApiCalls.fetchSessionRoomSession(portalId, response4);
                JoinSessionDetailsResponse response5 = this.activity.sessionDetails;
                // Only a viewer with a stream source gets the webcast view; hosts and other roles
                // go straight to the refreshUi call at the end.
                if (response5 != null && sessionUrl != null
                        && Intrinsics.areEqual(StringsKt.split(response5.getRDet(), new String[]{"&"}, false, 0).get(1), ConferenceRole.viewerRole)) {
                    JoinSessionDetailsResponse response6 = this.activity.sessionDetails;
                    Intrinsics.checkNotNull(response6);
                    // The start time is the fifth "&"-separated field of rDet: for "a&b&c&d&e"
                    // index 4 gives "e". A string with fewer than five fields makes get(4) throw
                    // IndexOutOfBoundsException.
                    this.activity.sessionStartTime = StringsKt.split(response6.getRDet(), new String[]{"&"}, false, 0).get(4);
                    ZTextView zTextView6 = this.activity.getBinding().activitySessionJoinLiveLabelTv;
                    Intrinsics.checkNotNullExpressionValue(zTextView6, "activitySessionJoinLiveLabelTv");
                    ViewConstraintUtils.show(zTextView6);
                    if (this.activity.sessionStartTime != null) {
                        Chronometer chronometer = this.activity.getBinding().chronometer;
                        Intrinsics.checkNotNullExpressionValue(chronometer, "chronometer");
                        ViewConstraintUtils.show(chronometer);
                    }
                    ConstraintLayout constraintLayout2 = this.activity.getBinding().activitySessionJoinHeaderView;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout2, "activitySessionJoinHeaderView");
                    ViewConstraintUtils.show(constraintLayout2);
                    // The live label, chronometer and header are shown before the elapsed timer
                    // starts, so the timer updates views that are already visible.
                    this.activity.startElapsedTimer();
                    FloatingActionButton floatingActionButton3 = this.activity.getBinding().activitySessionJoinSpeakerFab;
                    Intrinsics.checkNotNullExpressionValue(floatingActionButton3, "activitySessionJoinSpeakerFab");
                    ViewConstraintUtils.hide(floatingActionButton3);
                    NestedScrollView nestedScrollView = this.activity.getBinding().activitySessionJoinDataNsv;
                    Intrinsics.checkNotNullExpressionValue(nestedScrollView, "activitySessionJoinDataNsv");
                    ViewConstraintUtils.hide(nestedScrollView);
                    // The stream source is percent-encoded because WebView.loadData with a
                    // non-base64 encoding takes URL-encoded data; an unencoded "#" or "%" in the
                    // markup would break the load.
                    String encode = Uri.encode(sessionUrl);
                    this.activity.getBinding().activitySessionJoinWebcastWv.loadData(encode == null ? "" : encode, "text/html", "utf-8");
                    // TokenWebViewClient kind 0 receives the raw, unencoded stream source, so its
                    // page handling works on the original markup text.
                    this.activity.getBinding().activitySessionJoinWebcastWv.setWebViewClient(new TokenWebViewClient(this.activity, sessionUrl, 0));
                    View customWebView2 = this.activity.getBinding().activitySessionJoinWebcastWv;
                    Intrinsics.checkNotNullExpressionValue(customWebView2, "activitySessionJoinWebcastWv");
                    // The script below runs only when the web view is already laid out and no new
                    // layout is pending; otherwise a layout-change listener (ViewLayoutListener
                    // kind 4) is attached for when layout completes.
                    if (customWebView2.isLaidOut() && !customWebView2.isLayoutRequested()) {
                        // Sets the first iframe of the loaded page to 1080 by 720 and removes the
                        // body margin; the web view is shown only after this call, in the same
                        // branch.
                        this.activity.getBinding().activitySessionJoinWebcastWv.evaluateJavascript("\n                                var x = document.getElementsByTagName('iframe')[0];\n                                x.width = \"1080\";\n                                x.height = \"720\";\n                                var b = document.getElementsByTagName('body')[0];\n                                b.style.margin = \"0px\";\n                                ", null);
                        CustomWebView customWebView3 = this.activity.getBinding().activitySessionJoinWebcastWv;
                        Intrinsics.checkNotNullExpressionValue(customWebView3, "activitySessionJoinWebcastWv");
                        ViewConstraintUtils.show(customWebView3);
                    } else {
                        customWebView2.addOnLayoutChangeListener(new ViewLayoutListener(4, this.activity));
                    }
                    // The full-screen handler is attached after the content and the client are
                    // set, on every viewer path.
                    this.activity.getBinding().activitySessionJoinWebcastWv.setFullScreenWebInterface(new FullScreenWebHandler(this.activity));
                }
                // Runs for every role, whether or not the webcast branch was taken.
                this.activity.refreshUi();
                break;
            }
            case 16: {
                // In the sessions module both media flags are cleared and the room layout is
                // rebuilt from them; other modules instead hide the spinners, hide the video
                // renderer and show the avatar in its place.
                if (Intrinsics.areEqual(AppPreferenceStore.getModuleType(), "SESSIONS")) {
                    this.activity.videoOn = false;
                    this.activity.audioOn = false;
                    this.activity.refreshRoomLayout();
                } else {
                    ProgressBar audioProgressBar = this.activity.getBinding().activitySessionJoinAudioPb;
                    Intrinsics.checkNotNullExpressionValue(audioProgressBar, "activitySessionJoinAudioPb");
                    ViewConstraintUtils.hide(audioProgressBar);
                    ProgressBar progressBar = this.activity.getBinding().activitySessionJoinVideoPb;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "activitySessionJoinVideoPb");
                    ViewConstraintUtils.hide(progressBar);
                    SurfaceViewRenderer surfaceViewRenderer = this.activity.getBinding().activitySessionJoinActiveCard.itemSessionCardUserSvr;
                    Intrinsics.checkNotNullExpressionValue(surfaceViewRenderer, "itemSessionCardUserSvr");
                    ViewConstraintUtils.makeInvisible(surfaceViewRenderer);
                    AvatarView avatarView = this.activity.getBinding().activitySessionJoinActiveCard.itemSessionCardAv;
                    Intrinsics.checkNotNullExpressionValue(avatarView, "itemSessionCardAv");
                    ViewConstraintUtils.show(avatarView);
                }
                break;
            }
            case 17:
                // Hands the whole end-of-session sequence to the activity.
                this.activity.endCurrentSession();
                break;
            case 18: {
                // Same flow as case 6, except the ended path leaves restartPending as it is.
                this.activity.refreshUi();
                if (Intrinsics.areEqual(AppPreferenceStore.getModuleType(), "SESSIONS")) {
                    String sessionId = this.activity.currentSessionId;
                    Intrinsics.checkNotNull(sessionId);
                    Sessions sessions = OnAirCache.getSessionById(sessionId);
                    if (!String.valueOf(sessions != null ? Integer.valueOf(sessions.getStatus()) : null).equals("3")) {
                        this.activity.fetchSessionForRejoin();
                    } else {
                        AppPreferenceStore.setIsSessionJoin(false);
                        AppPreferenceStore.setManualExit("true");
                        this.activity.publishMessage(ConferenceRole.sessionEndedMessage);
                    }
                }
                break;
            }
            case 19:
                // Tells the user that the connection to the room server failed and is being set up
                // again.
                AppUtilsKt.showToast(this.activity.getString(R.string.msg_room_com_server_connection_fail_reinit));
                break;
            case 20: {
                // Cases 20 and 21 do the same thing: the audio spinner is hidden and both media
                // buttons return to full opacity.
                ProgressBar audioProgressBar = this.activity.getBinding().activitySessionJoinAudioPb;
                Intrinsics.checkNotNullExpressionValue(audioProgressBar, "activitySessionJoinAudioPb");
                ViewConstraintUtils.hide(audioProgressBar);
                this.activity.getBinding().activitySessionJoinSpeakerFab.setAlpha(1.0F);
                this.activity.getBinding().activitySessionJoinVideoFab.setAlpha(1.0F);
                break;
            }
            case 21: {
                ProgressBar audioProgressBar = this.activity.getBinding().activitySessionJoinAudioPb;
                Intrinsics.checkNotNullExpressionValue(audioProgressBar, "activitySessionJoinAudioPb");
                ViewConstraintUtils.hide(audioProgressBar);
                this.activity.getBinding().activitySessionJoinSpeakerFab.setAlpha(1.0F);
                this.activity.getBinding().activitySessionJoinVideoFab.setAlpha(1.0F);
                break;
            }
            case 22: {
                CompositeDisposable disposables = this.activity.disposables;
                // Requests the camera permission as a Completable; nothing is asked of the user
                // until the observer subscribes below.
                Completable permissionRequest = PermissionHelper.require(this.activity, "android.permission.CAMERA");
                PermissionCallback permissionCallback = new PermissionCallback(this.activity, 1);
                ActivityCallback activityCallback = new ActivityCallback(this.activity, 16);
                FunctionAdapter callbackWrapper = new FunctionAdapter(25, activityCallback);
                // CallbackCompletableObserver takes the error consumer first and the completion
                // action second, so FunctionAdapter kind 25 wrapping ActivityCallback kind 16
                // handles a refusal and PermissionCallback kind 1 runs once the permission is
                // granted.
                CallbackCompletableObserver permissionObserver = new CallbackCompletableObserver(callbackWrapper, permissionCallback);
                permissionRequest.subscribe(permissionObserver);
                // The observer is added to the activity's disposables after subscribing, so
                // disposing them stops a permission result from calling back into a closed screen.
                disposables.add(permissionObserver);
                break;
            }
            case 23:
                // getOrCreateBadge creates the chat badge if there is none, so hiding it works
                // even before any badge was ever shown.
                this.activity.getBinding().activitySessionJoinBnv.getOrCreateBadge(R.id.menu_chat).setVisible(false);
                break;
            case 24:
                // Same as case 23, applied to the questions tab.
                this.activity.getBinding().activitySessionJoinBnv.getOrCreateBadge(R.id.menu_questions).setVisible(false);
                break;
            case 25: {
                // Both spinners are hidden first, so they are cleared on each path below.
                ProgressBar videoProgressBar = this.activity.getBinding().activitySessionJoinVideoPb;
                Intrinsics.checkNotNullExpressionValue(videoProgressBar, "activitySessionJoinVideoPb");
                ViewConstraintUtils.hide(videoProgressBar);
                ProgressBar audioProgressBar = this.activity.getBinding().activitySessionJoinAudioPb;
                Intrinsics.checkNotNullExpressionValue(audioProgressBar, "activitySessionJoinAudioPb");
                ViewConstraintUtils.hide(audioProgressBar);
                boolean videoOn = this.activity.videoOn;
                // With video and audio both off, only launchCameraDisconnect(false, false) runs,
                // and the layout is not rebuilt here.
                if (!videoOn) {
                    boolean currentAudioOn = this.activity.audioOn;
                    if (!currentAudioOn) {
                        // Both values passed here are false, since this line is reached only when
                        // video and audio are both off.
                        MeetingManager.launchCameraDisconnect(videoOn, currentAudioOn);
                        break;
                    }
                }
                boolean audioOn = this.activity.audioOn;
                /* Not in the build yet: ToggleMediaRunnable (absent; what it applies after the spinners is not
                   known: the mic and camera buttons, ToggleClickHandler, publish the change before they show)
                this.activity.runOnUiThread(new ToggleMediaRunnable(this.activity, audioOn, videoOn, 0));
                */
                this.activity.refreshRoomLayout();
                break;
            }
            case 26: {
                // Counterpart of case 0: shows the progress card and the animation view, without
                // starting the animation here.
                CardView cardView = this.activity.getBinding().activitySessionJoinProgressCard;
                Intrinsics.checkNotNullExpressionValue(cardView, "activitySessionJoinProgressCard");
                ViewConstraintUtils.show(cardView);
                LottieAnimationView lottieAnimationView = this.activity.getBinding().activitySessionJoinLav;
                Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "activitySessionJoinLav");
                ViewConstraintUtils.show(lottieAnimationView);
                break;
            }
            case 27: {
                if (Intrinsics.areEqual(AppPreferenceStore.getModuleType(), "SESSIONS")) {
                    // In the sessions module the "no active panelist" state is shown only when
                    // there are no participants, the screen-share layout is not visible and both
                    // of the user's media flags are off; any other combination hides the broadcast
                    // status.
                    if (this.activity.participantsMap.isEmpty()) {
                        View screenShareView = this.activity.getBinding().activitySessionJoinScreenShareCl;
                        Intrinsics.checkNotNullExpressionValue(screenShareView, "activitySessionJoinScreenShareCl");
                        // 0 is View.VISIBLE, so any other visibility of the screen-share layout
                        // counts as not sharing.
                        if (screenShareView.getVisibility() != 0 && !this.activity.videoOn && !this.activity.audioOn) {
                            ConstraintLayout constraintLayout4 = this.activity.getBinding().activitySessionJoinActiveCard.itemSessionCardView;
                            Intrinsics.checkNotNullExpressionValue(constraintLayout4, "itemSessionCardView");
                            ViewConstraintUtils.hide(constraintLayout4);
                            this.activity.getBinding().activitySessionJoinRoundIv.setImageDrawable(this.activity.getDrawable(R.drawable.ic_audio_video_empty));
                            ImageView imageView2 = this.activity.getBinding().activitySessionJoinStatusIv;
                            Intrinsics.checkNotNullExpressionValue(imageView2, "activitySessionJoinStatusIv");
                            ViewConstraintUtils.hide(imageView2);
                            ConstraintLayout constraintLayout5 = this.activity.getBinding().activitySessionJoinBroadcastStatusCl;
                            Intrinsics.checkNotNullExpressionValue(constraintLayout5, "activitySessionJoinBroadcastStatusCl");
                            ViewConstraintUtils.show(constraintLayout5);
                            this.activity.getBinding().activitySessionJoinEndedNextTimeTv.setText(this.activity.getString(R.string.wait_for_panelist));
                            this.activity.getBinding().activitySessionJoinSessionEndContentTv.setText(this.activity.getString(R.string.no_active_panelist));
                            ZTextView zTextView7 = this.activity.getBinding().activitySessionJoinEndedNextTimeTv;
                            Intrinsics.checkNotNullExpressionValue(zTextView7, "activitySessionJoinEndedNextTimeTv");
                            ViewConstraintUtils.show(zTextView7);
                            ZTextView zTextView8 = this.activity.getBinding().activitySessionJoinSessionEndContentTv;
                            Intrinsics.checkNotNullExpressionValue(zTextView8, "activitySessionJoinSessionEndContentTv");
                            ViewConstraintUtils.show(zTextView8);
                        } else {
                            ConstraintLayout constraintLayout3 = this.activity.getBinding().activitySessionJoinBroadcastStatusCl;
                            Intrinsics.checkNotNullExpressionValue(constraintLayout3, "activitySessionJoinBroadcastStatusCl");
                            ViewConstraintUtils.hide(constraintLayout3);
                        }
                    } else {
                        ConstraintLayout constraintLayout3 = this.activity.getBinding().activitySessionJoinBroadcastStatusCl;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout3, "activitySessionJoinBroadcastStatusCl");
                        ViewConstraintUtils.hide(constraintLayout3);
                    }
                    // Second check on the media flags: with both off the user's own card is
                    // hidden; with either on, the broadcast status is hidden, so the status and a
                    // live card are not shown together.
                    if (!this.activity.videoOn && !this.activity.audioOn) {
                        ConstraintLayout constraintLayout7 = this.activity.getBinding().activitySessionJoinActiveCard.itemSessionCardView;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout7, "itemSessionCardView");
                        ViewConstraintUtils.hide(constraintLayout7);
                    } else {
                        ConstraintLayout constraintLayout6 = this.activity.getBinding().activitySessionJoinBroadcastStatusCl;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout6, "activitySessionJoinBroadcastStatusCl");
                        ViewConstraintUtils.hide(constraintLayout6);
                    }
                } else {
                    // Outside the sessions module the user's own card is always shown and the
                    // broadcast status always hidden.
                    ConstraintLayout constraintLayout8 = this.activity.getBinding().activitySessionJoinBroadcastStatusCl;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout8, "activitySessionJoinBroadcastStatusCl");
                    ViewConstraintUtils.hide(constraintLayout8);
                    ConstraintLayout constraintLayout9 = this.activity.getBinding().activitySessionJoinActiveCard.itemSessionCardView;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout9, "itemSessionCardView");
                    ViewConstraintUtils.show(constraintLayout9);
                    // Her card takes her name, avatar and role (SessionJoinRunnable kind 1's fill).
                    if (this.activity.sessionDetails != null) {
                        // runOnUiThread runs the task at once when already on the UI thread, so
                        // the card is filled before this case returns.
                        this.activity.runOnUiThread(new DispatchRunnable3(this.activity, true, 4));
                    }
                }
                break;
            }
            case 28: {
                // Comparing with Boolean.TRUE makes a null result from the DAO count as disabled;
                // the dialog also needs the cached custom form formats to be present.
                if (Intrinsics.areEqual(this.activity.database.eventMetaDao().isSessionFeedbackEnabled(this.activity.getEventId()), Boolean.TRUE) && OnAirCache.customFormFormats != null) {
                    AppPreferenceStore.setFeedback(true);
                    // The feedback flag is stored and restartPending cleared before the dialog is
                    // shown, so a restart does not follow feedback.
                    this.activity.restartPending = false;
                    SessionFeedbackDialog feedbackDialog = new SessionFeedbackDialog();
                    /* Not in the build yet: SessionFeedbackDialog.c0 (a dialog member the app calls before show on
                       its projector, poll-result and feedback dialogs; no class of the tree or served library
                       declares it; the dialog sets its feedback flag itself as it is created)
                    feedbackDialog.c0();
                    */
                    FragmentActivity mainActivity = ActivityRegistry.mainActivity;
                    Intrinsics.checkNotNull(mainActivity);
                    FragmentManager supportFragmentManager = mainActivity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                    // Shows the feedback dialog under the tag "SessionFeedbackFragment", through
                    // which the fragment manager can find it again.
                    feedbackDialog.show(supportFragmentManager, "SessionFeedbackFragment");
                }
                break;
            }
            default: {
                // Reached only for case numbers outside 0 to 28; it switches the screen to its
                // broadcast-status state, showing the session name and time and hiding the media
                // controls.
                this.activity.refreshUi();
                BackstageDatabase database = this.activity.database;
                FloatingActionButton it4 = this.activity.getBinding().activitySessionJoinReactionsFab;
                Intrinsics.checkNotNullExpressionValue(it4, "activitySessionJoinReactionsFab");
                ViewConstraintUtils.makeInvisible(it4);
                ImageView imageView3 = this.activity.getBinding().activitySessionJoinStatusIv;
                Intrinsics.checkNotNullExpressionValue(imageView3, "activitySessionJoinStatusIv");
                ViewConstraintUtils.hide(imageView3);
                ZTextView zTextView9 = this.activity.getBinding().activitySessionJoinViewModuleBtn;
                Intrinsics.checkNotNullExpressionValue(zTextView9, "activitySessionJoinViewModuleBtn");
                ViewConstraintUtils.hide(zTextView9);
                ConstraintLayout constraintLayout10 = this.activity.getBinding().activitySessionJoinBroadcastStatusCl;
                Intrinsics.checkNotNullExpressionValue(constraintLayout10, "activitySessionJoinBroadcastStatusCl");
                ViewConstraintUtils.show(constraintLayout10);
                BottomNavigationView bottomNavigationView2 = this.activity.getBinding().activitySessionJoinBnv;
                Intrinsics.checkNotNullExpressionValue(bottomNavigationView2, "activitySessionJoinBnv");
                ViewConstraintUtils.makeInvisible(bottomNavigationView2);
                FloatingActionButton floatingActionButton4 = this.activity.getBinding().activitySessionJoinSpeakerFab;
                Intrinsics.checkNotNullExpressionValue(floatingActionButton4, "activitySessionJoinSpeakerFab");
                ViewConstraintUtils.makeInvisible(floatingActionButton4);
                FloatingActionButton floatingActionButton5 = this.activity.getBinding().activitySessionJoinVideoFab;
                Intrinsics.checkNotNullExpressionValue(floatingActionButton5, "activitySessionJoinVideoFab");
                ViewConstraintUtils.makeInvisible(floatingActionButton5);
                ZTextView sessionNameTv = this.activity.getBinding().activitySessionJoinSessionNameTv;
                Intrinsics.checkNotNullExpressionValue(sessionNameTv, "activitySessionJoinSessionNameTv");
                ViewConstraintUtils.show(sessionNameTv);
                ZTextView zTextView10 = this.activity.getBinding().activitySessionJoinSessionTimeTv;
                Intrinsics.checkNotNullExpressionValue(zTextView10, "activitySessionJoinSessionTimeTv");
                ViewConstraintUtils.show(zTextView10);
                ZTextView endedNextTimeTv = this.activity.getBinding().activitySessionJoinEndedNextTimeTv;
                Intrinsics.checkNotNullExpressionValue(endedNextTimeTv, "activitySessionJoinEndedNextTimeTv");
                ViewConstraintUtils.hide(endedNextTimeTv);
                // The chronometer is stopped as well as hidden, so it does not keep ticking behind
                // the header.
                this.activity.getBinding().chronometer.stop();
                ConstraintLayout constraintLayout11 = this.activity.getBinding().activitySessionJoinHeaderView;
                Intrinsics.checkNotNullExpressionValue(constraintLayout11, "activitySessionJoinHeaderView");
                ViewConstraintUtils.hide(constraintLayout11);
                // With no current session id, or in any module other than sessions, the join
                // details are dropped and case 3's "left the module" state is applied instead of a
                // session header.
                if (this.activity.currentSessionId == null || !Intrinsics.areEqual(AppPreferenceStore.getModuleType(), "SESSIONS")) {
                    this.activity.sessionDetails = null;
                    // Already on the UI thread, runOnUiThread runs the case-3 task at once, so its
                    // view changes apply before this break.
                    this.activity.runOnUiThread(new SessionJoinActivityTask(this.activity, 3));
                    break;
                } else {
                    String joinSessionId = this.activity.currentSessionId;
                    Intrinsics.checkNotNull(joinSessionId);
                    // The current session id is stored as the joined session before its title and
                    // times are read.
                    AppPreferenceStore.setJoinSessionId(joinSessionId);
                    String sessionName = database.sessionTranslationDao().getTitle(this.activity.currentSessionId);
                    SessionDao sessionDao = database.sessionDao();
                    String sessionId = this.activity.currentSessionId;
                    Intrinsics.checkNotNull(sessionId);
                    SessionEntity sessionEntity = sessionDao.getSession(sessionId, this.activity.getEventId());
                    // The event's start date is parsed from its stored UTC string; getSessionTimes
                    // combines it with the session row and returns start and end in slots 0 and 1.
                    // The session row must exist or checkNotNull throws.
                    DateTime dateTime = DateTimeUtils.fromUtcString(database.eventDao().getStartDate(this.activity.getEventId()), null);
                    Intrinsics.checkNotNull(sessionEntity);
                    DateTime[] sessionTime = DateTimeUtils.getSessionTimes(dateTime, sessionEntity);
                    String startTime = DateTimeUtils.formatTime12Hour(sessionTime[0], null);
                    DateTime endDateTime = sessionTime[1];
                    Integer endDay = endDateTime.getDay();
                    DateTime startDateTime = sessionTime[0];
                    // The end time keeps its own day only when both ends fall on the same day
                    String timeRange = StringHelper.concat(startTime, "-", DateTimeUtils.formatTime12Hour(Intrinsics.areEqual(endDay, startDateTime.getDay()) ? sessionTime[1] : sessionTime[1].getEndOfDay(), null));
                    // Name and time range are set together, so the two header texts always
                    // describe the same session.
                    this.activity.getBinding().activitySessionJoinSessionNameTv.setText(sessionName);
                    this.activity.getBinding().activitySessionJoinSessionTimeTv.setText(timeRange);
                    /* Not in the build yet: ConferenceRole.hiddenContentSessionTypes (the app names no session type
                       values anywhere, so the list's members are not known)
                    // Session types in hiddenContentSessionTypes hide the round image and make the
                    // end-content text invisible while keeping its space.
                    if (CollectionsKt.contains(ConferenceRole.hiddenContentSessionTypes, sessionEntity.getSessionType())) {
                        ImageView activitySessionJoinRoundIv2 = this.activity.getBinding().activitySessionJoinRoundIv;
                        Intrinsics.checkNotNullExpressionValue(activitySessionJoinRoundIv2, "activitySessionJoinRoundIv");
                        ViewConstraintUtils.hide(activitySessionJoinRoundIv2);
                        ZTextView zTextView11 = this.activity.getBinding().activitySessionJoinSessionEndContentTv;
                        Intrinsics.checkNotNullExpressionValue(zTextView11, "activitySessionJoinSessionEndContentTv");
                        ViewConstraintUtils.makeInvisible(zTextView11);
                    }
                    */
                }
                break;
            }
        }
    }
}
