/*
 * Applies one of 29 numbered UI changes to a UnifiedSessionJoinActivity, or a loading state for
 * any other number. run() switches on the action fixed at construction, and each branch reads or
 * changes the activity's view binding and fields together with shared singletons such as
 * AppPreferences, OnAirCache, OnAirPreferenceSettings and ActivityRegistry. Most branches only
 * show, hide or relabel views, so the task has to run on the main thread; both places in this file
 * that create a task pass it to runOnUiThread. A few branches start RxJava work and add it to the
 * activity's disposables. Action 22 can go on to run action 4, and action 27 can post a
 * PublishStateTask.
 */
package unnamed

import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.doOnLayout
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.zoho.backstage.R
import com.zoho.backstage.activity.UnifiedSessionJoinActivity
import com.zoho.backstage.model.onAir.OnAirPreferenceSettings
import com.zoho.eventz.proto.conf.ConfRoomSettings
import androidx.appcompat.app.AlertDialog
import io.reactivex.internal.observers.CallbackCompletableObserver

/**
 * Runs one of the UI updates of [UnifiedSessionJoinActivity], chosen by [action].
 */
class SessionJoinUiTask(val activity: UnifiedSessionJoinActivity, val action: Int) : Runnable {

    /* Not in the build yet: PublishCallback
    /**
     * The callback is neither stored nor used; a task built this way always runs action 27.
     */
    constructor(activity: UnifiedSessionJoinActivity, callback: PublishCallback) : this(activity, 27)
    */

    override fun run() {

        // Each branch works from the activity's current fields and shared preferences, so the same
        // action can give different results depending on what ran before it. Several branches use
        // the "&"-separated rDet string of sessionDetails and read its role from index 1.
        when (action) {
            0 -> {
                // Hides the questions badge. Action 8 shows the same badge, and getOrCreateBadge
                // makes the badge on first use, so either action can run first.
                activity.binding.activitySessionJoinBnv.getOrCreateBadge(R.id.menu_questions).setVisible(false)
            }
            1 -> {
                // Restores the three drawer entries to full opacity before the stage display is
                // refreshed.
                activity.binding.activitySessionJoinDrawerSessionsTv.alpha = 1.0f
                activity.binding.activitySessionJoinDrawerNetworkTv.alpha = 1.0f
                activity.binding.activitySessionJoinDrawerExhibitorTv.alpha = 1.0f
                activity.updateStageDisplay()
            }
            2 -> {
                // The exhibitor entry is shown and enabled only when the local exhibitor table has
                // at least one row. Otherwise it is removed from layout with GONE.
                if (!activity.database.exhibitorDao().getAll().isEmpty()) {
                    val view = activity.binding.activitySessionJoinDrawerExhibitorTv
                    view.show()
                    activity.binding.activitySessionJoinDrawerExhibitorTv.isEnabled = true
                } else {
                    activity.binding.activitySessionJoinDrawerExhibitorTv.visibility = View.GONE
                }
            }
            3 -> {
                // All three conditions must hold: the module is NETWORKING, MeetingManager is not
                // ready, and a network table is set. Otherwise this action does nothing.
                if (AppPreferences.moduleType == "NETWORKING" && !MeetingManager.isReady && activity.networkTables != null) {
                    val disposables = activity.disposables
                    val apiService = AppConfig.portalApi()
                    val eventId = activity.eventId
                    val table = activity.networkTables!!
                    // The active-run request uses the portal id, the id of the current network
                    // table and the activity's API key. The success and error handlers are only
                    // wrapped here; they run when the request completes.
                    val activeRun = apiService.getActiveRun(activity.portalId, table.id, activity.apiKey)
                    val onActiveRun = UnifiedSessionJoinHandler(activity, 5)
                    val consumer = FunctionAdapter(15, onActiveRun)
                    val handled = activeRun.doOnSuccess(consumer)
                    val errorLogger = MultiActionLambda(6)
                    val errorConsumer = FunctionAdapter(1, errorLogger)
                    // The subscription is added to the activity's disposables.
                    disposables.add(handled.doOnError(errorConsumer).subscribe())
                }
            }
            4 -> {
                // Replaces the live session view with an ended state. The header items and all
                // three progress bars are hidden, the round image and broadcast status are shown,
                // and the end text and module button get session-tab defaults that the module
                // branches below may overwrite.
                activity.binding.activitySessionJoinExitIv.hide()
                activity.binding.activitySessionJoinExpoIconIv.hide()
                activity.binding.activitySessionJoinSessionNameTv.hide()
                activity.binding.activitySessionJoinSessionTimeTv.hide()
                activity.binding.activitySessionJoinRoundIv.setImageDrawable(activity.getDrawable(R.drawable.ic_presentation))
                activity.binding.activitySessionJoinRoundIv.show()
                activity.binding.activitySessionJoinBroadcastStatusCl.show()
                activity.binding.activitySessionJoinSessionEndContentTv.text =
                    activity.getString(R.string.join_live_sessions_from_tab)
                // The subtitle is cleared so that text from the live state does not stay under the
                // end message.
                activity.binding.activitySessionJoinSubtitleTv.text = ""
                activity.binding.activitySessionJoinSessionEndContentTv.show()
                activity.binding.activitySessionJoinViewModuleBtn.text = activity.getString(R.string.view_sessions)
                activity.binding.activitySessionJoinViewModuleBtn.show()
                activity.binding.activitySessionJoinVideoPb.hide()
                activity.binding.activitySessionJoinAudioPb.hide()
                activity.binding.activitySessionJoinRegisterPb.hide()
                // For each known module except ONE-ONE_MEETING, the branch presses back on the
                // registered component activity, cancels the active job and sets module-specific
                // texts. ONE-ONE_MEETING only cancels the job and keeps the defaults. Any other
                // module keeps the defaults and changes nothing else.
                when (AppPreferences.moduleType) {
                    "SESSIONS" -> {
                        // The back press goes to whatever activity ActivityRegistry holds. If none
                        // is registered, the safe calls skip it.
                        ActivityRegistry.componentActivity?.onBackPressedDispatcher?.onBackPressed()
                        ActivityRegistry.activeJob?.let { it.cancel(null) }
                        // These texts are the same defaults set above, so a SESSIONS module shows
                        // the same end message as an unknown module.
                        activity.binding.activitySessionJoinSessionEndContentTv.text =
                            activity.getString(R.string.join_live_sessions_from_tab)
                        activity.binding.activitySessionJoinViewModuleBtn.text = activity.getString(R.string.view_sessions)
                    }
                    "EXHIBITORS" -> {
                        ActivityRegistry.componentActivity?.onBackPressedDispatcher?.onBackPressed()
                        ActivityRegistry.activeJob?.let { it.cancel(null) }
                        activity.binding.activitySessionJoinSessionEndContentTv.text =
                            activity.getString(R.string.exhibitor_leave)
                        activity.binding.activitySessionJoinViewModuleBtn.text = activity.getString(R.string.view_exhibitors)
                    }
                    "NETWORKING" -> {
                        ActivityRegistry.componentActivity?.onBackPressedDispatcher?.onBackPressed()
                        ActivityRegistry.activeJob?.let { it.cancel(null) }
                        activity.binding.activitySessionJoinSessionEndContentTv.text =
                            activity.getString(R.string.network_leave)
                        activity.binding.activitySessionJoinViewModuleBtn.text =
                            activity.getString(R.string.view_network_tables)
                    }
                    "ONE-ONE_MEETING" -> {
                        ActivityRegistry.activeJob?.let { it.cancel(null) }
                    }
                }
            }
            5 -> {
                // Throws if sessionDetails is null. parts[1] also requires rDet to contain at
                // least one "&"; for example "a" splits to one part and throws, while "a&viewer"
                // gives "viewer".
                val sessionDetails = activity.sessionDetails!!
                // rDet holds '&'-separated values; index 1 is the user's role
                val parts = sessionDetails.rDet.split("&")
                // The reaction button is changed only for viewers outside one-to-one meetings. For
                // other roles it keeps its current state.
                if (AppPreferences.moduleType != "ONE-ONE_MEETING" && parts[1] == ConferenceRole.viewerRole) {
                    if (OnAirPreferenceSettings.INSTANCE.allowReaction) {
                        activity.binding.activitySessionJoinReactionsFab.show()
                    } else {
                        activity.binding.activitySessionJoinReactionsFab.hide()
                    }
                }
                val settings = OnAirPreferenceSettings.INSTANCE
                if (settings.getIsUserMeetingEnabled()) {
                    activity.binding.activitySessionJoinDrawerMyMeetingsTv.show()
                } else {
                    activity.binding.activitySessionJoinDrawerMyMeetingsTv.visibility = View.GONE
                }
                if (AppPreferences.moduleType == "SESSIONS") {
                    // For SESSIONS, the questions, chat and polls items follow the event settings.
                    // Chat stays visible when direct chat alone is enabled. Polls are set only
                    // when that menu item exists.
                    activity.binding.activitySessionJoinBnv.menu.findItem(R.id.menu_questions).isVisible = settings.allowQuestions
                    activity.binding.activitySessionJoinBnv.menu.findItem(R.id.menu_chat).isVisible =
                        settings.allowChat || settings.getIsDirectChatEnabled()
                    if (activity.binding.activitySessionJoinBnv.menu.findItem(R.id.menu_polls) != null) {
                        activity.binding.activitySessionJoinBnv.menu.findItem(R.id.menu_polls).isVisible = settings.allowPolls
                    }
                    // Redraws the bottom navigation view after its menu items have changed.
                    activity.binding.activitySessionJoinBnv.invalidate()
                }
                // This check runs after the SESSIONS block and overrides it. Direct chat always
                // forces chat visible. For NETWORKING or EXHIBITORS, chat is hidden only when both
                // chat settings are off. In any other case the item keeps the visibility it
                // already had.
                if (settings.getIsDirectChatEnabled()) {
                    activity.binding.activitySessionJoinBnv.menu.findItem(R.id.menu_chat).isVisible = true
                } else if ((AppPreferences.moduleType == "NETWORKING" || AppPreferences.moduleType == "EXHIBITORS")
                    && !settings.allowChat && !settings.getIsDirectChatEnabled()
                ) {
                    activity.binding.activitySessionJoinBnv.menu.findItem(R.id.menu_chat).isVisible = false
                }
            }
            6 -> {
                // The UI refresh is scheduled before the session status is checked, so it happens
                // whichever branch follows.
                activity.scheduleUiRefresh()
                if (AppPreferences.moduleType == "SESSIONS") {
                    // Throws if sessionId is null. A session missing from the cache gives the
                    // string "null", which is not "3", so it is treated as active.
                    val sessions = OnAirCache.getSessionById(activity.sessionId!!)
                    // status 3 marks an ended session
                    if (sessions?.status.toString() != "3") {
                        activity.onSessionActive()
                    } else {
                        // Marks the session as not joined and as ended in preferences before the
                        // ended state is shown. It also clears isMeetingEnded, which action 17
                        // leaves unchanged.
                        AppPreferences.setSessionJoin(false)
                        activity.isMeetingEnded = false
                        AppPreferences.setSessionEnded("true")
                        activity.showSessionState(Constants.SESSION_ENDED)
                    }
                }
            }
            7 -> {
                // The tag on the speaker button records that a speak request was sent, and the
                // icon changes to match.
                activity.binding.activitySessionJoinSpeakerFab.tag = activity.getString(R.string.sent_request)
                activity.binding.activitySessionJoinSpeakerFab.setImageResource(R.drawable.ic_sent_request)
            }
            8 -> {
                // If sessionDetails or rDet is null, the value 0 is compared instead, so the badge
                // is shown. A non-null rDet without "&" throws at get(1).
                val role: Any = activity.sessionDetails?.rDet?.split("&")?.get(1) ?: 0
                // Hosts never get the questions badge from this action. Every other role, and the
                // missing-details case, does.
                if (role != ConferenceRole.hostRole) {
                    activity.binding.activitySessionJoinBnv.getOrCreateBadge(R.id.menu_questions).setVisible(true)
                }
            }
            9 -> {
                val settings = OnAirPreferenceSettings.INSTANCE
                if (settings.getIsDirectChatEnabled()) {
                    // Direct chats are fetched only when that setting is on. The meetings entry is
                    // shown, enabled and loaded only when user meetings are enabled, and removed
                    // from layout otherwise.
                    OnAirApiCalls.fetchDirectChats(activity.portalId, activity.eventId)
                }
                if (settings.getIsUserMeetingEnabled()) {
                    activity.binding.activitySessionJoinDrawerMyMeetingsTv.show()
                    activity.binding.activitySessionJoinDrawerMyMeetingsTv.isEnabled = true
                    OnAirApiCalls.fetchMeetings(activity.portalId, activity.eventId)
                } else {
                    activity.binding.activitySessionJoinDrawerMyMeetingsTv.visibility = View.GONE
                }
            }
            10 -> {
                // Builds a dialog that cannot be cancelled, using an inflated speak-alert layout
                // with a transparent root so the tinted inner layout forms the visible card.
                val builder = AlertDialog.Builder(activity, R.style.CustomAlertDialog)
                val root = CustomSpeakAlertBinding.inflate(UiUtils.getInflater(activity)).root
                builder.setView(root)
                root.setBackgroundResource(android.R.color.transparent)
                builder.setCancelable(false)
                // The flag is set before the binding is checked, so it is true even when the
                // dialog is never shown.
                activity.isAccessGrantedOnJoin = true
                val dialog = builder.create()
                // getBinding returns the binding made by inflate for this root. If it is null, no
                // listeners are attached and the dialog is not shown.
                val binding = DataBindingUtil.getBinding<CustomSpeakAlertBinding>(root)
                if (binding != null) {
                    val layout = binding.customSpeakAlertCl
                    ViewUtilsKt2.tintBackground(activity.getColor(R.color.emperor), layout)
                    // Cancel only dismisses the dialog, while the leave button gets a listener
                    // that holds both the activity and the dialog.
                    binding.cancelButton.setOnClickListener(DismissClickListener(dialog, 13))
                    binding.LeaveButton.setOnClickListener(SpeakAlertListener(activity, dialog, 0))
                    dialog.show()
                }
            }
            11 -> {
                activity.getDrawable(R.drawable.onair_appdefault)
                // With no event id cached, the room background comes from a bundled drawable
                // chosen by the cached setting. Otherwise it is loaded from the event's site
                // resource URL.
                if (OnAirCache.eventId == null) {
                    // Only the seven listed backgrounds have drawables. Any other value, including
                    // an unrecognised one, throws NoWhenBranchMatchedException.
                    val drawable = when (OnAirCache.backgroundSetting) {
                        ConfRoomSettings.Backgrounds.APP_DEFAULT -> activity.getDrawable(R.drawable.onair_appdefault)
                        ConfRoomSettings.Backgrounds.COCHINEAL -> activity.getDrawable(R.drawable.onair_cochineal)
                        ConfRoomSettings.Backgrounds.GORGONZOLA -> activity.getDrawable(R.drawable.onair_gorgonzola)
                        ConfRoomSettings.Backgrounds.INDIVIOLET -> activity.getDrawable(R.drawable.onair_indiviolet)
                        ConfRoomSettings.Backgrounds.MULBERRY -> activity.getDrawable(R.drawable.onair_mulberry)
                        ConfRoomSettings.Backgrounds.NIGHT_BLUE -> activity.getDrawable(R.drawable.onair_nightblue)
                        ConfRoomSettings.Backgrounds.NORTH_SEA -> activity.getDrawable(R.drawable.onair_northsea)
                        else -> throw NoWhenBranchMatchedException()
                    }

                    // The same drawable object is set as both the image view content and the
                    // layout background.
                    activity.binding.activitySessionJoinLayoutBackgroundIv.setImageDrawable(drawable)
                    activity.binding.activitySessionJoinLayout.background = drawable
                } else {
                    // Throws if OnAirCache.eventId becomes null between the check above and this
                    // line. The event row is read from the local database on the calling thread.
                    val url = EventUrls.buildSiteResourceUrl(
                        OnAirCache.eventId!!,
                        activity.database.eventDao().getById(activity.eventId)
                    )
                    // With an event id cached, the image is loaded from a URL into the image view
                    // only; the constraint layout background is left as it is.
                    Glide.with(activity).load(url).into(activity.binding.activitySessionJoinLayoutBackgroundIv)
                }
            }
            12 -> {
                // Stops and hides the loading animation and its card. The final else branch shows
                // them again.
                activity.binding.activitySessionJoinLav.cancelAnimation()
                activity.binding.activitySessionJoinLav.hide()
                activity.binding.activitySessionJoinProgressCard.hide()
            }
            13 -> {
                showToast(activity.getString(R.string.something_went_wrong))
            }
            14 -> {
                // Removes the three projector and result fragments by tag and disposes the pending
                // message, reaction and reply lists, leaving no poll or question overlay or queued
                // items behind.
                activity.removeFragmentByTag("PollsProjectorFragment")
                activity.removeFragmentByTag("PollResultFragment")
                activity.removeFragmentByTag("QuestionProjectorFragment")
                UiUtils.disposeAll(activity.pendingMessages)
                UiUtils.disposeAll(activity.reactionList)
                UiUtils.disposeAll(activity.replyList)
            }
            15 -> {
                val sessionId = activity.sessionId
                val profileId = activity.profileId
                // The stream source comes from the cache for the current session status, session
                // and event. A null source skips the webcast setup below, but the room session is
                // still fetched and a refresh is still scheduled.
                val streamSource = OnAirCache.getStreamSource(activity.sessionStatus, sessionId, activity.eventId)
                val eventId = activity.eventId
                // Throws if sessionDetails is null, before the null check on the next lines is
                // reached.
                OnAirApiCalls.fetchSessionRoomSession(activity.portalId, activity.sessionDetails!!)
                val sessionDetails = activity.sessionDetails
                if (sessionDetails != null && streamSource != null
                    && sessionDetails.rDet.split("&")[1] == ConferenceRole.viewerRole
                ) {
                    // Index 4 of rDet is taken as the live start time, so this branch needs at
                    // least five "&"-separated parts; fewer throw.
                    activity.liveStartTime = activity.sessionDetails!!.rDet.split("&")[4]
                    activity.binding.activitySessionJoinLiveLabelTv.show()
                    if (activity.liveStartTime != null) {
                        activity.binding.chronometer.show()
                    }
                    activity.binding.activitySessionJoinHeaderView.show()
                    // The timer starts once the live label and header are visible. The speaker
                    // button and data view are hidden because viewers only watch the webcast.
                    activity.startTimer()
                    activity.binding.activitySessionJoinSpeakerFab.hide()
                    activity.binding.activitySessionJoinDataNsv.hide()
                    // The stream source is percent-encoded before it is passed to loadData as HTML
                    // in UTF-8.
                    val url = Uri.encode(streamSource)
                    activity.binding.activitySessionJoinWebcastWv.loadData(
                        url ?: "",
                        "text/html",
                        "utf-8"
                    )
                    // The web view client gets the raw stream source, not the encoded string that
                    // was loaded.
                    activity.binding.activitySessionJoinWebcastWv.webViewClient = TokenWebViewClient(activity, streamSource, 1)

                    val webView: View = activity.binding.activitySessionJoinWebcastWv
                    // doOnLayout runs the block at once if the view is already laid out, or else
                    // after its next layout. The web view is made visible only after the script
                    // has been sent.
                    webView.doOnLayout {
                        // The script gives the first iframe a width of 1080 and a height of 720
                        // and removes the body margin. If the page has no iframe, the script fails
                        // at the width assignment and the margin is not changed.
                        activity.binding.activitySessionJoinWebcastWv.evaluateJavascript(
                            "\n                                var x = document.getElementsByTagName('iframe')[0];\n                                x.width = \"1080\";\n                                x.height = \"720\";\n                                var b = document.getElementsByTagName('body')[0];\n                                b.style.margin = \"0px\";\n                                ",
                            null
                        )
                        activity.binding.activitySessionJoinWebcastWv.show()
                    }
                    val fullScreenWebView = activity.binding.activitySessionJoinWebcastWv
                    val fullScreenHandler = FullScreenWebHandler()
                    fullScreenHandler.activity = activity
                    // The decor view is cast to FrameLayout, which throws ClassCastException if
                    // the window's decor view is of another type.
                    fullScreenHandler.rootLayout = activity.window.decorView as FrameLayout
                    val window = activity.window
                    val decorView = activity.window.decorView
                    // The full-screen handler gets the activity, the decor view as root and a
                    // system-bar controller for this window, so it can put the web video in full
                    // screen.
                    fullScreenHandler.systemBarsController = WindowInsetsControllerCompat(window, decorView)
                    fullScreenWebView.setFullScreenWebInterface(fullScreenHandler)
                }
                // Runs after the webcast setup on every path through this action.
                activity.scheduleUiRefresh()
            }
            16 -> {
                // Hands the whole update to the activity.
                activity.handleSessionUpdate()
            }
            17 -> {
                // Same check as action 6, except that isMeetingEnded is left unchanged when the
                // session has ended.
                activity.scheduleUiRefresh()
                if (AppPreferences.moduleType == "SESSIONS") {
                    val sessions = OnAirCache.getSessionById(activity.sessionId!!)
                    if (sessions?.status.toString() != "3") {
                        activity.onSessionActive()
                    } else {
                        AppPreferences.setSessionJoin(false)
                        AppPreferences.setSessionEnded("true")
                        activity.showSessionState(Constants.SESSION_ENDED)
                    }
                }
            }
            18 -> {
                /* Not in the build yet: AppSnackbar, SnackbarDismissListener; no creator of action 18 in the tree
                val view = activity.binding.activitySessionJoinBnv
                val string: String? = activity.getString(R.string.msg_room_com_server_connection_fail_reinit)
                val closeText = activity.getString(R.string.close)
                val snackbar = AppSnackbar.make(view, string.toString(), 0)
                snackbar.setAction(closeText, SnackbarDismissListener(2, snackbar))
                snackbar.visible()
                */
            }
            19 -> {
                // Hides the audio progress bar and restores full opacity to the speaker and video
                // buttons. Action 21 does exactly the same.
                activity.binding.activitySessionJoinAudioPb.hide()
                activity.binding.activitySessionJoinSpeakerFab.alpha = 1.0f
                activity.binding.activitySessionJoinVideoFab.alpha = 1.0f
            }
            20 -> {
                // For SESSIONS, both publish flags are cleared and the room state is rebuilt from
                // them. Other modules only adjust the active card, replacing the user's video
                // view, made invisible, with the AV view.
                if (AppPreferences.moduleType == "SESSIONS") {
                    activity.isAudioPublishing = false
                    activity.isVideoPublishing = false
                    activity.refreshRoomState()
                } else {
                    activity.binding.activitySessionJoinAudioPb.hide()
                    activity.binding.activitySessionJoinVideoPb.hide()
                    activity.binding.activitySessionJoinActiveCard.itemSessionCardUserSvr.makeInvisible()
                    activity.binding.activitySessionJoinActiveCard.itemSessionCardAv.show()
                }
            }
            21 -> {
                // Identical to action 19.
                activity.binding.activitySessionJoinAudioPb.hide()
                activity.binding.activitySessionJoinSpeakerFab.alpha = 1.0f
                activity.binding.activitySessionJoinVideoFab.alpha = 1.0f
            }
            22 -> {
                // Moves to a pre-session or ended layout: the interactive controls are made
                // invisible, so they keep their space, while the status image, module button,
                // next-time text and header are hidden. The session name and time are shown, and
                // the chronometer is stopped.
                activity.scheduleUiRefresh()
                val database = activity.database
                activity.binding.activitySessionJoinReactionsFab.makeInvisible()
                activity.binding.activitySessionJoinStatusIv.hide()
                activity.binding.activitySessionJoinViewModuleBtn.hide()
                activity.binding.activitySessionJoinBroadcastStatusCl.show()
                activity.binding.activitySessionJoinBnv.makeInvisible()
                activity.binding.activitySessionJoinSpeakerFab.makeInvisible()
                activity.binding.activitySessionJoinVideoFab.makeInvisible()
                activity.binding.activitySessionJoinSessionNameTv.show()
                activity.binding.activitySessionJoinSessionTimeTv.show()
                activity.binding.activitySessionJoinEndedNextTimeTv.hide()
                activity.binding.chronometer.stop()
                activity.binding.activitySessionJoinHeaderView.hide()
                if (activity.sessionId != null && AppPreferences.moduleType == "SESSIONS") {
                    // The session id is saved as the joined session before its title and times are
                    // read from the database.
                    AppPreferenceStore.setJoinSessionId(activity.sessionId!!)
                    val sessionName = database.sessionTranslationDao().getTitle(activity.sessionId)
                    val sessionDao = database.sessionDao()
                    // session!! throws if the session is not found for this event.
                    val session = sessionDao.getSession(activity.sessionId!!, activity.eventId)
                    // The event start date is converted from UTC and passed with the session to
                    // getSessionTimes, which returns a start at index 0 and an end at index 1.
                    val eventTime = DateTimeUtils.fromUtcString(database.eventDao().getStartDate(activity.eventId), null)
                    val times = DateTimeUtils.getSessionTimes(eventTime, session!!)
                    val startText = DateTimeUtils.formatTime12Hour(times[0], null)
                    val end = times[1]
                    val endDay = end.day
                    val start = times[0]
                    // the end time is shown as the end of its day when the session spans days
                    val timeText = startText + "-" +
                        DateTimeUtils.formatTime12Hour(if (endDay == start.day) times[1] else times[1].getEndOfDay(), null)
                    activity.binding.activitySessionJoinSessionNameTv.text = sessionName
                    activity.binding.activitySessionJoinSessionTimeTv.text = timeText
                    /* Not in the build yet: Constants.BROADCAST_SESSION_TYPES (the app names no session type values
                       anywhere, so the list's members are not known)
                    // For broadcast session types, the round image and the end text are hidden as
                    // well.
                    if (session.sessionType in Constants.BROADCAST_SESSION_TYPES) {
                        activity.binding.activitySessionJoinRoundIv.gone()
                        activity.binding.activitySessionJoinSessionEndContentTv.invisible()
                    }
                    */
                    // Returning here skips the fallback below. The fallback runs only when
                    // sessionId is null or the module is not SESSIONS: it clears sessionDetails
                    // and then runs action 4. runOnUiThread runs that task immediately when
                    // already on the main thread.
                    return
                }
                // Reached only when the session-specific branch did not return.
                activity.sessionDetails = null
                activity.runOnUiThread(SessionJoinUiTask(activity, 4))
            }
            23 -> {
                // "== true" treats a null result from the DAO as disabled. Feedback also requires
                // custom form formats in the cache.
                if (activity.database.eventMetaDao().isSessionFeedbackEnabled(activity.eventId) == true
                    && OnAirCache.customFormFormats != null
                ) {
                    // The feedback flag is set and isMeetingEnded is cleared before the dialog is
                    // shown.
                    AppPreferences.setFeedback(true)
                    activity.isMeetingEnded = false
                    val dg = SessionFeedbackDialog()
                    /* Not in the build yet: SessionFeedbackDialog.setfeedback (a dialog set-up step no class of the tree
                       or served library declares; the dialog sets its feedback flag itself as it is created)
                    dg.setfeedback()
                    */
                    // Throws if no FragmentActivity is registered.
                    val supportFragmentManager = ActivityRegistry.fragmentActivity!!.supportFragmentManager
                    // The dialog is shown in the registered fragment activity's manager, which may
                    // not be this activity, under the tag "SessionFeedbackFragment".
                    dg.show(supportFragmentManager, "SessionFeedbackFragment")
                }
            }
            // Closes every open drawer of the drawer layout.
            24 -> activity.binding.activitySessionJoinDrawerLayout.closeDrawers()
            25 -> {
                if (AppPreferences.moduleType == "SESSIONS") {
                    // With no active panelist, no visible screen share and nothing being
                    // published, an empty-state message is shown in the broadcast status area.
                    // Otherwise that area is hidden.
                    if (activity.activePanelists.isEmpty()) {
                        val view: View = activity.binding.activitySessionJoinScreenShareCl
                        if (view.visibility != View.VISIBLE && !activity.isAudioPublishing && !activity.isVideoPublishing) {
                            activity.binding.activitySessionJoinActiveCard.itemSessionCardView.hide()
                            activity.binding.activitySessionJoinRoundIv.setImageDrawable(activity.getDrawable(R.drawable.ic_audio_video_empty))
                            activity.binding.activitySessionJoinStatusIv.hide()
                            activity.binding.activitySessionJoinBroadcastStatusCl.show()

                            activity.binding.activitySessionJoinEndedNextTimeTv.text =
                                activity.getString(R.string.wait_for_panelist)
                            activity.binding.activitySessionJoinSessionEndContentTv.text =
                                activity.getString(R.string.no_active_panelist)
                            activity.binding.activitySessionJoinEndedNextTimeTv.show()
                            activity.binding.activitySessionJoinSessionEndContentTv.show()
                        } else {
                            activity.binding.activitySessionJoinBroadcastStatusCl.hide()
                        }
                    } else {
                        activity.binding.activitySessionJoinBroadcastStatusCl.hide()
                    }

                    // This second check is applied on top of the first. When nothing is published,
                    // the active card is hidden. When audio or video is published, the broadcast
                    // status is hidden again, so a publishing user never sees the empty state.
                    if (!activity.isAudioPublishing && !activity.isVideoPublishing) {
                        activity.binding.activitySessionJoinActiveCard.itemSessionCardView.hide()
                    } else {
                        activity.binding.activitySessionJoinBroadcastStatusCl.hide()
                    }
                } else {
                    // Outside SESSIONS, the panelist check is skipped and the active card is
                    // always shown.
                    activity.binding.activitySessionJoinBroadcastStatusCl.hide()
                    activity.binding.activitySessionJoinActiveCard.itemSessionCardView.show()
                }
            }
            26 -> {
                val disposables = activity.disposables
                // Requests the camera permission. In RxJava, CallbackCompletableObserver takes the
                // error consumer first and the completion action second, so onGranted runs on
                // completion and resultConsumer runs on error.
                val permissionRequest = PermissionHelper.require(activity, "android.permission.CAMERA")
                val onGranted = SessionJoinConsumer(activity, 1)
                val onResult = UnifiedSessionJoinHandler(activity, 20)
                val resultConsumer = FunctionAdapter(8, onResult)
                val observer = CallbackCompletableObserver(resultConsumer, onGranted)
                permissionRequest.subscribe(observer)
                // The observer is added to the activity's disposables after
                // subscribing.
                disposables.add(observer)
            }
            27 -> {
                activity.binding.activitySessionJoinVideoPb.hide()
                activity.binding.activitySessionJoinAudioPb.hide()
                // If neither audio nor video is being published, the meeting manager is told both
                // are off and the method returns, skipping the publish task and the room refresh.
                // For example, if audio is false and video is true, the code continues past the
                // check.
                val isAudio = activity.isAudioPublishing
                if (!isAudio) {
                    val isVideo = activity.isVideoPublishing
                    if (!isVideo) {
                        MeetingManager.updatePublishState(isAudio, isVideo)
                        return
                    }
                }
                val isVideo = activity.isVideoPublishing
                // The video flag is passed before the audio flag. On the main thread,
                // runOnUiThread runs the task at once, before refreshRoomState.
                activity.runOnUiThread(PublishStateTask(activity, isVideo, isAudio, 1))
                activity.refreshRoomState()
            }
            28 -> {
                // Hides the chat badge, in the same way action 0 hides the questions badge.
                activity.binding.activitySessionJoinBnv.getOrCreateBadge(R.id.menu_chat).setVisible(false)
            }
            else -> {
                // Any action not matched above, including negative numbers or numbers above 28,
                // shows the progress card and the loading animation that action 12 hides.
                activity.binding.activitySessionJoinProgressCard.show()
                activity.binding.activitySessionJoinLav.show()
            }
        }
    }
}
