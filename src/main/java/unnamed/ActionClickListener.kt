/*
 * Routes view clicks to one of many small screen actions, chosen by an integer index fixed at
 * construction, and casts the stored target to the type that action needs. Most actions close a
 * screen or step back from it. Others save meeting availability over the network, expand or
 * collapse a text, focus a chip field, switch the exhibitor list between all and bookmarked
 * entries, or hand off from one sheet to a chat sheet. The listener keeps no state of its own.
 * Each action works through the target and, for some, shared preferences, the database or a global
 * activity registry.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import com.zoho.apptics.feedback.ui.IZAFeedbackDiagnosticsActivity
import com.zoho.apptics.feedback.ui.IZAImageAnnotationActivity
import com.zoho.apptics.ui.AppticsAnalyticsSettingsActivity
import com.zoho.backstage.PrivacySettingsActivity
import com.zoho.backstage.R
import com.zoho.backstage.accountSettings.AccountSettings
import com.zoho.backstage.activity.AttendeesActivity
import com.zoho.backstage.activity.BoothInfoActivity
import com.zoho.backstage.activity.HandoutActivity
import com.zoho.backstage.activity.ImageDialog
import com.zoho.backstage.activity.PanelistActivity
import com.zoho.backstage.activity.PollsActivity
import com.zoho.backstage.activity.PrivacyPolicyActivity
import com.zoho.backstage.appSettings.AppSettingsActivity
import com.zoho.backstage.model.onAir.meeting.request.Timings
import com.zoho.backstage.model.onAir.meeting.request.UserMeetingAvailabilities
import com.zoho.backstage.model.onAir.meeting.request.UserMeetingAvailabilityRequest
import com.zoho.backstage.onboarding.OnBoardingActivity
import com.zoho.backstage.pdfRenderer.PdfViewerActivity
import com.zoho.backstage.room.entities.onair.ExhibitorEntity
import com.zoho.backstage.ticketing.myTicket.MyTicketsActivity
import com.zoho.backstage.view.chip.ChipEditText
import androidx.transition.TransitionManager

/**
 * The caseIndex and target pair is a contract. Each branch casts target to one concrete type, so a
 * mismatched pair throws ClassCastException on the first click, not at construction.
 */
class ActionClickListener(val caseIndex: Int, val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when(caseIndex) {
            20 -> {
                val activity = target as MyTicketsActivity
                // The key defaults to true when absent, so the screen closes only after
                // "model_open" has been stored as false.
                if (!AppContextHolder.get().getSharedPreferences("Preferences", 0).getBoolean("model_open", true)) {
                    activity.finish()
                }
            }
            0 -> {
                val activity = target as AccountSettings
                activity.finish()
            }
            1 -> {
                val activity = target as AppSettingsActivity
                // Going through the back dispatcher lets any registered back callbacks run first,
                // instead of closing the screen outright.
                activity.onBackPressedDispatcher.onBackPressed()
            }
            4 -> {
                val availabilityFragment = target as AvailabilityFragment
                // Full alpha serves as the enabled check. A dimmed save view or an empty item list
                // makes the click do nothing.
                if (view.alpha == 1f && availabilityFragment.items.isNotEmpty()) {
                    // distinctBy keeps the first item of each day in list order, so each day
                    // yields one request entry. Example: items with dayIndex 1, 2, 1 become two
                    // entries, day 1 with two timings and day 2 with one.
                    val unique = availabilityFragment.items.distinctBy { it.dayIndex }
                    val formattedList = ArrayList<UserMeetingAvailabilities>()
                    unique.forEach {
                        // Rows whose id is not yet in the local availability table are sent with a
                        // null id, so only stored slots carry their id. Deleted slots are still
                        // sent, with isDeleted set.
                        formattedList.add(UserMeetingAvailabilities(it.dayIndex,
                            availabilityFragment.items.filter { item -> item.dayIndex == it.dayIndex }
                                .map { item -> if (availabilityFragment.database.userMeetingAvailabilityDao().exists(item.id)) Timings(item.id, item.isDeleted, item.startTime, item.endTime) else Timings(null, item.isDeleted, item.startTime, item.endTime) } as ArrayList<Timings>)
                        )
                    }
                    // The progress bar is shown before the request is built and sent, and the
                    // error path below hides it again.
                    availabilityFragment.binding.progressBar.show()
                    val portalId = availabilityFragment.portalId
                    val eventId = availabilityFragment.eventId
                    val request = UserMeetingAvailabilityRequest(formattedList)
                    val response = AppConfig.portalApi()
                        .postUserMeetingAvailability(portalId, eventId, request, AppPreferenceStore.getSessionId())
                    // The success handler is built with the request it acknowledges. The error
                    // handler posts to the UI thread because it touches a view. If the fragment is
                    // no longer attached, activity is null and the bar stays visible.
                    val withSuccess = response.doOnSuccess { MultiActionLambda2(request, 11, availabilityFragment).invoke(it) }
                    // A failed save gives the list back (RunnableDispatcher 5 does on success).
                    withSuccess.doOnError { availabilityFragment.activity?.runOnUiThread { availabilityFragment.binding.progressBar.hide() } }.subscribe()
                }
            }
            5 -> {
                // The target TextView is used only to find the container to animate. The text
                // whose line count changes is the clicked view itself.
                val view1 = target as TextView
                val clickedText = view as TextView
                val viewGroup = view1.parent as ViewGroup
                // Starting a delayed transition on the parent animates the height change caused by
                // the maxLines update below.
                TransitionManager.beginDelayedTransition(viewGroup, null)
                // Expand when the last line is ellipsized, otherwise collapse back to three lines
                val layout = clickedText.layout
                // A layout that is still null, or a last line with no ellipsized characters, falls
                // to the collapse branch.
                if (layout != null && layout.lineCount > 0 && layout.getEllipsisCount(layout.lineCount - 1) > 0) {
                    clickedText.maxLines = Int.MAX_VALUE
                } else {
                    clickedText.maxLines = 3
                }
            }
            6 -> {
                val activity = target as BoothInfoActivity
                activity.onBackPressedDispatcher.onBackPressed()
            }
            16 -> {
                val activity = target as ImageDialog
                // finishAfterTransition plays the exit transition before the screen finishes.
                activity.finishAfterTransition()
            }
            7 -> {
                val chatTabsFragment = target as ChatTabsFragment
                chatTabsFragment.dismiss()
            }
            8 -> {
                val lazyValue = target as ChipEditText
                // The cursor is moved to the end of the existing text before focus is requested,
                // so typing appends to it.
                lazyValue.editText.setSelection(lazyValue.editText.length())
                val editText: EditText = lazyValue.editText
                editText.requestFocus()
                // If the service lookup yields null, the field is focused but no keyboard is
                // shown.
                val inputMethodManager = editText.getContext().getSystemService("input_method") as InputMethodManager?
                inputMethodManager?.showSoftInput(editText, 1)
            }
            /* Not in the build yet: ClearTextIconHandler and EndIconHandler (the material text field's icon handlers, internal to the library).
            9 -> {
                val handler = target as ClearTextIconHandler
                val editText = handler.editText
                // With no attached field the click is a no-op and the icon is not refreshed.
                if (editText != null) {
                    editText.text?.clear()
                    handler.refreshIconState()
                }
            }
            10 -> {
                val endIconHandler = target as EndIconHandler
                endIconHandler.onEndIconClick()
            }
            */
            11 -> {
                val dialog = target as Dialog
                dialog.dismiss()
            }
            12 -> {
                val exhibitorsFragment = target as ExhibitorsFragment
                val tagView = view
                // The view's tag records the mode currently shown and is compared by string
                // equality. An untagged view first takes the else branch, shows all exhibitors and
                // tags itself with that mode.
                if (tagView.tag == exhibitorsFragment.getString(R.string.all_exhibitors)) {
                    exhibitorsFragment.binding.bookmarkIcon.setImageResource(R.drawable.ic_bookmarked)
                    val exhibitors = ArrayList<ExhibitorEntity>()
                    tagView.tag = exhibitorsFragment.getString(R.string.interested_expo)
                    // Only the exhibitors currently in the fragment's list are checked, so an
                    // active search also narrows the bookmarked result. An exhibitor stays when
                    // the interested table has a row for its id.
                    exhibitorsFragment.exhibitors.forEach {
                        DatabaseProvider.getDatabase().interestedExhibitorDao().getByExhibitor(it.id)?.let { _ -> exhibitors.add(it) }
                    }
                    exhibitorsFragment.exhibitors.clear()
                    exhibitorsFragment.exhibitors.addAll(exhibitors)
                    exhibitorsFragment.exhibitorsAdapter.notifyDataSetChanged()

                }
                else {
                    tagView.tag = exhibitorsFragment.getString(R.string.all_exhibitors)
                    exhibitorsFragment.binding.bookmarkIcon.setImageResource(R.drawable.ic_wishlist)
                    // Switching back to all reloads the full exhibitor table, then reapplies the
                    // search query if one is set.
                    val exhibitorsEntity = exhibitorsFragment.database.exhibitorDao().getAll()
                    exhibitorsFragment.exhibitors.clear()
                    exhibitorsFragment.exhibitors.addAll(exhibitorsEntity)
                    if (exhibitorsFragment.searchQuery.isNotEmpty())
                        exhibitorsFragment.filterExhibitors(exhibitorsFragment.searchQuery)
                    else exhibitorsFragment.exhibitorsAdapter.notifyDataSetChanged()
                }
                // The empty state is computed from the adapter's items, which after filtering can
                // differ from exhibitors.
                exhibitorsFragment.updateEmptyState(exhibitorsFragment.exhibitorsAdapter.items as ArrayList<ExhibitorEntity>)
            }
            13 -> {
                val activity = target as HandoutActivity
                activity.apply {
                    // The result is set before finish so it reaches the caller. The screen's own
                    // launch intent is returned as the result data.
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
            14 -> {
                val activity = target as IZAFeedbackDiagnosticsActivity
                activity.finish()
            }
            15 -> {
                val activity = target as IZAImageAnnotationActivity
                activity.finish()
            }
            17 -> {
                val meetingMoreFragment = target as MeetingMoreFragment
                // The current sheet is dismissed first. A new chat sheet for the same profileId is
                // then shown on the activity from the global registry, and the !! throws if the
                // registry holds none.
                meetingMoreFragment.dismiss()
                val participantChatFragment = ParticipantChatFragment()
                val bundle = Bundle()
                bundle.putString("profileId", meetingMoreFragment.profileId)
                participantChatFragment.setArguments(bundle)
                val currentActivity = ActivityRegistry.currentActivity!!
                participantChatFragment.show(currentActivity.supportFragmentManager, "ParticipantChatFragment")
            }
            /* Not in the build yet: OptionsSheetFragment (kind 18), ChatFragment.onSendClick (kind 19).
            18 -> {
                val optionsSheetFragment = target as OptionsSheetFragment
                optionsSheetFragment.f0()
            }
            19 -> {
                val chatFragment = target as ChatFragment
                ChatFragment.onSendClick(chatFragment, view)
            }
            */
            21 -> {
                val activity = target as OnBoardingActivity
                // The event is logged on every click, whether or not the launcher is started.
                Analytics.logEvent("ONBOARDING", "GET STARTED", null)
                // When the screen was opened from take-a-tour, it only closes. Otherwise
                // onboarding is marked as shown and the launcher class from the flavor
                // communicator starts in a fresh task.
                if (!activity.intent.getBooleanExtra("extra_from_take_a_tour", false)) {
                    AppContextHolder.get().getSharedPreferences("Preferences", 0).edit().putBoolean("ON-BOARDING_SHOWN", true).apply()
                    val nextIntent = Intent(activity, activity.flavorCommunicator.launcherActivityClass)
                    // Together these flags clear the existing task, so back cannot return to the
                    // onboarding screen.
                    nextIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    nextIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    nextIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    activity.startActivity(nextIntent)
                }
                activity.finish()
            }
            2 -> {
                val activity = target as AppticsAnalyticsSettingsActivity
                activity.finish()
            }
            26 -> {
                val activity = target as PdfViewerActivity
                activity.finishAfterTransition()
            }
            28 -> {
                val privacyPolicyActivity = target as PrivacyPolicyActivity
                privacyPolicyActivity.finish()
            }
            3 -> {
                val activity = target as AttendeesActivity
                activity.onBackPressedDispatcher.onBackPressed()
            }
            22 -> {
                val activity = target as PanelistActivity
                activity.onBackPressedDispatcher.onBackPressed()
            }
            /* Not in the build yet: ParticipantChatFragment.handleSendClick, ParticipantListFragment (left out; nothing creates it), PasswordToggleIconHandler (internal to the material library).
            23 -> {
                val participantChatFragment = target as ParticipantChatFragment
                ParticipantChatFragment.handleSendClick(participantChatFragment, view)
            }
            24 -> {
                val participantListFragment = target as ParticipantListFragment
                participantListFragment.f0()
            }
            25 -> {
                val handler = target as PasswordToggleIconHandler
                val textView = handler.editText
                if (textView != null) {
                    // The selection is captured first because swapping the transformation method
                    // resets the cursor.
                    val selectionEnd = textView.selectionEnd
                    if (handler.editText?.transformationMethod is PasswordTransformationMethod) {
                        handler.editText?.apply { transformationMethod = null }
                    } else {
                        handler.editText?.apply { transformationMethod = PasswordTransformationMethod.getInstance() }
                    }
                    // A negative value means there was no selection to restore.
                    if (selectionEnd >= 0) {
                        handler.editText?.setSelection(selectionEnd)
                    }
                    handler.refreshIconState()
                }
            }
            */
            27 -> {
                val activity = target as PollsActivity
                activity.onBackPressedDispatcher.onBackPressed()
            }
            else -> {
                // Any index without its own branch lands here, so target must then be a
                // PrivacySettingsActivity.
                val activity = target as PrivacySettingsActivity
                activity.onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}
