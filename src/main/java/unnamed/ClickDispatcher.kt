package unnamed

import android.app.DownloadManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.chip.Chip
import com.zoho.apptics.feedback.ui.IZAFeedbackActivity
import com.zoho.backstage.R
import com.zoho.backstage.activity.BoothInfoActivity
import com.zoho.backstage.activity.ChangeTimeZoneActivity
import com.zoho.backstage.activity.EventActivity
import com.zoho.backstage.activity.HandoutActivity
import com.zoho.backstage.activity.SessionJoinActivity
import com.zoho.backstage.activity.UnifiedSessionJoinActivity
import com.zoho.backstage.customForm.CustomFormDataManager
import com.zoho.backstage.model.onAir.Documents
import com.zoho.backstage.model.onAir.OnAirRoomPolls
import com.zoho.backstage.model.web.onAir.Data
import com.zoho.backstage.view.ZRecyclerView
import com.zoho.backstage.view.chip.ChipAutoCompleteTextView
import com.zoho.backstage.view.chip.ChipEditText
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import kotlin.jvm.internal.Ref

/**
 * One listener class serves many click sites. kind picks the branch, and owner and payload are
 * cast to the types that branch expects. A mismatched pair throws ClassCastException. Any kind
 * outside 0 to 17 falls to the final branch, and so do the kinds whose branches are left out of
 * the build (the blocks marked "Not in the build yet") until they come back.
 */
class ClickDispatcher(
    val owner: Any?,
    val kind: Int,
    val payload: Any?
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            /* Not in the build yet: UpdateAlertFragment, InAppUpdates and UpdateStatsEvent (in-app updates, kind 0)
            0 -> {
                val instance = owner as UpdateAlertFragment
                val alertDialog = payload as AlertDialog
                InAppUpdates.startUpdate(instance.requireHostActivity(), instance.updateData)
                InAppUpdates.sendStats(instance.updateData.updateId, UpdateStatsEvent.UPDATE_CLICKED)
                // When option is "3" the dialog stays showing. For any other value it is dismissed
                // after the update is started and the stat is sent.
                if (instance.updateData.option != "3") {
                    alertDialog.dismiss()
                }
            }
            */
            1 -> {
                val itemView = owner as View
                val profileUrl = payload as String
                // Only the listed ids send an analytics event. Any other id still opens the URL
                // below, just without tracking.
                when (view.id) {
                    R.id.profile_facebook -> Analytics.logEvent("ACCOUNT SETTINGS PROFILE VIEW", "FACEBOOK ICON", null)
                    R.id.profile_instagram -> Analytics.logEvent("ACCOUNT SETTINGS PROFILE VIEW", "INSTAGRAM ICON", null)
                    R.id.profile_linkedin -> Analytics.logEvent("ACCOUNT SETTINGS PROFILE VIEW", "LINKEDIN ICON", null)
                    R.id.profile_medium -> Analytics.logEvent("ACCOUNT SETTINGS PROFILE VIEW", "MEDIUM ICON", null)
                    R.id.profile_showtime -> Analytics.logEvent("ACCOUNT SETTINGS PROFILE VIEW", "SHOWTIME ICON", null)
                    R.id.profile_telegram -> Analytics.logEvent("ACCOUNT SETTINGS PROFILE VIEW", "TELEGRAM ICON", null)
                    R.id.profile_twitter -> Analytics.logEvent("ACCOUNT SETTINGS PROFILE VIEW", "TWITTER ICON", null)
                    R.id.profile_youtube -> Analytics.logEvent("ACCOUNT SETTINGS PROFILE VIEW", "YOUTUBE ICON", null)
                }
                openUrl(itemView.context, profileUrl)
            }
            2 -> {
                val instance = owner as BoothInfoActivity
                val str = payload as String
                val database = instance.database
                val downloadResourceName = database.eventDao().getPortalId(instance.eventId2)
                val downloadLink = ExpoUrls.downloadUrl(str, downloadResourceName)
                // Both values are asserted non-null. A missing resource or file name throws before
                // any download is enqueued.
                val expoResource = database.expoResourcesDao().findById(str)!!
                val fileName = expoResource.fileName!!
                val downloadManager = instance.getSystemService("download") as DownloadManager
                val requestBuilder = DownloadManager.Request(Uri.parse(downloadLink))
                // 3 is NETWORK_MOBILE (1) or NETWORK_WIFI (2), so either network may carry the
                // download.
                requestBuilder.setAllowedNetworkTypes(3)
                // The file lands in the app-specific external Downloads folder under the stored
                // file name.
                val builder = requestBuilder.setTitle("Download").setDescription(instance.getString(R.string.file_downloading)).setDestinationInExternalFilesDir(instance, Environment.DIRECTORY_DOWNLOADS, fileName)
                // 1 is VISIBILITY_VISIBLE_NOTIFY_COMPLETED, so the notification stays after the
                // download finishes.
                builder.setNotificationVisibility(1)
                downloadManager.enqueue(builder)
                // The toast confirms only that the download was queued, not that it finished.
                showToastResId(R.string.file_downloading)
            }
            /* Not in the build yet: the view package's ZRecyclerView, ContextUtils, ActivityViewModelContract and ActivityNavigator (kind 5); kinds 3 and 4 repeat the chip views' own close-icon handlers under names they do not have (onChipClosed, a public removeChip) and nothing makes them
            3 -> {
                val chipAutoCompleteTextView = owner as ChipAutoCompleteTextView
                val chip = payload as Chip
                ChipAutoCompleteTextView.onChipClosed(chipAutoCompleteTextView, chip)
            }
            4 -> {
                val chipEditText = owner as ChipEditText
                val closeChip = payload as Chip
                chipEditText.removeChip(closeChip)
            }
            5 -> {
                val itemView = owner as ZRecyclerView
                val eventActivity = payload as EventActivity
                // The view's context must resolve to an activity implementing
                // ActivityViewModelContract. The result comes back through the event activity's
                // launcher.
                val activity = ContextUtils.findActivity(itemView.context) as ActivityViewModelContract
                ActivityNavigator.launch(activity, ChangeTimeZoneActivity::class.java, null, eventActivity.timeZoneLauncher, 22)
            }
            */
            6 -> {
                val handoutActivity = owner as HandoutActivity
                val documents = payload as Documents
                handoutActivity.downloadDocument(documents)
            }
            7 -> {
                val activity = owner as IZAFeedbackActivity
                val attachment = payload as AttachmentItem
                val viewModel = activity.viewModel
                viewModel.attachments.remove(attachment)

                val attachmentHeader = activity.attachmentHeader
                val attachmentsList = activity.attachmentsList
                activity.refreshAttachments(attachmentHeader, attachmentsList)
            }
            /* Not in the build yet: RootViewHandler and HandlerLayoutBinding (kinds 8 and 9)
            8 -> {
                val handler = owner as RootViewHandler
                val rootView = (payload as HandlerLayoutBinding).root
                handler.handleView(rootView)
            }
            9 -> (owner as RootViewHandler).handleView(payload as View)
            */
            10 -> {
                val fragment = owner as MeetingMoreFragment
                val meetingId = payload as String
                // A fresh confirmation dialog is built on every click.
                val builder = AlertDialog.Builder(fragment.requireContext())
                val root = ConfirmationDialogBinding.inflate(LayoutInflater.from(fragment.requireContext())).root
                builder.setView(root)
                builder.setCancelable(true)
                val dialog = builder.create()
                val binding = DataBindingUtil.getBinding(root) as ConfirmationDialogBinding?
                if (binding != null) {
                    val cancelButton = binding.cancelButton
                    val confirmButton = binding.confirmButton
                    // A transparent window background lets the layout's own background and shape
                    // show.
                    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                    binding.messageText.setText(fragment.getString(R.string.cancel_meeting_alert))
                    confirmButton.setText(fragment.getString(R.string.yes))
                    confirmButton.setAllCaps(true)
                    cancelButton.setText(fragment.getString(R.string.cancel))
                    cancelButton.setAllCaps(true)
                    cancelButton.setOnClickListener(DialogClickDispatcher(dialog, 5))
                    // Only the confirm button carries the meeting id. Cancel just closes the
                    // dialog.
                    confirmButton.setOnClickListener(CancelMeetingClickListener(meetingId, dialog, fragment, 0))
                    dialog.show()
                }
            }
            /* Not in the build yet: ConfirmExitDialog and BooleanBox (kind 11)
            11 -> {
                val v = owner as ConfirmExitDialog
                val event = payload as BooleanBox
                // The dialog is dismissed in both cases. Back is dispatched only when the box
                // holds true.
                v.dismissDialog(false, false)
                if (event.value) {
                    v.hostActivity()?.onBackPressedDispatcher?.dispatchBack()
                }
            }
            */
            12 -> {
                val v = owner as PollsProjectorFragment
                val model = payload as Ref.ObjectRef<*>
                CustomFormDataManager.onSubmitClick(v.getBinding().formWidget.updatedCustomForm, model.element as OnAirRoomPolls, v.requireContext(), v.dialog)
            }
            13 -> {
                val v = owner as PollsProjectorFragment
                val it = payload as String?
                v.dialog?.dismiss()
                // The projector dialog always closes. The screen is left only for a non-null,
                // non-empty pollId.
                if (it != null && it != "") {
                    v.activity?.onBackPressedDispatcher?.onBackPressed()
                }
            }
            /* Not in the build yet: FormSubmitFragment (kind 14) is in no file of the tree or served library, and nothing creates kind 14; the built form screens (PollsProjectorFragment: kinds 12/13, SessionFeedbackDialog, PollSubmitActivity) hold no loadingDialog and have their own submit paths
            14 -> {
                val v = owner as FormSubmitFragment
                val it = payload as String?
                v.loadingDialog?.dismiss()
                // Same rule as the poll form: close the loading dialog, and go back only on a
                // non-empty result.
                if (it != null && it != "") {
                    v.hostActivity()?.onBackPressedDispatcher?.dispatchBack()
                }
            }
            */
            15 -> {
                val instance = owner as SessionJoinActivity
                val str = payload as String
                // The button label decides the path. When it reads the localized join text, the
                // session is opened; otherwise the user is registered.
                if (instance.binding.activitySessionJoinSessionRegisterTv.getText() == instance.getString(R.string.join)) {
                    // The activity finishes and restarts with its own intent, now carrying the
                    // session Data under "session".
                    instance.finish()
                    val data = Data()
                    data.sessionId = str
                    data.isRehearsal = instance.rehearsal
                    val bundle = Bundle()
                    bundle.putParcelable("session", data)
                    instance.intent.putExtras(bundle)
                    instance.startActivity(instance.intent)
                } else {
                    // The button is dimmed and the progress bar shown while registration runs.
                    instance.binding.activitySessionJoinSessionRegisterTv.setAlpha(0.5f)
                    instance.binding.activitySessionJoinRegisterPb.show()
                    instance.registerForSession(str, true)
                }
            }
            /* Not in the build yet: ActionPopup (kind 16)
            16 -> {
                val popup = owner as ActionPopup
                val clickListener = payload as View.OnClickListener
                // The wrapped listener gets the clicked view before the popup is dismissed.
                clickListener.onClick(view)
                popup.dismissWith(1)
            }
            */
            17 -> {
                val itemView = owner as Chip
                val url = payload as String
                Analytics.logEvent("SOCIAL PROFILE EDIT", "URL OPENED", null)
                openUrl(itemView.context, url)
            }
            else -> {
                // This repeats kind 15 for the unified join screen and catches every unlisted
                // kind.
                val instance = owner as UnifiedSessionJoinActivity
                val str = payload as String
                if (instance.binding.activitySessionJoinSessionRegisterTv.getText() == instance.getString(R.string.join)) {
                    instance.finish()
                    val data = Data()
                    data.sessionId = str
                    data.isRehearsal = instance.isRehearsal
                    val bundle = Bundle()
                    bundle.putParcelable("session", data)
                    instance.intent.putExtras(bundle)
                    instance.startActivity(instance.intent)
                } else {
                    instance.binding.activitySessionJoinSessionRegisterTv.setAlpha(0.5f)
                    instance.binding.activitySessionJoinRegisterPb.show()
                    instance.registerForSession(str, true)
                }
            }
        }
    }
}
